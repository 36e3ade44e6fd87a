/*
 * Forwards each body text change to the view model's setBody as a plain string, passing null text
 * as an empty string.
 */
package mba.meet.meetmba.feature.notes.presentation.base.details

import android.text.Editable
import android.text.TextWatcher

class BodyTextWatcher(
    private val model: BaseNoteDetailsViewModel<*>
) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        model.setBody(text?.toString() ?: "")
    }

    override fun afterTextChanged(s: Editable?) {}
}
