/*
 * Passes a member list position straight to selectMember on the options view model.
 */
package mba.meet.meetmba.screen.chat.main

import mba.meet.meetmba.screen.chat.options.ChatOptionsViewModel

class ChatNavSelectMemberFunction(private val model: ChatOptionsViewModel) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        model.selectMember(pos)
    }
}
