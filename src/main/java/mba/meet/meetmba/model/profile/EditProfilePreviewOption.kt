/*
 * Defines the two preview choices, all network and my network, each exposing a string resource as
 * its OptionItem title.
 */
package mba.meet.meetmba.model.profile

import androidx.annotation.StringRes
import mba.meet.meetmba.R
import mba.meet.meetmba.core.domain.options.model.OptionItem

enum class EditProfilePreviewOption(@StringRes override val title: Int) : OptionItem {
    AllNetwork(R.string.profile_preview_option_all_network),
    MyNetwork(R.string.profile_preview_option_my_network),
}
