/*
 * Exposes a static Apollo ObjectType whose name is the string UpdateAccount.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class UpdateAccount {
  companion object {
    val type: ObjectType = ObjectType("UpdateAccount")
  }
}
