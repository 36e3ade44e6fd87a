/*
 * Exposes one Apollo ObjectType descriptor named DepartmentTypeConnection for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class DepartmentTypeConnection {
  companion object {
    val type: ObjectType = ObjectType(
      name = "DepartmentTypeConnection",
    )
  }
}
