/*
 * Turns chat text with markdown markers into styled, clickable text. process copies the input into
 * a SpannableStringBuilder, drops its spans, then runs four passes over that one builder; each
 * pass deletes its markers and attaches a span to the text that remains. Links use their own loop,
 * while italic, bold and strikethrough share setFormattingSpans and differ only by regex and span
 * factory. Because every pass edits the builder in place, SpannableStringBuilder shifts the spans
 * set by earlier passes as later passes delete characters.
 */
package mba.meet.meetmba.screen.chat.markdown.processor

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import mba.meet.meetmba.core.extension.openUrl
import mba.meet.meetmba.screen.chat.markdown.span.BoldMarkdownSpan
import mba.meet.meetmba.screen.chat.markdown.span.ItalicMarkdownSpan
import mba.meet.meetmba.screen.chat.markdown.span.LinkMarkdownSpan
import mba.meet.meetmba.screen.chat.markdown.span.MarkdownSpan
import mba.meet.meetmba.screen.chat.markdown.span.StrikethroughMarkdownSpan
import java.util.regex.Pattern
import javax.inject.Inject

class ShareMarkdownProcessor @Inject constructor() :
    MarkdownProcessor {
    override fun process(context: Context, text: CharSequence): CharSequence {
        val builder = SpannableStringBuilder(text)
        // Only spans created below remain on the result; any spans the caller's text carried are
        // removed.
        builder.clearSpans()

        // Do not change order
        setLinkMarkdowns(builder, context)
        setItalicMarkdowns(builder)
        setBoldMarkdowns(builder)
        setStrikethroughMarkdowns(builder)

        return builder
    }

    private fun setLinkMarkdowns(builder: SpannableStringBuilder, context: Context) {
        val linkPattern = Pattern.compile(MarkdownProcessor.HYPERLINK_PATTERN)
        val startBracketPattern = Pattern.compile("\\[.*?]\\(")
        val endBracketPattern = Pattern.compile("]\\(.*?\\)")

        var matcher = linkPattern.matcher(builder)
        while (matcher.find()) {
            val startBracketMatcher = startBracketPattern.matcher(builder)
            if (startBracketMatcher.find(matcher.start())) {
                val endBracketMatcher = endBracketPattern.matcher(builder)
                if (endBracketMatcher.find(matcher.start())) {
                    // For "a [Hi](u.co) b", the start match "[Hi](" spans 2..7, so the name is
                    // 3..5, "Hi"; the end match "](u.co)" spans 5..12, so the URL is 7..11,
                    // "u.co".
                    val linkName = builder.subSequence(
                        startBracketMatcher.start() + 1,
                        startBracketMatcher.end() - 2
                    ).toString()
                    val linkUrl = builder.subSequence(
                        endBracketMatcher.start() + 2,
                        endBracketMatcher.end() - 1
                    ).toString()
                    builder.delete(startBracketMatcher.start(), matcher.end())
                    builder.insert(startBracketMatcher.start(), linkName)
                    builder.setSpan(
                        LinkMarkdownSpan(onClick = { linkUrl.openUrl(context) }),
                        startBracketMatcher.start(),
                        startBracketMatcher.start() + linkName.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // After the delete and insert, the old matcher's indices no longer fit the
                    // text, so scanning restarts from the beginning of the edited builder.
                    matcher =
                        linkPattern.matcher(builder)
                }
            }
        }
    }

    private fun setItalicMarkdowns(builder: SpannableStringBuilder) {
        setFormattingSpans(
            builder = builder,
            regex = "_(\\S+?|[^ ][\\s\\S]*?[^ ])_",
            spanProvider = {
                ItalicMarkdownSpan()
            }
        )
    }

    private fun setBoldMarkdowns(builder: SpannableStringBuilder) {
        setFormattingSpans(
            builder = builder,
            regex = "\\*(\\S+?|[^ ][\\s\\S]*?[^ ])\\*",
            spanProvider = {
                BoldMarkdownSpan()
            }
        )
    }

    private fun setStrikethroughMarkdowns(builder: SpannableStringBuilder) {
        setFormattingSpans(
            builder = builder,
            regex = "~(\\S+?|[^ ][\\s\\S]*?[^ ])~",
            spanProvider = {
                StrikethroughMarkdownSpan()
            }
        )
    }

    private fun setFormattingSpans(
        builder: SpannableStringBuilder,
        regex: String,
        spanProvider: () -> MarkdownSpan
    ) {
        val pattern = Pattern.compile(regex)
        var matcher = pattern.matcher(builder)
        var start = 0
        // find(start) resets the matcher and searches from start, which points just past the last
        // styled text so that text is not scanned again.
        while (matcher.find(start)) {
            if (start <= matcher.start()) {
                start = matcher.end() - 2
                // The closing marker is deleted first so that matcher.start() still points at the
                // opening one; for "x _hi_ y" the match is 2..6, the two deletions leave "x hi y"
                // and the span covers 2..4.
                builder.delete(
                    matcher.end() - 1,
                    matcher.end()
                )
                builder.delete(
                    matcher.start(),
                    matcher.start() + 1
                )
                builder.setSpan(
                    spanProvider(),
                    matcher.start(),
                    matcher.end() - 2,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                matcher = pattern.matcher(builder)
            }
        }
    }
}
