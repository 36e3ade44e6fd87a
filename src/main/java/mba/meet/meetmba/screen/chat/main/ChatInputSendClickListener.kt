/*
 * Forwards each click to the chat view model's send, ignoring the view.
 */
package mba.meet.meetmba.screen.chat.main

import android.view.View

class ChatInputSendClickListener(private val model: ChatViewModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        model.send()
    }
}
