package mba.meet.meetmba.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Date` scalar, mapped to `java.util.Date`.
 */
class Date {
  companion object {
    /**
     * The first argument must match the schema scalar name; values become java.util.Date.
     */
    val type = CustomScalarType("Date", "java.util.Date")
  }
}
