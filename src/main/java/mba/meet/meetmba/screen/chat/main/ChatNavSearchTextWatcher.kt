/*
 * Pushes the search field's text into the options view model as the query after every edit; the
 * other two callbacks do nothing.
 */
package mba.meet.meetmba.screen.chat.main

import android.text.Editable
import android.text.TextWatcher

import mba.meet.meetmba.screen.chat.options.ChatOptionsViewModel

class ChatNavSearchTextWatcher(private val model: ChatOptionsViewModel) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes an empty query.
        model.setSearchQuery(s?.toString() ?: "")
    }
}
