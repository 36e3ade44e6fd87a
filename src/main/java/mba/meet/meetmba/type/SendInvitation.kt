/*
 * Exposes a static Apollo ObjectType whose name is the string SendInvitation.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class SendInvitation {
  companion object {
    val type: ObjectType = ObjectType("SendInvitation")
  }
}
