/*
 * Accepts 1 to 12, with an optional leading zero; "0" and "13" fail.
 */
package mba.meet.meetmba.core.utils.patterns

import java.util.regex.Pattern

internal class MonthNumberPattern : CustomPattern {
    override val pattern: Pattern = Pattern.compile("^(0?[1-9]|1[012])$")
}
