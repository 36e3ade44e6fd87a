/*
 * Receives network message pages for a room and stores each page as pagination messages. After
 * every page it rereads the cache up to messageId, reverses that list and passes it to the wrapped
 * collector, so the wrapped collector gets the whole cached list each time rather than just the
 * new page.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.chat.message.ChatMessage

class ChatRepositoryMessagesUntilMessageCollector(
    private val repository: ChatRepository,
    private val collector: FlowCollector<List<ChatMessage>?>,
    private val roomId: Int,
    private val messageId: Int,
) : FlowCollector<ApiArray<ChatMessage>> {
    override suspend fun emit(value: ApiArray<ChatMessage>) {
        repository.safeCall {
            repository.chatDAO.insertPaginationMessages(huddleId = roomId, value.data)
        }
        val messages = repository.chatDAO.getMessagesUntilMessage(
            huddleId = roomId,
            messageId = messageId
        ).reversed()

        collector.emit(messages)
    }
}
