/*
 * Requests one page of a message's reaction users from the apollo service, maps them to User
 * models and emits them with the next-page flag.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.MessageReactionUsersQuery
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.user.User

internal suspend fun FlowCollector<ApiArray<User>>.emitMessageReactionUsers(
    withResult: Boolean,
    repository: ChatRepository,
    messageId: Int,
    reactionType: String,
    offset: Int,
    limit: Int,
    searchQuery: String,
) {
    val data: MessageReactionUsersQuery.Data = repository.apolloService.getMessageReactionUsers(
        messageId, reactionType, offset, limit, searchQuery
    )
    // A null payload throws ApiError.default into the flow.
    val users = data.messageReactionUsers ?: throw ApiError.default
    val items = users.results?.mapNotNull { result ->
        val item = result?.huddleUserFields
        val id = item?.id?.toIntOrNull()
        // Entries without fields or with a non-numeric id, such as "abc", are skipped.
        if (item != null && id != null) User.create(id, item) else null
    }.orEmpty()
    val shouldLoadNext = users.pageInfo?.hasNextPage ?: false
    // When withResult is false, the request still runs but nothing is emitted.
    if (withResult) {
        emit(ApiArray(items, shouldLoadNext))
    }
}
