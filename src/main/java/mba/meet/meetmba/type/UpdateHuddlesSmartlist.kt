/*
 * Holds the Apollo ObjectType descriptor for GraphQL type UpdateHuddlesSmartlist.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class UpdateHuddlesSmartlist {
  companion object {
    val type: ObjectType = ObjectType("UpdateHuddlesSmartlist")
  }
}
