/*
 * Adapts acceptHuddleInvitation on the options view model into a no-argument callback, forwarding
 * each call.
 */
package mba.meet.meetmba.screen.chat.main

import mba.meet.meetmba.screen.chat.options.ChatOptionsViewModel

class ChatHuddleAcceptFunction(private val model: ChatOptionsViewModel) : () -> Unit {
    override fun invoke() {
        model.acceptHuddleInvitation()
    }
}
