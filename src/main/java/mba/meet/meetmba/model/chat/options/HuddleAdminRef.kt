/*
 * Value pairing a huddle id with a user id; equality compares both.
 */
package mba.meet.meetmba.model.chat.options

data class HuddleAdminRef(
        val huddleId: Int,
        val userId: Int
)
