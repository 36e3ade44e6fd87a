package mba.meet.meetmba.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `GenericScalar` scalar type represents a generic
 * GraphQL scalar value that could be:
 * String, Boolean, Int, Float, List or Object.
 */
class GenericScalar {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "GenericScalar",
      className = "kotlin.Any",
    )
  }
}
