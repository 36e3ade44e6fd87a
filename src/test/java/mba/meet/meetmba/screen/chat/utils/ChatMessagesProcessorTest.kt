package mba.meet.meetmba.screen.chat.utils

import mba.meet.meetmba.model.chat.header.ChatMessageHeader
import mba.meet.meetmba.model.chat.message.ChatMessage
import mba.meet.meetmba.model.chat.message.ChatMessageFields
import mba.meet.meetmba.model.chat.message.ChatMessageType
import mba.meet.meetmba.model.chat.sender.Sender
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** The chat's grouping of messages under sender headers, as the chat screen's view model sets it up (6 minutes). */
class ChatMessagesProcessorTest {
    private fun message(id: Int, sender: Int, minute: Int?, content: String = "m$id") = ChatMessage(
        ChatMessageFields(
            10, id, Sender(sender, "User $sender", null as String?), content, null, emptyMap(), minute?.let { Date(it * 60_000L) }, null,
            if (sender == 1) ChatMessageType.Me else ChatMessageType.Other, isDelivered = true, isSent = true, userReaction = "", expirationId = 0
        ),
        null
    )

    @Test
    fun oneSendersMessagesWithinSixMinutesShareAHeaderAndEmptyOnesAreLeftOut() {
        val items = ChatMessagesProcessor(userId = 1, timeMergeDistance = 360_000L).processMessages(
            listOf(message(1, 2, 0), message(2, 2, 6), message(3, 2, 13), message(4, 1, 14), message(5, 1, 15, content = ""), message(6, 1, null))
        )
        // Newest first, each header after its group: a 7-minute gap or another sender starts a group, an undated
        // message gets no header.
        assertEquals(
            listOf("message 6", "message 4", "header Me", "message 3", "header Other", "message 2", "message 1", "header Other"),
            items.map { if (it is ChatMessageHeader) "header ${it.type}" else "message ${it.id}" }
        )
    }
}
