/*
 * Calls loadNextData on the chat view model each time it is invoked.
 */
package mba.meet.meetmba.screen.chat.main

class ChatScrollLoadNextFunction(private val model: ChatViewModel) : () -> Unit {
    override fun invoke() {
        model.loadNextData()
    }
}
