/*
 * Defines the actions offered for a huddle list, each carrying the string resource id that serves
 * as its OptionItem title.
 */
package mba.meet.meetmba.model.huddle.lists

import mba.meet.meetmba.R
import mba.meet.meetmba.core.domain.options.model.OptionItem

enum class HuddleListsOption(override val title: Int) : OptionItem {
    Rename(R.string.huddle_lists_options_rename),
    UnpinFromSidebar(R.string.huddle_lists_options_unpin_from_sidebar),
    Delete(R.string.huddle_lists_options_delete)
}
