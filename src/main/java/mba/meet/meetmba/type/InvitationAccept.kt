/*
 * Exposes one Apollo ObjectType descriptor named InvitationAccept for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class InvitationAccept {
  companion object {
    val type: ObjectType = ObjectType(
      name = "InvitationAccept",
    )
  }
}
