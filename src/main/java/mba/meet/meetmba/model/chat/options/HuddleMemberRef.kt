/*
 * Value pairing a huddle id with a member's user id; equality compares both.
 */
package mba.meet.meetmba.model.chat.options

data class HuddleMemberRef(
        val huddleId: Int,
        val userId: Int
)
