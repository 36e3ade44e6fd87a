/*
 * Exposes one Apollo ObjectType descriptor named InvitationDecline for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class InvitationDecline {
  companion object {
    val type: ObjectType = ObjectType(
      name = "InvitationDecline",
    )
  }
}
