/*
 * Exposes one Apollo ObjectType descriptor named InvitationRequestDecline for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class InvitationRequestDecline {
  companion object {
    val type: ObjectType = ObjectType(
      name = "InvitationRequestDecline",
    )
  }
}
