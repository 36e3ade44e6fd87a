/*
 * Adapts rejoinHuddle on the options view model into a no-argument callback, forwarding each call
 * unchanged.
 */
package mba.meet.meetmba.screen.chat.main

import mba.meet.meetmba.screen.chat.options.ChatOptionsViewModel

class ChatHuddleRejoinFunction(private val model: ChatOptionsViewModel) : () -> Unit {
    override fun invoke() {
        model.rejoinHuddle()
    }
}
