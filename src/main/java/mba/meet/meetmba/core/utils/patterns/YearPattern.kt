/*
 * Accepts exactly four ASCII digits, so "0000" also passes.
 */
package mba.meet.meetmba.core.utils.patterns

import java.util.regex.Pattern

internal class YearPattern : CustomPattern {
    override val pattern: Pattern = Pattern.compile("^[0-9]{4}$")
}
