/*
 * Declares the contract for turning chat text into styled text and holds the regexes the
 * processors share.
 */
package mba.meet.meetmba.screen.chat.markdown.processor

import android.content.Context
import android.util.Patterns

interface MarkdownProcessor {

    fun process(context: Context, text: CharSequence): CharSequence

    companion object {
        /**
         * A match needs a marker, then either one non-whitespace run or content that starts and
         * ends with a non-space character, then the same marker; '* a*' does not match.
         */
        const val BOLD_PATTERN = "\\*(\\S+?|[^ ][\\s\\S]*?[^ ])\\*"
        const val ITALIC_PATTERN = "_(\\S+?|[^ ][\\s\\S]*?[^ ])_"
        const val STRIKETHROUGH_PATTERN = "~(\\S+?|[^ ][\\s\\S]*?[^ ])~"
        const val HYPERLINK_TEXT_PATTERN = "\\[.*?]\\("
        const val HYPERLINK_LINK_PATTERN = "]\\(.*?\\)"
        /**
         * This is not const because it builds on Patterns.WEB_URL at runtime; a link must follow
         * the text start or whitespace and be followed by whitespace or the end.
         */
        val HYPERLINK_PATTERN = "(^|[\\s])\\[.*?\\]\\(" + Patterns.WEB_URL.pattern() + "\\)(?!\\S)"
    }
}
