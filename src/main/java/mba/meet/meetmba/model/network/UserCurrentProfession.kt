/*
 * Links a user id to one profession's id, company and current flag.
 */
package mba.meet.meetmba.model.network

data class UserCurrentProfession(
    val userId: Int,
    val id: Int,
    val isCurrent: Boolean,
    val company: String
)
