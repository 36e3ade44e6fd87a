/*
 * Strikethrough span that setStrikethroughMarkdowns attaches to text between tildes.
 */
package mba.meet.meetmba.screen.chat.markdown.span

import android.text.style.StrikethroughSpan

class StrikethroughMarkdownSpan : StrikethroughSpan(), MarkdownSpan
