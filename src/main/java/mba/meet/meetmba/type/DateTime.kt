package mba.meet.meetmba.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `DateTime` scalar, mapped to `java.util.Date`.
 */
class DateTime {
  companion object {
    /**
     * Shares java.util.Date with the Date scalar, so both decode to one class.
     */
    val type = CustomScalarType("DateTime", "java.util.Date")
  }
}
