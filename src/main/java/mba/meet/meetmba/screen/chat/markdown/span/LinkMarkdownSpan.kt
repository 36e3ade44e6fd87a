/*
 * Runs the given lambda on tap and keeps ClickableSpan's link colour, but removes its underline.
 */
package mba.meet.meetmba.screen.chat.markdown.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkMarkdownSpan(private val onClick: () -> Unit) : ClickableSpan(), MarkdownSpan {

    override fun onClick(textView: View) {
        onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
