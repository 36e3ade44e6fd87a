/*
 * Data class holding a single Long field, exp, with Kotlin's value-based equality.
 */
package mba.meet.meetmba.config

data class AccessTokenInfo(
    val exp: Long,
)
