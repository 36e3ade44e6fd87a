/*
 * A text field that adds markdown formatting to the text selection menu and re-highlights its
 * content after each edit. Menu items either wrap the selection in marker characters or open a
 * dialog to build a link. Each edit cancels the pending processing job and, once markdownProcessor
 * is set, starts a new one on a snapshot of the text. That job copies the resulting spans back
 * onto the live text on the main thread, and a cancelled job skips this step.
 */
package mba.meet.meetmba.screen.chat.main

import android.content.Context
import android.text.Editable
import android.text.NoCopySpan
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mba.meet.meetmba.R
import mba.meet.meetmba.core.extension.showKeyboard
import mba.meet.meetmba.databinding.DialogLinkCreatorBinding
import mba.meet.meetmba.screen.chat.markdown.processor.MarkdownProcessor
import mba.meet.meetmba.view.ImageEditText

class ChatEditText : ImageEditText {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.editTextStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Adds the markdown menu to the selection action mode; returning true keeps the mode open.
        setCustomSelectionActionModeCallback(object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                menu?.let { MenuInflater(context).inflate(R.menu.menu_markdowns, menu) }
                return true
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                // A handled item ends the action mode so the selection toolbar closes; unknown ids
                // return false.
                return onMenuItemClick(item)
                    .apply { if(this) { mode?.finish() } }
            }

            // False tells the framework the menu was not changed here.
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onDestroyActionMode(mode: ActionMode?) {}
        })

        // The constructor body runs after the property initializers, so watcher is already set
        // when it is registered here.
        addTextChangedListener(watcher)
    }

    private var processJob: Job? = null
    var markdownProcessor: MarkdownProcessor? = null

    private var watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Cancelling before the change stops a running job from applying spans computed for
            // the old text.
            processJob?.cancel()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (markdownProcessor == null || s == null) return
            processJob?.cancel()
            processJob = s.process()
        }
    }

    // Runs the markdown processor off the main thread, then applies the resulting spans on the main thread
    private fun Editable.process(): Job {
        // Copied on the main thread so the background pass never reads the live, editable text.
        val snapshot = SpannableStringBuilder(this)
        // Each call makes its own scope on the Default dispatcher; the returned Job is the only
        // handle for cancelling it.
        return CoroutineScope(Dispatchers.Default).launch {
            markdownProcessor?.let { processor ->
                val processed = processor.process(context, snapshot)

                // Checked before switching and again on the main thread, because an edit there can
                // cancel the job while it waits to be dispatched.
                if (isActive) {
                    withContext(Dispatchers.Main) {
                        if (isActive) {
                            this@process.copySpans(processed)
                        }
                    }
                }
            }
        }
    }

    /**
     * Spans that implement NoCopySpan are skipped; the others are set at their source offsets and
     * flags.
     */
    private fun Editable.copySpans(source: CharSequence) {
        if (source !is Spanned) return

        source.getSpans(0, source.length, Any::class.java).forEach { span ->
            if (span !is NoCopySpan) {
                val start = source.getSpanStart(span)
                val end = source.getSpanEnd(span)
                val flags = source.getSpanFlags(span)
                setSpan(span, start, end, flags)
            }
        }
    }

    /**
     * Returns true only for the four markdown items.
     */
    private fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.option_markdown_bold -> insertMarkdown("*")
            R.id.option_markdown_italic -> insertMarkdown("_")
            R.id.option_markdown_strikethrough -> insertMarkdown("~")
            R.id.option_markdown_link -> insertLinkMarkdown()
            else -> return false
        }

        return true
    }

    private fun insertLinkMarkdown() {
        val binding = DialogLinkCreatorBinding.inflate(LayoutInflater.from(context))
        // Selection is read before the dialog takes focus.
        val start = selectionStart
        val end = selectionEnd

        AlertDialog.Builder(context).apply {
            setPositiveButton(R.string.global_ok) { _, _ ->
                text?.insert(end, "](${binding.edtSearch.text})")
                text?.insert(start, "[")
            }

            setNegativeButton(R.string.global_cancel) { _, _ -> }

            setView(binding.root)
            show()
        }

        // Posted so it runs after the dialog is shown; the whole field is selected and the
        // keyboard is requested.
        post {
            binding.edtSearch.setSelection(0, binding.edtSearch.text.length)
            binding.edtSearch.showKeyboard(50)
        }
    }

    private fun insertMarkdown(markdown: CharSequence) {
        text?.let {
            val start = selectionStart
            // Same order as the link: for "*" around 2..5, the marker goes at 5 first, then at 2.
            it.insert(selectionEnd, markdown)
            it.insert(start, markdown)
        }
    }
}
