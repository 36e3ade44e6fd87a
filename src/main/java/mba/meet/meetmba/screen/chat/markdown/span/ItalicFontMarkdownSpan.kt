/*
 * Sets the paint's typeface to the muli_regular_italic font for both measuring and drawing, so
 * line layout matches the drawn glyphs.
 */
package mba.meet.meetmba.screen.chat.markdown.span

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.core.content.res.ResourcesCompat
import mba.meet.meetmba.R

class ItalicFontMarkdownSpan(context: Context) : MetricAffectingSpan(), MarkdownSpan {

    /**
     * The font is loaded once per span and falls back to Typeface.DEFAULT if getFont returns null.
     */
    private val typeface = ResourcesCompat.getFont(context, R.font.muli_regular_italic)
        ?: Typeface.DEFAULT

    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
