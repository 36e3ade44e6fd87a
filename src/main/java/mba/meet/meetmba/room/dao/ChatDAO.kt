/*
 * Stores and reads a chat's messages, parent messages, huddle info and drafts through Room. Paged
 * reads use delivered, non-parent chat_message rows marked from_pagination, and
 * getPaginationMessagesCount applies the same filter. The open getMessages puts undelivered rows
 * in front and then clears rows that are sent but not delivered. Writes go through insertMessage,
 * which stores the message row, then the parent row and a parent_message_ref linking them, so
 * deleteMessage and the huddle-wide deletes must clear both tables. insertPaginationMessages
 * writes a page and then prunes older rows inside its id range.
 */
package mba.meet.meetmba.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import mba.meet.meetmba.model.chat.HuddleInfo
import mba.meet.meetmba.model.chat.draft.ChatDraftMessage
import mba.meet.meetmba.model.chat.message.ChatMessage
import mba.meet.meetmba.model.chat.message.ChatMessageFields
import mba.meet.meetmba.model.chat.message.ChatMessageType
import mba.meet.meetmba.model.chat.message.ChatParentMessageRef

@Dao
abstract class ChatDAO {
    /**
     * Returns each paged, delivered non-parent row from messageId up to the newest, newest first;
     * for example, messageId 40 yields ids 55, 48 and 40 when those rows exist.
     */
    @Transaction
    @Query("SELECT * FROM chat_message WHERE huddle_id = :huddleId AND message_id >= :messageId AND is_delivered = 1 AND type != :parentType AND from_pagination = 1 ORDER BY message_id DESC")
    abstract suspend fun getMessagesUntilMessage(
        huddleId: Int,
        messageId: Int,
        parentType: ChatMessageType = ChatMessageType.Parent
    ): List<ChatMessage>

    @Transaction
    @Query("SELECT * FROM chat_message WHERE huddle_id = :huddleId AND message_id = :messageId AND type != :parentType AND from_pagination = 1")
    abstract suspend fun getMessage(
        huddleId: Int,
        messageId: Int,
        parentType: ChatMessageType = ChatMessageType.Parent
    ): ChatMessage

    /**
     * The filter matches the protected paged getMessages, so this count bounds the offsets that
     * query can usefully take.
     */
    @Query("SELECT COUNT(message_id) FROM chat_message WHERE huddle_id = :huddleId AND is_delivered = 1 AND type != :parentType AND from_pagination = 1")
    abstract suspend fun getPaginationMessagesCount(
        huddleId: Int,
        parentType: ChatMessageType = ChatMessageType.Parent
    ): Int

    @Transaction
    @Query(
        """SELECT * FROM chat_message WHERE huddle_id = :huddleId AND is_delivered = 1 AND
type != :parentType AND from_pagination = 1 ORDER BY message_id DESC LIMIT :limit OFFSET :offset"""
    )
    /**
     * Called by the open three-argument getMessages, which passes parentType explicitly so that
     * this overload is chosen rather than the search one.
     */
    protected abstract suspend fun getMessages(
        huddleId: Int,
        limit: Int,
        offset: Int,
        parentType: ChatMessageType = ChatMessageType.Parent
    ): List<ChatMessage>

    @Transaction
    @Query(
        """SELECT * FROM chat_message WHERE huddle_id = :huddleId AND is_delivered = 0
ORDER BY message_id DESC"""
    )
    abstract suspend fun getNotDeliveredMessages(huddleId: Int): List<ChatMessage>

    /**
     * Unlike the paged query, this does not require from_pagination, so matching rows stored by
     * other paths are found too. The text may appear anywhere in the content or the sender's full
     * name.
     */
    @Transaction
    @Query(
        """SELECT * FROM chat_message WHERE huddle_id = :huddleId AND is_delivered = 1 AND
type != :parentType AND
(content LIKE '%' || :query || '%' OR sender_full_name LIKE '%' || :query || '%' )
ORDER BY message_id DESC LIMIT :limit OFFSET :offset"""
    )
    abstract suspend fun getMessages(
        huddleId: Int,
        limit: Int,
        offset: Int,
        query: String,
        parentType: ChatMessageType = ChatMessageType.Parent
    ): List<ChatMessage>

    /**
     * Spans all huddles and returns the queued rows ordered by their date, oldest first.
     */
    @Transaction
    @Query("SELECT * FROM chat_message WHERE is_sent = 0 ORDER BY date ASC")
    abstract suspend fun getAllNotSentMessages(): List<ChatMessage>

    /**
     * Nullable because deleteMessage looks up a parent id that may have no stored row.
     */
    @Query("SELECT * FROM chat_message WHERE message_id = :messageId")
    protected abstract suspend fun getMessageFields(messageId: Int): ChatMessageFields?

    @Query("SELECT * FROM huddle_info WHERE huddle_id = :huddleId")
    abstract suspend fun getHuddleInfo(huddleId: Int): HuddleInfo

    /**
     * Null when the huddle has no saved draft; insertDraftMessage replaces the draft and
     * deleteDraftMessage clears it.
     */
    @Query("SELECT * FROM draft_message WHERE huddle_id = :huddleId")
    abstract suspend fun getDraftMessage(huddleId: Int): ChatDraftMessage?

    // Not delivered messages are read, removed from the table and put in front of the requested page.
    open suspend fun getMessages(
        huddleId: Int,
        limit: Int,
        offset: Int
    ): List<ChatMessage> = getNotDeliveredMessages(huddleId) + getMessages(huddleId, limit, offset, ChatMessageType.Parent)
        .apply { deleteSentNotDeliveredMessages(huddleId) }

    /**
     * Only rows that are both sent and undelivered are removed; unsent rows stay for
     * getAllNotSentMessages.
     */
    @Query("DELETE FROM chat_message WHERE huddle_id = :huddleId AND is_sent = 1 AND is_delivered = 0")
    protected abstract suspend fun deleteSentNotDeliveredMessages(huddleId: Int)

    /**
     * Leaves an existing row with the same key untouched; insertMessage uses this for messages not
     * taken from pagination.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract suspend fun insertMessageFieldsButNotReplace(data: ChatMessageFields)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertParentMessageFields(data: ChatMessageFields)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun updateMessageFields(data: ChatMessageFields)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertParentMessageRef(data: ChatParentMessageRef)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertMessageFields(data: ChatMessageFields)

    // After a page is stored, older messages within the page's id range are removed.
    open suspend fun insertPaginationMessages(huddleId: Int, data: List<ChatMessage>) {
        // Both bounds come only from non-null ids; if every id is null, nothing is pruned after
        // insertion.
        val minMessageId = data.mapNotNull { it.id }.minOrNull()
        val maxMessageId = data.mapNotNull { it.id }.maxOrNull()
        // The first message's expirationId is the cutoff; an empty list or a null cutoff returns
        // before anything is inserted.
        val minExpirationId = data.firstOrNull()?.expirationId ?: return
        data.forEach { insertMessage(huddleId, it) }
        if (minMessageId != null && maxMessageId != null)
            // This removes stored rows other than parent-type ones inside the page's id range whose
            // expirationId is below the cutoff. For example, with page ids 10..20 and a cutoff of 5, a stored row
            // with id 15 and expirationId 3 is deleted, while rows just written with expirationId
            // 5 stay.
            deleteMessages(huddleId, minMessageId, maxMessageId, minExpirationId)
    }

    /**
     * Each message is passed on with a copy of its fields object made by copy(), not the caller's
     * instance.
     */
    open suspend fun insertMessages(huddleId: Int, data: List<ChatMessage>) = data.forEach {
        insertMessage(huddleId, it.copy(fields = it.fields.copy()))
    }

    /**
     * Paged rows overwrite what is stored, while other rows are added only when the key is new, so
     * a paged copy replaces a local one but not the reverse. When a parent is attached, its row is
     * replaced and a ref links this message's id to the parent's id within the huddle.
     */
    open suspend fun insertMessage(huddleId: Int, data: ChatMessage) {
        if (data.fields.fromPagination) {
            insertMessageFields(data.fields)
        } else {
            insertMessageFieldsButNotReplace(data.fields)
        }
        val parentMessage = data.parentMessage ?: return
        insertParentMessageFields(parentMessage)
        insertParentMessageRef(ChatParentMessageRef(huddleId, data.fields.id, parentMessage.id))
    }

    @Delete
    protected abstract suspend fun deleteMessageFields(data: ChatMessageFields)

    @Query("DELETE FROM parent_message_ref WHERE huddle_id = :huddleId AND message_id = :messageId")
    protected abstract suspend fun deleteParentMessageRef(huddleId: Int, messageId: Int)

    open suspend fun deleteMessage(data: ChatMessage) {
        // The parent row is deleted only if the stored row with that id has type Parent; if the id
        // points at an ordinary message or at nothing, that row is kept.
        val parentMessage = data.parentMessage?.id?.let {
            getMessageFields(it)
        }.run {
            if (this?.type == ChatMessageType.Parent)
                this
            else
                null
        }
        parentMessage?.let { deleteMessageFields(it) }
        deleteMessageFields(data.fields)
        // The ref is keyed by huddle and message id, the same key insertMessage wrote.
        deleteParentMessageRef(data.fields.huddleId, data.fields.id)
    }

    /**
     * Both bounds are strict, so rows at exactly minMessageId or maxMessageId are never removed
     * here.
     */
    @Query(
        """DELETE FROM chat_message
WHERE huddle_id = :huddleId AND message_id > :minMessageId AND
message_id < :maxMessageId AND expiration_id < :minExpirationId AND type != :parentType
"""
    )
    abstract suspend fun deleteMessages(
        huddleId: Int,
        minMessageId: Int,
        maxMessageId: Int,
        minExpirationId: Int,
        parentType: ChatMessageType = ChatMessageType.Parent
    )

    /**
     * Uses a REPLACE insert, so a message with no stored row is inserted rather than skipped.
     */
    open suspend fun updateMessage(data: ChatMessage) = updateMessageFields(data.fields)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDraftMessage(data: ChatDraftMessage)

    @Query("DELETE FROM draft_message WHERE huddle_id = :huddleId")
    abstract suspend fun deleteDraftMessage(huddleId: Int)

    /**
     * Removes messages only; the huddle's parent_message_ref rows stay until
     * deleteParentMessageRefs is called.
     */
    @Query("DELETE FROM chat_message WHERE huddle_id = :huddleId")
    @Transaction
    abstract suspend fun deleteMessages(huddleId: Int)

    @Query("DELETE FROM parent_message_ref WHERE huddle_id = :huddleId")
    @Transaction
    abstract suspend fun deleteParentMessageRefs(huddleId: Int)
}
