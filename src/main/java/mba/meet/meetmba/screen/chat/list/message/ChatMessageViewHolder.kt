/*
 * Binds one chat message into a shared message layout: its text (shown either as large emoji or as
 * markdown with links), an image or file attachment, a quoted parent message, and a row of
 * reaction chips. bind first clears animations and image state left by the previous item, then
 * fills each section and sets its visibility, so a reused holder never shows stale sections.
 * Reaction chips are reused from flxlReactions by index, extra chips are removed, and taps on them
 * go to two callback properties set by the owner. blink fades the background using a
 * TransitionDrawable driven by a main-thread Handler, and release cancels pending image loads.
 */
package mba.meet.meetmba.screen.chat.list.message

import android.content.res.Resources
import android.graphics.drawable.TransitionDrawable
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.TypefaceEmojiSpan
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import mba.meet.meetmba.R
import mba.meet.meetmba.core.extension.log
import mba.meet.meetmba.core.extension.setTextColorRes
import mba.meet.meetmba.core.presentation.extensions.addLinks
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.databinding.ViewAttachmentBinding
import mba.meet.meetmba.databinding.ViewChatMessageBinding
import mba.meet.meetmba.databinding.ViewChatMessageReactionBinding
import mba.meet.meetmba.databinding.ViewReplyBinding
import mba.meet.meetmba.model.chat.message.ChatMessage
import mba.meet.meetmba.model.chat.message.MessageAttachment
import mba.meet.meetmba.screen.chat.markdown.processor.MarkdownProcessor
import mba.meet.meetmba.utils.ImageLoader

abstract class ChatMessageViewHolder(
    root: View,
    private val viewChatMessage: ViewChatMessageBinding,
    private val imageLoader: ImageLoader,
    private val markdownProcessor: MarkdownProcessor,
    private val emojiCompat: EmojiCompat
) : BaseViewHolder<ChatMessage>(root) {

    companion object {
        /**
         * Computed once from the system display, not the holder's context: 75% of the screen
         * width, e.g. 1080 px gives 810 px as the attachment's minimum width and height.
         */
        private val attachmentSize = (Resources.getSystem().displayMetrics.widthPixels * 0.75f).toInt()
    }

    /**
     * Receives the reaction string of the tapped chip; the long-click callback below gets no
     * argument.
     */
    var onClickMessageReaction: ((String) -> Unit)? = null
    var onLongClickMessageReaction: (() -> Unit)? = null

    /**
     * Shared by every blink call on this holder, so a new blink can cancel the runnable of the
     * previous one.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Layer 0 is the inactive background and layer 1 the active one. startTransition fades toward
     * layer 1 and reverseTransition fades back. setAsEmoji can later replace this background, so
     * blink installs it again.
     */
    private val transitionDrawable = TransitionDrawable(
        arrayOf(
            ContextCompat.getDrawable(context, R.drawable.bg_message_inactive),
            ContextCompat.getDrawable(context, R.drawable.bg_message_active),
        )
    ).also { viewChatMessage.root.background = it }

    val imageAttachment: AppCompatImageView
        get() = viewChatMessage.imageAttachment

    val viewAttachment: ViewAttachmentBinding
        get() = viewChatMessage.viewAttachment

    val textContent: AppCompatTextView
        get() = viewChatMessage.textContent

    val viewReply: ViewReplyBinding
        get() = viewChatMessage.viewReply

    val viewReactionsClickBox: View
        get() = viewChatMessage.viewReactionsClickBox

    private val viewBackground: View
        get() = viewChatMessage.root

    init {
        // The minimum size is only applied when the params are ConstraintLayout params; otherwise
        // it is silently skipped.
        imageAttachment.layoutParams.run {
            (this as? ConstraintLayout.LayoutParams)?.apply {
                matchConstraintMinHeight = attachmentSize
                matchConstraintMinWidth = attachmentSize
            }
        }
    }

    override fun bind(item: ChatMessage) {
        // Stops animations and delayed transitions from the previously bound item before any view
        // is changed.
        viewChatMessage.root.clearAnimation()
        imageAttachment.clearAnimation()
        TransitionManager.endTransitions(viewChatMessage.root)

        // Clears the old image so it does not flash while the new attachment loads.
        imageAttachment.setImageDrawable(null)

        // A reply keeps its bubble background even when the content is emoji only.
        setTextContent(item.content, item.parentMessage != null)

        item.attachment?.let {
            setAttachment(it)
        } ?: kotlin.run {
            imageAttachment.visibility = View.GONE
            viewAttachment.root.visibility = View.GONE
        }

        item.parentMessage?.let { parent ->
            viewReply.textReplyAuthor.text = parent.sender.name
            viewReply.textReplyContent.text = parent.replyContent

            // The thumbnail slot stays visible for any attachment; for a non-image attachment its
            // load is cancelled and the slot is left empty.
            parent.attachment?.let { attachment ->
                when (attachment.isImage) {
                    true -> imageLoader.loadChatReply(viewReply.imageAttachmentReply, attachment.path)
                    else -> {
                        imageLoader.cancelLoad(viewReply.imageAttachmentReply)
                        viewReply.imageAttachmentReply.setImageDrawable(null)
                    }
                }
                viewReply.imageAttachmentReply.visibility = View.VISIBLE
            }
            ?: kotlin.run { viewReply.imageAttachmentReply.visibility = View.GONE }

            viewReply.root.visibility = View.VISIBLE
        }
        ?: kotlin.run { viewReply.root.visibility = View.GONE }

        setReactions(item.reactions, item.userReaction)
    }

    private fun setAttachment(
        attachment: MessageAttachment
    ) {
        if (attachment.isImage) {
            viewAttachment.root.visibility = View.GONE
            imageAttachment.visibility = View.VISIBLE
            imageLoader.loadChatAttachment(imageAttachment, attachment.path)
        } else {
            imageAttachment.visibility = View.GONE
            viewAttachment.root.visibility = View.VISIBLE
            viewAttachment.textName.text = attachment.rawName
        }
    }

    /**
     * Visibility depends on isEmpty, but the emoji check depends on isNotBlank. Content made only
     * of spaces therefore stays visible, at normal size and with the bubble background.
     */
    private fun setTextContent(content: String, isReply: Boolean) {
        textContent.text = content
        textContent.visibility = when (content.isEmpty()) {
            true -> View.GONE
            else -> View.VISIBLE
        }

        if (content.isNotBlank()) {
            when (checkIfEmoji(content)) {
                true -> setAsEmoji(true, isReply)
                else -> {
                    setAsEmoji(false, isReply)
                    // Processes the text just set from content, so the markdown result replaces
                    // the plain text before links are added.
                    textContent.text = markdownProcessor.process(context, textContent.text)
                    textContent.addLinks()
                }
            }
        } else {
            setAsEmoji(false, isReply)
        }
    }

    /**
     * REPLACE_STRATEGY_ALL gives every emoji a span, even emoji the system font already draws, and
     * Int.MAX_VALUE removes the limit on how many are replaced. Any exception is logged and
     * treated as not emoji, so the text falls back to markdown rendering.
     */
    private fun checkIfEmoji(content: String): Boolean {
        return try {
            val processedText = emojiCompat.process(
                content,
                0,
                content.length,
                Int.MAX_VALUE,
                EmojiCompat.REPLACE_STRATEGY_ALL
            )
            // When the result is not a SpannableString, no emoji spans were added, so the content
            // is treated as ordinary text.
            when (processedText is SpannableString) {
                true -> processedText.checkIfShortSpanEmoji()
                else -> false
            }
        } catch (e: Exception) {
            e.log()
            false
        }
    }

    // True when the whole text is covered by at most three emoji spans
    private fun SpannableString.checkIfShortSpanEmoji(): Boolean {
        // Example: "😀😀" has two spans of 2 chars each, so the span length is 4, which equals the
        // text length, and the result is true. "hi😀" has a span length of 2 against a text length
        // of 4, so it is false. Four emoji are rejected by the count check alone.
        val len: Int = length
        val spans: Array<TypefaceEmojiSpan> = getSpans(0, len, TypefaceEmojiSpan::class.java)

        if (spans.size > 3)
            return false

        var charCount = 0
        spans.forEach {
            charCount += (getSpanEnd(it) - getSpanStart(it))
        }

        return charCount == length
    }

    private fun setAsEmoji(enabled: Boolean, isReply: Boolean) {
        // textSize is set in sp: 40 for emoji only, 14 otherwise.
        textContent.textSize = when (enabled) {
            true -> 40f
            else -> 14f
        }

        if (enabled && !isReply)
            // Removes the bubble, including any blink drawable installed earlier, for emoji-only
            // messages that are not replies.
            viewBackground.background = null
        else
            viewBackground.setBackgroundResource(R.drawable.bg_message)
    }

    private fun setReactions(reactions: Map<String, Int>, userReaction: String?) {
        val inflater = LayoutInflater.from(context)

        // Animates chips being added, removed or changed over 100 ms. It starts after bind has
        // ended earlier transitions on the same root.
        AutoTransition()
            .apply {
                duration = 100
            }
            .let {
                TransitionManager.beginDelayedTransition(
                    viewChatMessage.root,
                    it
                )
            }

        // Reactions with a zero or negative count get no chip.
        reactions.filter { it.value > 0 }.let { reactionsMap ->
            // Drop reaction views that are no longer needed, reuse the rest
            repeat(viewChatMessage.flxlReactions.childCount - reactionsMap.size) {
                val index = viewChatMessage.flxlReactions.childCount - 1
                viewChatMessage.flxlReactions.getChildAt(index)?.visibility = View.GONE
                viewChatMessage.flxlReactions.removeViewAt(index)
            }

            // Chip order follows the map's iteration order, and each index maps to the child at
            // that position.
            reactionsMap.asIterable().forEachIndexed { index, reaction ->
                val itemBinding = getMessageBinding(inflater, index)
                setReactionData(
                    itemBinding,
                    reaction.key,
                    reaction.value,
                    reaction.key == userReaction
                )
            }
        }
    }

    private fun getMessageBinding(
        inflater: LayoutInflater,
        index: Int
    ): ViewChatMessageReactionBinding {
        // getChildAt returns null past the last child. Inflating with attachToParent true appends
        // at the end, which matches index because indices are filled in order.
        val existingView = viewChatMessage.flxlReactions.getChildAt(index)
        return when (existingView)  {
            null -> ViewChatMessageReactionBinding.inflate(inflater, viewChatMessage.flxlReactions, true)
            else -> ViewChatMessageReactionBinding.bind(existingView)
        }
    }

    private fun setReactionData(
        binding: ViewChatMessageReactionBinding,
        reaction: String,
        count: Int,
        isUserReaction: Boolean
    ) {
        binding.textReaction.text = reaction
        binding.textCount.text = count.toString()

        when (isUserReaction) {
            true -> binding.textCount.setTextColorRes(R.color.text_accent)
            else -> binding.textCount.setTextColorRes(R.color.text_primary)
        }

        // Listeners are reassigned on every bind, so they capture the reaction currently shown in
        // this chip.
        binding.root.setOnClickListener {
            onClickMessageReaction?.invoke(reaction)
        }

        binding.root.setOnLongClickListener {
            onLongClickMessageReaction?.invoke()
            // Returning true consumes the long click, so no click fires after it.
            true
        }
    }

    /**
     * Trace: after 500 or 100 ms, the first run fades in over 250 ms and reposts after 300. The
     * second run fades out over 250 ms, because the count is 0. The third run fades in again. The
     * fourth run, with the count at 1, fades out over 350 ms and posts nothing more.
     */
    fun blink(withDelay: Boolean) {
        // Passing null removes every callback and message on this handler, which stops an earlier
        // blink that is still running.
        handler.removeCallbacksAndMessages(null)

        // Returns to the inactive layer, so each blink starts from the same state.
        transitionDrawable.resetTransition()
        viewChatMessage.root.background = transitionDrawable

        var backgroundTransitionReverse = false
        var backgroundTransitionCount = 0

        // Fades the background in and out twice
        val runnable: Runnable = object : Runnable {
            override fun run() {
                when (backgroundTransitionReverse) {
                    false -> {
                        transitionDrawable.startTransition(250)
                        handler.postDelayed(this, 300)
                    }
                    else -> {
                        when (backgroundTransitionCount < 1) {
                            true -> {
                                transitionDrawable.reverseTransition(250)
                                handler.postDelayed(this, 300)
                            }
                            else -> transitionDrawable.reverseTransition(350)
                        }
                        backgroundTransitionCount++
                    }
                }
                backgroundTransitionReverse = !backgroundTransitionReverse
            }
        }

        when (withDelay) {
            true -> handler.postDelayed(runnable, 500)
            else -> handler.postDelayed(runnable, 100)
        }
    }

    /**
     * Cancels both the attachment load and the reply thumbnail load, so a finished request does
     * not land on a view that has been reused.
     */
    override fun release() {
        imageLoader.cancelLoad(imageAttachment)
        imageLoader.cancelLoad(viewReply.imageAttachmentReply)
    }

}
