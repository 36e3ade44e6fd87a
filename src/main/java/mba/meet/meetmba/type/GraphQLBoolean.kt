package mba.meet.meetmba.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Boolean` scalar type represents `true` or `false`.
 */
class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Boolean",
      className = "kotlin.Boolean",
    )
  }
}
