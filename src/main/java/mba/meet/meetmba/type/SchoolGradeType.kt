/*
 * Exposes a static Apollo ObjectType whose name is the string SchoolGradeType.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class SchoolGradeType {
  companion object {
    val type: ObjectType = ObjectType("SchoolGradeType")
  }
}
