/*
 * Adapts sendHuddleInvitationRequest on the options view model into a no-argument callback,
 * forwarding each call unchanged.
 */
package mba.meet.meetmba.screen.chat.main

import mba.meet.meetmba.screen.chat.options.ChatOptionsViewModel

class ChatHuddleSendRequestFunction(private val model: ChatOptionsViewModel) : () -> Unit {
    override fun invoke() {
        model.sendHuddleInvitationRequest()
    }
}
