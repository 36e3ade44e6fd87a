/*
 * Stores a chat message under the given huddle id through the repository's chat DAO.
 */
package mba.meet.meetmba.repository.chat

import mba.meet.meetmba.model.chat.message.ChatMessage

internal suspend fun ChatRepository.insertMessageToCacheAction(
    huddleId: Int,
    chatMessage: ChatMessage
) {
    chatDAO.insertMessage(huddleId, chatMessage)
}
