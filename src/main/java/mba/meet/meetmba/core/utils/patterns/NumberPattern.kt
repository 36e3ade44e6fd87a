/*
 * Accepts one or more ASCII digits, so empty text fails.
 */
package mba.meet.meetmba.core.utils.patterns

import java.util.regex.Pattern

internal class NumberPattern : CustomPattern {

    override val pattern: Pattern = Pattern.compile("^[0-9]+$")

}
