/*
 * Holds the Apollo ObjectType descriptor named for GraphQL type UploadUserAvatar.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class UploadUserAvatar {
  companion object {
    val type: ObjectType = ObjectType("UploadUserAvatar")
  }
}
