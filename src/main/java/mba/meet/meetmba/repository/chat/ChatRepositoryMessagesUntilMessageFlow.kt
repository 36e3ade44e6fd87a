/*
 * Returns a room's cached messages up to a given message, fetching history from the network when
 * that message is not cached. Both branches first store the expiration id of one message read at
 * the count-minus-one position, or 0 if none is found. The cached branch emits only when
 * withResult is set, while the network branch forwards every page result through
 * ChatRepositoryMessagesUntilMessageCollector regardless of withResult. A retry restarts the whole
 * flow, including the DAO reads.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.chat.message.ChatMessage

internal fun messagesUntilMessageFlow(
    repository: ChatRepository,
    withResult: Boolean,
    withRepeat: Boolean,
    roomId: Int,
    messageId: Int,
    chatUserId: Int
): Flow<List<ChatMessage>?> = flow {
    val chatMessagesCount = repository.chatDAO.getPaginationMessagesCount(roomId)
    val chatMessage: ChatMessage? = repository.chatDAO.getMessage(
        huddleId = roomId, messageId = messageId
    )

    when {
        chatMessage != null -> {
            val maxExpirationMessage =
                repository.chatDAO.getMessages(roomId, 1, chatMessagesCount - 1).firstOrNull()
            repository.setExpirationId(maxExpirationMessage?.expirationId ?: 0)

            val messages = repository.chatDAO.getMessagesUntilMessage(
                huddleId = roomId, messageId = messageId
            ).reversed()

            if (withResult) {
                emit(messages)
            }
        }

        else -> {
            val messageOffsetResponse = repository.apolloService.getMessageOffset(
                messageId = messageId
            )
            // A null server offset throws ApiError.default. Otherwise, with offset 50 and 30
            // cached messages, the fifth argument is 50 - 30 + 10 = 30 and the sixth is 29.
            val chatMessageParams = ChatRequestParams(
                roomId,
                chatUserId,
                0,
                "",
                (messageOffsetResponse.messageOffset ?: throw ApiError.default) -
                        chatMessagesCount + 10,
                chatMessagesCount - 1,
                false
            )

            val maxExpirationMessage =
                repository.chatDAO.getMessages(roomId, 1, chatMessagesCount - 1).firstOrNull()
            repository.setExpirationId(maxExpirationMessage?.expirationId ?: 0)

            // Passing this flow as the collector lets each page's result be emitted straight into
            // it.
            repository.getMessagesFromNetwork(chatMessageParams)
                .collect(
                    ChatRepositoryMessagesUntilMessageCollector(
                        repository = repository,
                        collector = this,
                        roomId = roomId,
                        messageId = messageId,
                    )
                )
        }
    }
}.retryWhen { cause, _ ->
    cause.shouldRetryMessagesUntilMessage(withRepeat)
}
