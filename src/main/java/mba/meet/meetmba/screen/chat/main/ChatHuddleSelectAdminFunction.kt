/*
 * Adapts selectAdmin on the options view model into a no-argument callback, forwarding each call
 * unchanged.
 */
package mba.meet.meetmba.screen.chat.main

import mba.meet.meetmba.screen.chat.options.ChatOptionsViewModel

class ChatHuddleSelectAdminFunction(private val model: ChatOptionsViewModel) : () -> Unit {
    override fun invoke() {
        model.selectAdmin()
    }
}
