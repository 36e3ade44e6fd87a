/*
 * Accepts six or more letters, digits or underscores; the whole-text match rejects "user-name1".
 */
package mba.meet.meetmba.core.utils.patterns

import java.util.regex.Pattern

internal class UsernamePattern : CustomPattern {

    override val pattern: Pattern = Pattern.compile("[a-zA-Z0-9_]{6,}")
}
