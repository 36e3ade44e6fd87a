/*
 * Exposes a static Apollo ObjectType whose name is the string SchoolSubjectType.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class SchoolSubjectType {
  companion object {
    val type: ObjectType = ObjectType("SchoolSubjectType")
  }
}
