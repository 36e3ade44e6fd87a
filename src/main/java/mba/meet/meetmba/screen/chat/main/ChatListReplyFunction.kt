/*
 * Passes a list position straight to the chat view model's reply.
 */
package mba.meet.meetmba.screen.chat.main

class ChatListReplyFunction(private val model: ChatViewModel) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        model.reply(pos)
    }
}
