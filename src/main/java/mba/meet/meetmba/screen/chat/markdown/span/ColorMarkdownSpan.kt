/*
 * Foreground colour span, taking an ARGB int, marked as MarkdownSpan.
 */
package mba.meet.meetmba.screen.chat.markdown.span

import android.text.style.ForegroundColorSpan

class ColorMarkdownSpan(color: Int) : ForegroundColorSpan(color), MarkdownSpan
