/*
 * Exposes one Apollo ObjectType descriptor named HuddlesPlaylistType for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class HuddlesPlaylistType {
  companion object {
    val type: ObjectType = ObjectType(
      name = "HuddlesPlaylistType",
    )
  }
}
