/*
 * Pairs a user id with an optional location name.
 */
package mba.meet.meetmba.model.network

data class UserLocation(
    val userId: Int,
    val location: String?
)
