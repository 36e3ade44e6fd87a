/*
 * Pairs a user id with an optional year group name.
 */
package mba.meet.meetmba.model.network

data class UserYearGroup(
    val userId: Int,
    val yearGroup: String?
)
