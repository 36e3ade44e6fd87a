/*
 * Forwards every click to closeAdditionalInput on the chat view model, ignoring the view.
 */
package mba.meet.meetmba.screen.chat.main

import android.view.View

class ChatInputCloseClickListener(private val model: ChatViewModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        model.closeAdditionalInput()
    }
}
