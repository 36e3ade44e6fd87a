/*
 * Three message kinds, Me, Other and Parent, carried in ChatMessageFields.type.
 */
package mba.meet.meetmba.model.chat.message

enum class ChatMessageType {
  Me,
  Other,
  Parent,
}
