/*
 * Extends the Material edit text with three behaviours: hint colouring that follows whether the
 * field holds text, a switch that turns off horizontal scrolling, and clearing focus on the back
 * key. onTextChanged keeps the empty or non-empty state in isFilled and recolours the hint only
 * when that state flips. The hint belongs to a TextInputLayout the view reaches through
 * parent.parent; if that ancestor is not a TextInputLayout, nothing is recoloured.
 * isAlwaysSecondaryColor skips the tracking and applies the secondary colour on every change.
 */
package mba.meet.meetmba.core.presentation.view.textinput

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout

import mba.meet.meetmba.core.R

class TextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle,
) : com.google.android.material.textfield.TextInputEditText(context, attrs, defStyleAttr) {
    private val colorAccent by lazy {
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_accent))
    }
    private val colorSecondary by lazy {
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_secondary))
    }

    // When false, canScrollHorizontally always reports false
    var canScrollHorizontallyFlag: Boolean = true
    private var isFilled = false
    var isAlwaysSecondaryColor = false

    /**
     * Back arrives here before the keyboard consumes it, so focus is dropped and the event still
     * goes on to the superclass.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (isAlwaysSecondaryColor) {
            (parent?.parent as? TextInputLayout)?.run {
                setDefaultHintTextColor(colorSecondary)
                setHintTextColor(colorSecondary)
            }
        } else {
            val nowFilled = text.isNullOrEmpty().not()
            when {
                isFilled && nowFilled.not() -> setSecondaryHintColor()
                isFilled.not() && nowFilled -> setAccentHintColor()
            }
            // Saved so the next change compares against it. Typing "a" into an empty field goes
            // from false to true and applies the accent colour once; typing more changes nothing
            // until the field is empty again.
            isFilled = nowFilled
        }
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        return if (canScrollHorizontallyFlag) {
            super.canScrollHorizontally(direction)
        } else {
            false
        }
    }

    private fun setAccentHintColor() {
        (parent?.parent as? TextInputLayout)?.run {
            setDefaultHintTextColor(colorAccent)
        }
    }

    private fun setSecondaryHintColor() {
        (parent?.parent as? TextInputLayout)?.run {
            setDefaultHintTextColor(colorSecondary)
            setHintTextColor(colorAccent)
        }
    }

    fun setPasswordMode() {
        transformationMethod = AsteriskPasswordTransformationMethod()
    }
}
