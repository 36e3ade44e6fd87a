/*
 * Holds the Apollo ObjectType descriptor for GraphQL type SchoolGradeTypeConnection.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class SchoolGradeTypeConnection {
  companion object {
    val type: ObjectType = ObjectType("SchoolGradeTypeConnection")
  }
}
