/*
 * Huddle member actions, each holding the string resource shown as its label.
 */
package mba.meet.meetmba.model.chat.options.member

import androidx.annotation.StringRes
import mba.meet.meetmba.R

enum class HuddleMemberOption(@StringRes val text: Int) {
    Rejoin(R.string.members_rejoin),
    Remove(R.string.members_remove),
    Report(R.string.members_report)
}
