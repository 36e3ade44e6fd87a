/*
 * Turns chat markup into display text by removing the syntax. Each link becomes just its text with
 * a clickable span. Each formatting marker pair is deleted, and a span goes on the enclosed text.
 * process works on a span-free copy and runs links first, then italic, bold and strikethrough, so
 * later passes see text already stripped by earlier ones. Every pass edits the builder in place,
 * so matchers are rebuilt after each change, and no exception is caught here.
 */
package mba.meet.meetmba.screen.chat.markdown.processor

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned

import java.util.regex.Pattern

import javax.inject.Inject

import mba.meet.meetmba.core.extension.openUrl
import mba.meet.meetmba.screen.chat.markdown.span.BoldMarkdownSpan
import mba.meet.meetmba.screen.chat.markdown.span.ItalicFontMarkdownSpan
import mba.meet.meetmba.screen.chat.markdown.span.LinkMarkdownSpan
import mba.meet.meetmba.screen.chat.markdown.span.MarkdownSpan
import mba.meet.meetmba.screen.chat.markdown.span.StrikethroughMarkdownSpan

class MessageMarkdownProcessor @Inject constructor() : MarkdownProcessor {

    override fun process(context: Context, text: CharSequence): CharSequence {
        val builder = SpannableStringBuilder(text)
        builder.clearSpans()
        // Replaced links lose their URL text before the formatting passes run, so marker
        // characters inside such a URL cannot start a formatting match.
        setLinkMarkdowns(builder, context)
        setItalicMarkdowns(builder, context)
        setBoldMarkdowns(builder)
        setStrikethroughMarkdowns(builder)
        return builder
    }

    @Suppress("LongMethod")
    private fun setLinkMarkdowns(builder: SpannableStringBuilder, context: Context) {
        val markdownPattern = Pattern.compile(MarkdownProcessor.HYPERLINK_PATTERN)
        val textPattern = Pattern.compile(MarkdownProcessor.HYPERLINK_TEXT_PATTERN)
        val linkPattern = Pattern.compile(MarkdownProcessor.HYPERLINK_LINK_PATTERN)
        var matcher = markdownPattern.matcher(builder)
        // When a replacement happens the matcher is rebuilt, and scanning restarts from offset 0
        // because the deletion shifted the offsets the old matcher held; otherwise find()
        // continues past the current match.
        while (matcher.find()) {
            val markdownStart = matcher.start()
            val textMatcher = textPattern.matcher(builder)
            if (textMatcher.find(markdownStart)) {
                val linkMatcher = linkPattern.matcher(builder)
                if (linkMatcher.find(markdownStart)) {
                    // Example: for '[Go](x.com)' the text matcher spans 0..5, so link is 1..3 =
                    // 'Go'; the link matcher spans 3..11, so url is 5..10 = 'x.com'.
                    val link = builder.subSequence(textMatcher.start() + 1, textMatcher.end() - 2).toString()
                    val url = builder.subSequence(linkMatcher.start() + 2, linkMatcher.end() - 1).toString()
                    // Replace from the opening bracket so the whitespace before the link is kept
                    val textStart = textMatcher.start()
                    // The whole link syntax through the closing ')' is removed, then the text is
                    // put back at the same offset.
                    builder.delete(textStart, matcher.end())
                    builder.insert(textStart, link)
                    // The span covers exactly the inserted text, and its click handler calls
                    // openUrl with the captured url and context.
                    builder.setSpan(
                        LinkMarkdownSpan {
                            url.openUrl(context)
                        },
                        textStart,
                        textStart + link.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    matcher = markdownPattern.matcher(builder)
                }
            }
        }
    }

    private fun setItalicMarkdowns(builder: SpannableStringBuilder, context: Context) {
        setFormattingSpans(builder, MarkdownProcessor.ITALIC_PATTERN) {
            ItalicFontMarkdownSpan(context)
        }
    }

    private fun setBoldMarkdowns(builder: SpannableStringBuilder) {
        setFormattingSpans(builder, MarkdownProcessor.BOLD_PATTERN) {
            BoldMarkdownSpan()
        }
    }

    private fun setStrikethroughMarkdowns(builder: SpannableStringBuilder) {
        setFormattingSpans(builder, MarkdownProcessor.STRIKETHROUGH_PATTERN) {
            StrikethroughMarkdownSpan()
        }
    }

    /**
     * Deletes the closing marker before the opening one, so spanStart still points at the opener
     * for the second deletion; the content then sits at spanStart..spanEnd-2. Example: '*hi* x'
     * matches 0..4 and becomes 'hi x', and 'hi' at 0..2 gets the span.
     */
    private fun setFormattingSpans(
        builder: SpannableStringBuilder,
        spanPatternString: String,
        spanProvider: () -> MarkdownSpan
    ) {
        val spanPattern = Pattern.compile(spanPatternString)
        var index = 0
        var spanMatcher = spanPattern.matcher(builder)
        while (spanMatcher.find(index)) {
            val spanStart = spanMatcher.start()
            val spanEnd = spanMatcher.end()
            if (index <= spanStart) {
                // Two characters are removed, so the old end maps to spanEnd - 2 and the search
                // resumes right after the styled text.
                index = spanEnd - 2
                builder.delete(spanEnd - 1, spanEnd)
                builder.delete(spanStart, spanStart + 1)
                // SpannableStringBuilder shifts spans set by earlier passes on each deletion, so
                // they stay on the same characters.
                builder.setSpan(spanProvider.invoke(), spanStart, spanEnd - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spanMatcher = spanPattern.matcher(builder)
            }
        }
    }
}
