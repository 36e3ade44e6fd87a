/*
 * Holds the Apollo ObjectType descriptor named for GraphQL type RequestKeywordType.
 */
package mba.meet.meetmba.type

import com.apollographql.apollo3.api.ObjectType

class RequestKeywordType {
  companion object {
    val type: ObjectType = ObjectType("RequestKeywordType")
  }
}
