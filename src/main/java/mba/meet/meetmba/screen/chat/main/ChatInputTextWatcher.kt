/*
 * Copies the input text into the chat view model after every edit; the other two callbacks do
 * nothing.
 */
package mba.meet.meetmba.screen.chat.main

import android.text.Editable
import android.text.TextWatcher

class ChatInputTextWatcher(private val model: ChatViewModel) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is passed on as an empty string.
        model.setMessage(s?.toString() ?: "")
    }
}
