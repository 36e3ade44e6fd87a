/*
 * Calls loadNextData on the options view model each time it is invoked.
 */
package mba.meet.meetmba.screen.chat.main

import mba.meet.meetmba.screen.chat.options.ChatOptionsViewModel

class ChatNavLoadNextFunction(private val model: ChatOptionsViewModel) : () -> Unit {
    override fun invoke() {
        model.loadNextData()
    }
}
