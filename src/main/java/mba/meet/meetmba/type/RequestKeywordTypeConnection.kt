/*
 * Holds the Apollo ObjectType descriptor for GraphQL type RequestKeywordTypeConnection.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class RequestKeywordTypeConnection {
  companion object {
    val type: ObjectType = ObjectType("RequestKeywordTypeConnection")
  }
}
