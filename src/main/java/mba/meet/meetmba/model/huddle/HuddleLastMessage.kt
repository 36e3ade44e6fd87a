package mba.meet.meetmba.model.huddle

import mba.meet.meetmba.model.chat.sender.Sender

/**
 * The last message a huddle row shows; date is already formatted for the row.
 */
interface HuddleLastMessage {
    val content: String
    val sender: Sender?
    val date: String
}
