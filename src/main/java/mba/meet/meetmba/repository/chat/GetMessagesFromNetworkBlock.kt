/*
 * Fetches one page of public messages through the Apollo service and converts each non-null result
 * with the repository's message processing. The page is emitted as an ApiArray only when
 * withResult is set; otherwise the fetch still runs.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.PublicMessagesQuery
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.chat.message.ChatMessage

class GetMessagesFromNetworkBlock(
    private val withResult: Boolean,
    private val repository: ChatRepository,
    private val params: ChatRequestParams
) {
    suspend operator fun invoke(collector: FlowCollector<ApiArray<ChatMessage>>) {
        val data: PublicMessagesQuery.Data = repository.apolloService.getMessages(params)
        val results = (data.publicMessages?.results?.mapNotNull { message ->
            message?.let {
                repository.processMessage(params.huddleId, params.userId, it)
            }
        } ?: listOf())
        // Missing results become an empty list, and missing page info counts as no next page.
        val hasNextPage = data.publicMessages?.pageInfo?.hasNextPage ?: false

        val array = ApiArray(results, hasNextPage)
        if (withResult) {
            collector.emit(array)
        }
    }
}
