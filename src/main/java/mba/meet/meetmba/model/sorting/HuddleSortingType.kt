/*
 * Lists the ways a huddle list can be sorted, each pairing the key sent in requests with a string
 * resource for its title, read through the SortingType interface.
 */
package mba.meet.meetmba.model.sorting

import androidx.annotation.StringRes
import mba.meet.meetmba.R

enum class HuddleSortingType(override val key: String, @StringRes override val titleRes: Int) : SortingType {
    CreateDate("date_created", R.string.huddle_sorting_date_created),
    Name("name", R.string.huddle_sorting_huddle_name),
    LastMessageDate("latest_message_date", R.string.huddle_sorting_recent_message),
    TotalMembers("users_total_count", R.string.huddle_sorting_total_members),
    UnreadMessages("unread_message_count", R.string.huddle_sorting_unread_messages)
}
