/*
 * Gathers three MarkdownProcessor bindings into one injectable holder; because all three share one
 * interface type, the qualifier annotation on each constructor parameter decides which binding
 * fills which property.
 */
package mba.meet.meetmba.screen.chat.markdown

import javax.inject.Inject

import mba.meet.meetmba.hilt.InputMarkdownProcessor
import mba.meet.meetmba.hilt.MessageMarkdownProcessor
import mba.meet.meetmba.hilt.ShareMarkdownProcessor
import mba.meet.meetmba.screen.chat.markdown.processor.MarkdownProcessor

class Markdown @Inject constructor(
    @MessageMarkdownProcessor val messageMarkdownProcessor: MarkdownProcessor,
    @InputMarkdownProcessor val inputMarkdownProcessor: MarkdownProcessor,
    @ShareMarkdownProcessor val shareMarkdownProcessor: MarkdownProcessor
)
