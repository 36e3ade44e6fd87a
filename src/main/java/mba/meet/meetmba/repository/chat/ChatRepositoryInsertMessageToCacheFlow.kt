/*
 * Builds a cold flow that, when collected, caches the message for the room through the repository
 * and then emits one Unit only if withResult is true; otherwise it completes without emitting.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import mba.meet.meetmba.model.chat.message.ChatMessage

internal fun insertMessageToCacheFlow(
    repository: ChatRepository,
    withResult: Boolean,
    roomId: Int,
    message: ChatMessage
): Flow<Unit> = flow {
    repository.safeCall {
        repository.insertMessageToCacheAction(
            huddleId = roomId,
            chatMessage = message
        )
    }

    when {
        withResult -> {
            emit(Unit)
        }

        else -> {
            // ничего не делаем
        }
    }
}
