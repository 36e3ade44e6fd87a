/*
 * Italic StyleSpan that setItalicMarkdowns attaches to text between underscores.
 */
package mba.meet.meetmba.screen.chat.markdown.span

import android.graphics.Typeface
import android.text.style.StyleSpan

class ItalicMarkdownSpan : StyleSpan(Typeface.ITALIC), MarkdownSpan
