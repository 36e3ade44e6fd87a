package mba.meet.meetmba.screen.chat.markdown

import javax.inject.Inject

import mba.meet.meetmba.screen.chat.markdown.processor.MarkdownProcessor

/**
 * One processor each for messages, the input field and sharing, all typed only as the interface.
 */
class Markdown @Inject constructor(
    val messageMarkdownProcessor: MarkdownProcessor,
    val inputMarkdownProcessor: MarkdownProcessor,
    val shareMarkdownProcessor: MarkdownProcessor
)
