/*
 * Makes web URLs and email addresses in a TextView clickable, then swaps each URLSpan for a
 * URLSpanNoUnderline over the same range.
 */
package mba.meet.meetmba.core.presentation.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.TextView
import me.saket.bettermovementmethod.BetterLinkMovementMethod

fun TextView.addLinks() {
    // Long clicks on links are consumed without further action
    BetterLinkMovementMethod.linkify(Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES, this)
        .setOnLinkLongClickListener { textView, url -> true }
    this.stripUrlUnderlines()
}

fun TextView.stripUrlUnderlines() {
    val text = this.text
    // Works on a spannable copy of the text and assigns it back only at the end.
    val strBuffer: Spannable = SpannableString(text)
    val spans = strBuffer.getSpans(0, strBuffer.length, URLSpan::class.java)

    for (span in spans) {
        val start = strBuffer.getSpanStart(span)
        val end = strBuffer.getSpanEnd(span)

        // Start and end are read before removal, because they are lost once the span is removed.
        strBuffer.removeSpan(span)
        val newSpan = URLSpanNoUnderline(span.url)

        strBuffer.setSpan(newSpan, start, end, 0)
    }

    this.text = strBuffer
}
