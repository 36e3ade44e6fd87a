/*
 * Lists the actions offered in a huddle list's options menu, each with the string resource shown
 * as its label; most come in opposing pairs such as pin and unpin, hide and unhide, or mute and
 * unmute.
 */
package mba.meet.meetmba.model.huddle

import androidx.annotation.StringRes
import mba.meet.meetmba.R
import mba.meet.meetmba.core.domain.options.model.OptionItem

enum class HuddleListOption(@StringRes override val title: Int) : OptionItem {
    PinToSidebar(R.string.huddle_list_options_pin_to_sidebar),
    UnpinFromSidebar(R.string.huddle_list_options_unpin_from_sidebar),
    AddToPlaylist(R.string.huddle_list_options_add_to_list),
    RemoveFromPlaylist(R.string.huddle_list_options_remove_from_list),
    Hide(R.string.huddle_list_options_hide),
    Unhide(R.string.huddle_list_options_unhide),
    ClearUnreads(R.string.huddle_list_options_clear_unreads),
    Mute(R.string.huddle_list_options_mute),
    Unmute(R.string.huddle_list_options_unmute),
    CopyLink(R.string.huddle_list_options_copy_link)
}
