/*
 * Adapts declineHuddleInvitation on the options view model into a no-argument callback, forwarding
 * each call.
 */
package mba.meet.meetmba.screen.chat.main

import mba.meet.meetmba.screen.chat.options.ChatOptionsViewModel

class ChatHuddleDeclineFunction(private val model: ChatOptionsViewModel) : () -> Unit {
    override fun invoke() {
        model.declineHuddleInvitation()
    }
}
