/*
 * Marker with no members; setFormattingSpans' span factory returns this type.
 */
package mba.meet.meetmba.screen.chat.markdown.span

interface MarkdownSpan
