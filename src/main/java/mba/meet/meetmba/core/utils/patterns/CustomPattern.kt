/*
 * Checks strings against a compiled regex. isValid needs the whole text to match, not just a part
 * of it. Each companion property builds a new pattern object every time it is read.
 */
package mba.meet.meetmba.core.utils.patterns

import java.util.regex.Pattern

interface CustomPattern {
    val pattern: Pattern

    fun isValid(text: String): Boolean {
        return pattern.matcher(text).matches()
    }

    companion object {

        val EMAIL: CustomPattern
            get() = EmailPattern()

        val USERNAME: CustomPattern
            get() = UsernamePattern()

        val MONTH: CustomPattern
            get() = MonthNumberPattern()

        val YEAR: CustomPattern
            get() = YearPattern()

        val NUMBER: CustomPattern
            get() = NumberPattern()
    }
}
