/*
 * Lists the actions a profile offers as OptionItem entries, each holding the string resource used
 * as its title.
 */
package mba.meet.meetmba.model.profile

import androidx.annotation.StringRes
import mba.meet.meetmba.R
import mba.meet.meetmba.core.domain.options.model.OptionItem

enum class ProfileOption(
    @StringRes override val title: Int
) : OptionItem {
    SendMessage(R.string.profile_option_send_message),
    SendGreeting(R.string.profile_option_send_greeting),
    CopyLink(R.string.profile_option_copy_link),
    Share(R.string.profile_option_share),
    Block(R.string.profile_option_block),
    Report(R.string.profile_option_report)
}
