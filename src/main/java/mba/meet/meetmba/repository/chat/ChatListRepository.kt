/*
 * Declares the data contract for one huddle's chat. It covers server calls that send, edit,
 * delete, react to and page messages, and a local cache of messages and drafts keyed by huddle id.
 * It also covers a Scarlet WebSocket channel for readiness, joining and leaving a huddle, typing
 * signals and incoming events. Most operations return a Flow, while the write-state, reaction
 * list, expiration id and cache check are plain synchronous calls.
 */
package mba.meet.meetmba.repository.chat

import com.tinder.scarlet.WebSocket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.chat.draft.ChatDraftMessage
import mba.meet.meetmba.model.chat.message.ChatMessage
import mba.meet.meetmba.model.socket.SocketConnectionResponse
import mba.meet.meetmba.model.socket.SocketEvent
import okhttp3.RequestBody

interface ChatListRepository {

    fun setMessageReaction(huddleId: Int, messageId: Int, reaction: String): Flow<Unit>

    fun insertMessageToCache(huddleId: Int, chatMessage: ChatMessage): Flow<Unit>

    fun updateMessageInCache(chatMessage: ChatMessage): Flow<Unit>

    fun deleteMessageFromCache(chatMessage: ChatMessage): Flow<Unit>

    fun saveDraftMessage(chatDraftMessage: ChatDraftMessage): Flow<Unit>

    fun getDraftMessage(huddleId: Int): Flow<ChatDraftMessage?>

    /**
     * parentMessageId is nullable, so a message can be sent with no parent message.
     */
    fun sendMessage(huddleId: Int, message: String, parentMessageId: Int?): Flow<Unit>

    fun sendMessageWithFile(
            huddleId: Int,
            message: String,
            file: RequestBody,
            filename: String
    ): Flow<Unit>

    fun getMessages(params: ChatRequestParams): Flow<ApiArray<ChatMessage>>

    /**
     * Unlike getMessages, this returns a plain List rather than an ApiArray page.
     */
    fun getMessagesUntilMessage(huddleId: Int, messageId: Int, userId: Int): Flow<List<ChatMessage>>

    fun isWebSocketReady(): Flow<Unit>

    fun joinHuddleWebSocket(huddleId: Int): Flow<Unit>

    fun leaveHuddleWebSocket(huddleId: Int): Flow<Unit>

    fun observeConnectionResponse(): Flow<SocketConnectionResponse>

    fun observeEvents(): Flow<SocketEvent>

    fun sendIsTyping(huddleId: Int): Flow<Unit>


    /**
     * The StateFlow may hold null, so readers must handle that case before acting on an event.
     */
    fun getWebSocketState(): StateFlow<WebSocket.Event?>


    fun setHuddleWriteState(huddleId: Int, state: Boolean)

    /**
     * The nullable Boolean gives callers a third case besides true and false, which must be
     * checked separately.
     */
    fun checkHuddleWriteState(huddleId: Int): Boolean?

    fun getNextNotDeliveredMessageId(): Int

    fun updateMessage(messageId: Int, content: String): Flow<Unit>

    fun deleteDraftMessage(huddleId: Int): Flow<Unit>

    fun getMessageReactions(): List<String>

    fun checkIfCacheMessagesAvailable(huddleId: Int): Boolean

    fun getExpirationId(): Int

    fun deleteMessage(messageId: Int): Flow<Unit>
}
