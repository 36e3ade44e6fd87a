package mba.meet.meetmba.model.huddle.lists

import mba.meet.meetmba.HuddlesSidebarQuery

/**
 * A huddle pinned to the sidebar, shown under its sidebar name (table huddle_lists_pinned_huddle).
 */
data class PinnedHuddle(
    val id: Int?,
    val name: String,
    val sidebarName: String?,
    val unreadMessagesCount: Int?
) {
    companion object {
        /**
         * A non-numeric huddle id becomes null.
         */
        fun create(data: HuddlesSidebarQuery.PinnedHuddle) = PinnedHuddle(
            id = data.huddle.id.toIntOrNull(),
            name = data.huddle.name,
            sidebarName = data.sidebarName,
            unreadMessagesCount = data.huddle.unreadMessagesCount
        )
    }
}
