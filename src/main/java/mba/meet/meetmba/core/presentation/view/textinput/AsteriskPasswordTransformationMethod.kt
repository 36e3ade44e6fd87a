/*
 * Masks typed text with asterisks. getTransformation wraps the source in a character sequence with
 * the same length whose every in-range character reads as '*'. A null source counts as empty.
 */
package mba.meet.meetmba.core.presentation.view.textinput

import android.text.method.PasswordTransformationMethod
import android.view.View

class AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
        return PasswordCharSequence(source)
    }

    private class PasswordCharSequence(private val source: CharSequence?) : CharSequence {

        override val length: Int
            get() = source?.length ?: 0

        override fun get(index: Int): Char {
            // Only indexes inside the source's length are valid. With a null source the length is
            // 0, so every index throws.
            if (index >= 0 && index < (source?.length ?: 0)) {
                return '*'
            } else {
                throw IndexOutOfBoundsException()
            }
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return source?.subSequence(startIndex, endIndex) ?: ""
        }
    }
}
