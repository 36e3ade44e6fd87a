/*
 * Bundles huddle info with an admin user list that starts empty and can be reassigned.
 */
package mba.meet.meetmba.model.chat.options

import mba.meet.meetmba.model.chat.HuddleInfo
import mba.meet.meetmba.model.huddle.HuddleState
import mba.meet.meetmba.model.user.User

data class HuddleExtendedInfo @JvmOverloads constructor(
        val huddleInfo: HuddleInfo,
        var admins: List<User> = emptyList()
) {
    /**
     * Derived from status on every read.
     */
    val huddleState
        get() = HuddleState.get(huddleInfo.status)
}
