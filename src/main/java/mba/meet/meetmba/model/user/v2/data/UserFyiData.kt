/*
 * Holds a user's three nullable FYI text fields, keyed by userId.
 */
package mba.meet.meetmba.model.user.v2.data

data class UserFyiData(
    val userId: Int,
    val fyi: String?,
    val fyiEveryone: String?,
    val fyiNetwork: String?,
)
