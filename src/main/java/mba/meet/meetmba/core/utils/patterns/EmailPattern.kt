/*
 * Supplies Android's built-in email-address regex as this app's CustomPattern.
 */
package mba.meet.meetmba.core.utils.patterns

import android.util.Patterns
import java.util.regex.Pattern

internal class EmailPattern : CustomPattern {

    override val pattern: Pattern = Patterns.EMAIL_ADDRESS
}
