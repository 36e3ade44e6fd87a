/*
 * Wraps a downstream collector so each fetched page of messages is written to the local chat store
 * before being passed on. Non-basic requests forward the fetched page itself. Basic requests store
 * it as pagination data, mark the huddle's cache as available, then re-read messages from the
 * cache.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.chat.message.ChatMessage

class GetMessagesCollector(
    private val params: ChatRequestParams,
    private val repository: ChatRepository,
    private val collector: FlowCollector<ApiArray<ChatMessage>>
) : FlowCollector<ApiArray<ChatMessage>> {

    override suspend fun emit(array: ApiArray<ChatMessage>) {
        val cached = if (!params.isBasic) {
            repository.safeCall { repository.chatDAO.insertMessages(params.huddleId, array.data) }
            array
        } else {
            repository.safeCall {
                repository.chatDAO.insertPaginationMessages(params.huddleId, array.data)
            }
            repository.chatStorageService.setCacheMessagesAvailable(params.huddleId, true)
            repository.getMessagesFromCache(params)
        }
        // If the cache read gives null, nothing is emitted; otherwise the next-page flag comes
        // from the fetched page, not from the cache.
        cached?.let { collector.emit(it.copy(hasNextPage = array.hasNextPage)) }
    }
}
