/*
 * Lists socket event kinds with their wire keys; get matches a key exactly and returns Unknown
 * when the key is null or matches nothing.
 */
package mba.meet.meetmba.model.socket

enum class SocketEventType(val key: String) {
    Enter("ENTER"),
    Leave("LEAVE"),
    IsTyping("IS_TYPING"),
    Message("MESSAGE"),
    MessageUpdate("UPDATE_MESSAGE"),
    Unknown("");

    companion object {
        fun get(key: String?): SocketEventType = values().find { it.key == key } ?: Unknown
    }
}
