/*
 * Styles chat markup while it is still being typed, leaving every marker character in place and
 * only attaching spans. process copies the text, drops old spans, then runs the link, italic, bold
 * and strikethrough passes in that order. Each pass scans with a regex, gives marker characters
 * the secondary text color through addTagSpans, and styles the enclosed text. No characters are
 * removed, so offsets stay stable across all passes. Any exception makes process return its input
 * unchanged.
 */
package mba.meet.meetmba.screen.chat.markdown.processor

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned

import androidx.core.content.ContextCompat

import java.util.regex.Pattern

import javax.inject.Inject

import mba.meet.meetmba.R
import mba.meet.meetmba.screen.chat.markdown.span.BoldMarkdownSpan
import mba.meet.meetmba.screen.chat.markdown.span.ColorMarkdownSpan
import mba.meet.meetmba.screen.chat.markdown.span.ItalicFontMarkdownSpan
import mba.meet.meetmba.screen.chat.markdown.span.MarkdownSpan
import mba.meet.meetmba.screen.chat.markdown.span.StrikethroughMarkdownSpan

class InputMarkdownProcessor @Inject constructor(
) : MarkdownProcessor {

    override fun process(context: Context, text: CharSequence): CharSequence {
        return try {
            val color = ContextCompat.getColor(context, R.color.text_secondary)
            val builder = SpannableStringBuilder(text)
            // Spans copied from the incoming text are removed, so the result carries only the
            // spans set by the passes below.
            builder.clearSpans()
            setLinkMarkdowns(builder, context, color)
            setItalicMarkdowns(builder, context, color)
            setBoldMarkdowns(builder, color)
            setStrikethroughMarkdowns(builder, color)
            builder
        } catch (e: Exception) {
            text
        }
    }

    @Suppress("LongMethod")
    private fun setLinkMarkdowns(builder: SpannableStringBuilder, context: Context, tagColor: Int) {
        val linkColor = ContextCompat.getColor(context, R.color.text_link)
        val markdownPattern = Pattern.compile(MarkdownProcessor.HYPERLINK_PATTERN)
        val textPattern = Pattern.compile(MarkdownProcessor.HYPERLINK_TEXT_PATTERN)
        val linkPattern = Pattern.compile(MarkdownProcessor.HYPERLINK_LINK_PATTERN)
        var index = 0
        var matcher = markdownPattern.matcher(builder)
        // find(index) resets the matcher and searches from index, so each iteration resumes after
        // the previous link's closing parenthesis.
        while (matcher.find(index)) {
            if (index <= matcher.start()) {
                // index advances before the sub-matches are tried, so a candidate whose parts are
                // not found is skipped rather than retried.
                index = matcher.end()
                val textMatcher = textPattern.matcher(builder)
                // A HYPERLINK_PATTERN match may start at the whitespace before '[', so these
                // matchers search from that point to reach the '[' and the '](' of the same link.
                if (textMatcher.find(matcher.start())) {
                    val linkMatcher = linkPattern.matcher(builder)
                    if (linkMatcher.find(matcher.start())) {
                        // start equals end here, so only the single character at the match start
                        // gets the tag color.
                        addTagSpans(builder, tagColor, matcher.start(), matcher.start())
                        // Colors the range from ']' through the closing ')', which is the ']('
                        // separator and the URL.
                        builder.setSpan(
                            ColorMarkdownSpan(tagColor),
                            linkMatcher.start(),
                            matcher.end(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // Example: for '[Go](x.com)' at offset 0 the match starts at '[', so 'Go'
                        // at 1..3 gets the link color, and ']' onward keeps the tag color.
                        builder.setSpan(
                            ColorMarkdownSpan(linkColor),
                            matcher.start() + 1,
                            linkMatcher.start(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        matcher = markdownPattern.matcher(builder)
                    }
                }
            }
        }
    }

    private fun setItalicMarkdowns(builder: SpannableStringBuilder, context: Context, tagColor: Int) {
        setFormattingSpans(builder, MarkdownProcessor.ITALIC_PATTERN, tagColor) {
            ItalicFontMarkdownSpan(context)
        }
    }

    private fun setBoldMarkdowns(builder: SpannableStringBuilder, tagColor: Int) {
        setFormattingSpans(builder, MarkdownProcessor.BOLD_PATTERN, tagColor) {
            BoldMarkdownSpan()
        }
    }

    private fun setStrikethroughMarkdowns(builder: SpannableStringBuilder, tagColor: Int) {
        setFormattingSpans(builder, MarkdownProcessor.STRIKETHROUGH_PATTERN, tagColor) {
            StrikethroughMarkdownSpan()
        }
    }

    /**
     * Shared by the three formatting passes: each match gets its opening and closing marker
     * colored and a new span from spanProvider on the characters between them. Example: '*hi*' at
     * 0..4 colors offsets 0 and 3 and puts the span on 1..3. With SPAN_INCLUSIVE_EXCLUSIVE, text
     * inserted at a span's start joins it, while text inserted at its end does not.
     */
    private fun setFormattingSpans(
        builder: SpannableStringBuilder,
        spanPatternString: String,
        tagColor: Int,
        spanProvider: () -> MarkdownSpan
    ) {
        val spanPattern = Pattern.compile(spanPatternString)
        var index = 0
        var spanMatcher = spanPattern.matcher(builder)
        while (spanMatcher.find(index)) {
            val spanStart = spanMatcher.start()
            val spanEnd = spanMatcher.end()
            if (index <= spanStart) {
                addTagSpans(builder, tagColor, spanStart, spanEnd)
                builder.setSpan(spanProvider.invoke(), spanStart + 1, spanEnd - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spanMatcher = spanPattern.matcher(builder)
                // Searching resumes after the closing marker, so that marker cannot also open the
                // next match.
                index = spanEnd
            }
        }
    }

    /**
     * Colors the first character of start..end and, when the range is not empty, also the last
     * one; passing start == end colors a single character.
     */
    private fun addTagSpans(builder: SpannableStringBuilder, color: Int, start: Int, end: Int) {
        builder.setSpan(ColorMarkdownSpan(color), start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        if (start == end) return
        builder.setSpan(ColorMarkdownSpan(color), end - 1, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
