/*
 * Holds a huddle id and its member users, empty until reassigned.
 */
package mba.meet.meetmba.model.chat.options

import mba.meet.meetmba.model.user.User

data class HuddleMembers @JvmOverloads constructor(
        val huddleId: Int,
        var members: List<User> = emptyList()
)
