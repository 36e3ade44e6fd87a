/*
 * Defines the two profile menu actions, each exposing its string resource as the OptionItem title.
 */
package mba.meet.meetmba.model.profile

import androidx.annotation.StringRes
import mba.meet.meetmba.R
import mba.meet.meetmba.core.domain.options.model.OptionItem

enum class EditProfileOption(@StringRes override val title: Int) : OptionItem {
    Share(R.string.profile_option_share_my),
    CopyLink(R.string.profile_option_copy_link),
}
