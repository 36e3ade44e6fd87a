/*
 * Exposes one Apollo ObjectType descriptor named DeleteConnection for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class DeleteConnection {
  companion object {
    val type: ObjectType = ObjectType(
      name = "DeleteConnection",
    )
  }
}
