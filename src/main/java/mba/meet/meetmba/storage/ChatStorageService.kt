/*
 * Declares chat-side storage: per-huddle message cache flags and write state, a message-id
 * counter, and reading the stored reaction list.
 */
package mba.meet.meetmba.storage

interface ChatStorageService {
    fun checkIfCacheMessagesAvailable(huddleId: Int): Boolean
    fun setCacheMessagesAvailable(huddleId: Int, value: Boolean)
    fun getNextNotDeliveredMessageId(): Int
    fun checkHuddleWriteState(huddleId: Int): Boolean?
    fun setHuddleWriteState(huddleId: Int, state: Boolean)
    fun getAvailableChatReactions(): List<String>?
}
