/*
 * Loads a huddle's messages: the cached page first unless refreshing, then the network flow,
 * collected through a GetMessagesCollector wrapping this collector.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.chat.message.ChatMessage

internal suspend fun FlowCollector<ApiArray<ChatMessage>>.emitMessages(
    params: ChatRequestParams,
    repository: ChatRepository,
) {
    if (params.isInitial) {
        // Runs before the cache read, and only for initial loads.
        repository.increaseExpirationId(params.huddleId)
    }
    if (!params.isRefreshing) {
        repository.getMessagesFromCache(params)?.let {
            emit(it)
        }
    }
    val collector = GetMessagesCollector(params, repository, this)
    repository.getMessagesFromNetwork(params).collect(collector)
}
