package mba.meet.meetmba.core.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Add a text change listener to the edit text
 *
 * @return the text watcher that is added to the edit text
 */
fun EditText.addTextChangedCallback(callback: (String) -> Unit): TextWatcher {
    val callbackWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Runs once per edit, after the change is applied. A null Editable is passed on as an
            // empty string.
            callback(s?.toString() ?: "")
        }
    }
    addTextChangedListener(callbackWatcher)
    // Keep the returned watcher so it can be removed later with removeTextChangedListener.
    return callbackWatcher
}

/**
 * Add a listener invoked on every text change
 *
 * @return the text watcher that is added to the edit text
 */
inline fun EditText.doOnTextChanged(crossinline action: (text: String) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(
            text: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // This fires from onTextChanged, so it runs before any afterTextChanged listeners. A
            // null text becomes an empty string.
            action(text?.toString() ?: "")
        }
    }
    addTextChangedListener(watcher)
    return watcher
}
