/*
 * Bold StyleSpan that setBoldMarkdowns attaches to text between asterisks.
 */
package mba.meet.meetmba.screen.chat.markdown.span

import android.graphics.Typeface
import android.text.style.StyleSpan

class BoldMarkdownSpan : StyleSpan(Typeface.BOLD), MarkdownSpan
