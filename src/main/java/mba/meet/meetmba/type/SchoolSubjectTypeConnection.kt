/*
 * Holds the Apollo ObjectType descriptor for GraphQL type SchoolSubjectTypeConnection.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class SchoolSubjectTypeConnection {
  companion object {
    val type: ObjectType = ObjectType("SchoolSubjectTypeConnection")
  }
}
