/*
 * Holds a user's contact details and two social media fields as nullable strings keyed by userId.
 */
package mba.meet.meetmba.model.user.v2.data

data class UserContactDetailsData(
    val userId: Int,
    val email: String?,
    val contactEmail: String?,
    val phone: String?,
    val residence: String?,
    val socialMedia1: String?,
    val socialMedia2: String?
)
