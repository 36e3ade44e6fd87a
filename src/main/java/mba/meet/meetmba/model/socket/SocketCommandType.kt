/*
 * Socket command kinds, each paired with its lowercase string key.
 */
package mba.meet.meetmba.model.socket

enum class SocketCommandType(val key: String) {
    Join("join"),
    Leave("leave"),
    IsTyping("is_typing"),
    Send("send")
}
