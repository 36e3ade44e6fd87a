package mba.meet.meetmba.model.chat.unreads

import mba.meet.meetmba.model.chat.common.ChatItem

/**
 * The divider above the unread messages; amount is how many there were when the page was built.
 */
data class UnreadMessages(val amount: Int) : ChatItem {
    /**
     * Every instance shares this fixed id.
     */
    override val id = -123457
}
