/*
 * Holds the Apollo ObjectType descriptor for GraphQL type SchoolClassTypeConnection.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class SchoolClassTypeConnection {
  companion object {
    val type: ObjectType = ObjectType("SchoolClassTypeConnection")
  }
}
