/*
 * Exposes one Apollo ObjectType descriptor named EmploymentFormType for schema references.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class EmploymentFormType {
  companion object {
    val type: ObjectType = ObjectType(
      name = "EmploymentFormType",
    )
  }
}
