/*
 * Exposes one companion Apollo ObjectType descriptor named EmploymentFormTypeConnection for schema
 * references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class EmploymentFormTypeConnection {
  companion object {
    val type: ObjectType = ObjectType(
      name = "EmploymentFormTypeConnection",
    )
  }
}
