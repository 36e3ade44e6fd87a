/*
 * Holds one named interest for a user, with a string id and an order position.
 */
package mba.meet.meetmba.model.user.v2.data

data class UserInterestData(
    val userId: Int,
    val id: String,
    val name: String,
    val order: Int,
)
