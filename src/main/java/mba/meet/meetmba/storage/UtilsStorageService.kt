/*
 * Declares the stored tokens, the configuration text and the chat reaction list.
 */
package mba.meet.meetmba.storage

interface UtilsStorageService {
    var jwtToken: String
    var wsToken: String
    var configuration: String
    fun getAvailableChatReactions(): List<String>?
    fun setAvailableChatReactions(list: List<String>)
}
