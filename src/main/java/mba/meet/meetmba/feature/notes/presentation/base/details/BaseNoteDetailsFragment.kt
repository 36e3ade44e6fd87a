/*
 * Shows one note in a title field and a body field that start read-only with links added, and
 * makes a field editable only on a double tap. The view model drives the screen through observed
 * values and events: note data fills the fields and toolbar title, loading and connection states
 * update views, and events open notes, show the options dialog, copy text or close. Typed text
 * flows back to the view model through text watchers attached once, after the first content
 * arrives. When isEditable turns true, tap listeners are installed after 400 ms, and a note whose
 * id is -1 gets the title focused with the keyboard once.
 */
package mba.meet.meetmba.feature.notes.presentation.base.details

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Ref
import mba.meet.meetmba.core.extension.copyToClipboard
import mba.meet.meetmba.core.extension.hideKeyboard
import mba.meet.meetmba.core.extension.setVisibleOrGone
import mba.meet.meetmba.core.extension.showKeyboard
import mba.meet.meetmba.core.presentation.extensions.addLinks
import mba.meet.meetmba.core.presentation.extensions.autoCleared
import mba.meet.meetmba.core.presentation.extensions.showToast
import mba.meet.meetmba.core.presentation.fragment.BaseFragment
import mba.meet.meetmba.core.presentation.options.OptionsDialog
import mba.meet.meetmba.core.presentation.options.OptionsRVAdapter
import mba.meet.meetmba.core.presentation.view.textinput.TextInputView
import mba.meet.meetmba.core.presentation.view.toolbar.Toolbar
import mba.meet.meetmba.core.utils.livedata.EventObserver
import mba.meet.meetmba.feature.notes.R
import mba.meet.meetmba.feature.notes.databinding.FragmentNoteDetailsBinding
import mba.meet.meetmba.feature.notes.domain.model.Note
import mba.meet.meetmba.feature.notes.domain.model.NoteOption

abstract class BaseNoteDetailsFragment<NOTE : Note> : BaseFragment<FragmentNoteDetailsBinding>() {

    /**
     * Guards configureInput so the watchers are added once; setContent runs on every data
     * emission, and repeated watchers would report each edit several times.
     */
    private var inputListenersSet = false
    /**
     * Set once setInitialFocus has acted, so the title gets focus and keyboard only the first
     * time, even if isEditable emits true again.
     */
    private var initialFocusRequested = false
    private val optionsDialog: OptionsDialog by autoCleared { OptionsDialog(requireActivity()) }

    protected abstract val viewModel: BaseNoteDetailsViewModel<NOTE>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentNoteDetailsBinding.inflate(inflater, container, false)
            .apply { binding = this }
            .root
    }

    override fun configureFragment() {
        super.configureFragment()
        configureLayout()
        observeViewModel()

        // Back presses go to viewModel.close, which answers through closeEvent; closeFragment
        // clears this callback before leaving.
        onBackPressedCallback = {
            viewModel.close()
            true
        }
    }

    private fun configureLayout() {
        configureToolBar()

        // Both fields start read-only; only the double tap handled in setEditListener unlocks one.
        binding.inputTitle.isEditable = false
        binding.inputBody.isEditable = false
        binding.inputBody.editText.setSingleLine(false)

        // Tapping outside the fields ends editing of the focused field: it turns read-only,
        // regains its links and hides the keyboard.
        binding.containerInputs.setOnClickListener {
            (binding.containerInputs.focusedChild as? TextInputView)?.let { editText ->
                editText.clearFocus()
                editText.isEditable = false
                editText.addLinks()
                editText.editText.hideKeyboard()
            }
        }
    }

    private fun configureToolBar() {
        binding.toolbar
            .setButton(Toolbar.ButtonPosition.LeftOutside, R.drawable.ic_arrow_back, viewModel::close)
        binding.toolbar
            .setButton(Toolbar.ButtonPosition.RightInside, R.drawable.ic_options, viewModel::showOptions)
        binding.toolbar
            .setButton(Toolbar.ButtonPosition.RightOutside, R.drawable.ic_create_note, viewModel::createNewNote)
    }

    private fun TextInputView.addLinks() {
        editText.addLinks()
    }

    private fun observeViewModel(): BaseNoteDetailsViewModel<NOTE> = viewModel
        .apply {
            messageToUser
                .observe(viewLifecycleOwner, EventObserver { showToast(it) })

            isLoading
                .observe(viewLifecycleOwner) { binding.loadingView.setVisibleOrGone(it) }

            openNoteEvent
                .observe(viewLifecycleOwner, EventObserver { openNote(it) })

            data.observe(viewLifecycleOwner, ::setContent)
            isEditable.observe(viewLifecycleOwner, ::setEditable)

            optionsEvent
                .observe(viewLifecycleOwner, EventObserver { showOptions(it) })

            closeEvent
                .observe(viewLifecycleOwner, EventObserver { closeFragment() })

            copyToClipboardEvent
                .observe(viewLifecycleOwner, EventObserver { copyToClipboard(it) })

            isNetworkConnected
                .observe(viewLifecycleOwner) { binding.toolbar.setConnected(it) }
        }

    private fun setContent(data: NOTE) {
        if (data.title.isEmpty()) binding.toolbar.setTitle(getString(R.string.notes_no_title))
        else binding.toolbar.setTitle(data.title)

        // Text that is already shown is not set again, so the cursor stays where the user types.
        if (binding.inputTitle.editText.text.toString() != data.title) binding.inputTitle.editText.setText(data.title)
        if (binding.inputBody.editText.text.toString() != data.body) binding.inputBody.editText.setText(data.body)

        // Only a read-only field gets links; a field being edited keeps plain text.
        if (!binding.inputTitle.isEditable) binding.inputTitle.addLinks()
        if (!binding.inputBody.isEditable) binding.inputBody.addLinks()

        // Watchers are added after the first setText calls, so filling the fields with loaded data
        // does not echo back into setTitle or setBody.
        configureInput()
    }

    private fun configureInput() {
        if (inputListenersSet) return
        inputListenersSet = true

        binding.inputTitle.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            // The toolbar title follows the typed text with the same empty-title fallback as
            // setContent; null text counts as empty.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val s = text?.toString() ?: ""
                if (s.isEmpty()) binding.toolbar.setTitle(getString(R.string.notes_no_title))
                else binding.toolbar.setTitle(s)
                viewModel.setTitle(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.inputBody.editText.addTextChangedListener(BodyTextWatcher(viewModel))
    }

    private fun setEditable(isEditable: Boolean) {
        // Clears every pending post on handler, so rapid true emissions install the listeners
        // once; false returns and leaves fields and listeners as they are.
        if (isEditable) handler.removeCallbacksAndMessages(null)
        else return

        handler
            .postDelayed({
                setInitialFocus()
                setEditListener(binding.inputTitle, binding.inputBody)
                setEditListener(binding.inputBody, binding.inputTitle)
            }, 400)
    }

    // A second tap within 300 ms of the first makes the field editable and disables the other one.
    private fun setEditListener(editText: TextInputView, editTextToDisable: TextInputView) {
        // Each field has its own Handler and flag, so clearing one field's 300 ms window leaves
        // the other's untouched.
        val handler = Handler(Looper.getMainLooper())
        // One mutable flag shared by the three listeners below.
        val doubleTap = Ref.BooleanRef()

        // Gaining focus, a click on the EditText and a click on the TextInputView all count as
        // taps.
        editText.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) onEditTextClick(doubleTap, handler, editTextToDisable, editText)
        }

        editText.editText.setOnClickListener {
            onEditTextClick(doubleTap, handler, editTextToDisable, editText)
        }

        editText.setOnClickListener {
            onEditTextClick(doubleTap, handler, editTextToDisable, editText)
        }
    }

    private fun onEditTextClick(
        doubleTap: Ref.BooleanRef,
        handler: Handler,
        editTextToDisable: TextInputView,
        editText: TextInputView
    ) {
        // Example: a tap at 0 ms sets the flag and posts its reset for 300 ms; a tap at 200 ms
        // finds it true, drops the reset and enables the field; a tap at 350 ms finds it false and
        // starts over.
        if (doubleTap.element) {
            handler.removeCallbacksAndMessages(null)
            onSecondClick(editTextToDisable, editText, doubleTap)
        } else onFirstClick(editText, doubleTap, handler, editTextToDisable)
    }

    private fun onFirstClick(
        view: TextInputView,
        doubleTap: Ref.BooleanRef,
        handler: Handler,
        editTextToDisable: TextInputView
    ) {
        // An editable field ignores taps, so taps while typing never start a new pair.
        if (view.isEditable) return
        view.clearFocus()
        doubleTap.element = true
        handler.postDelayed({ doubleTap.element = false }, 300)

        // Tapping one field ends editing of the other. If the second tap comes within 300 ms,
        // removeCallbacksAndMessages also drops this hideKeyboard post, so the keyboard stays up
        // for the newly editable field.
        if (editTextToDisable.isEditable) {
            editTextToDisable.isEditable = false
            editTextToDisable.addLinks()
            handler.postDelayed({ editTextToDisable.editText.hideKeyboard() }, 300)
        }
    }

    private fun onSecondClick(
        editTextToDisable: TextInputView,
        editText: TextInputView,
        doubleTap: Ref.BooleanRef
    ) {
        editTextToDisable.isEditable = false
        editTextToDisable.addLinks()

        editText.isEditable = true
        // Setting the text from its String form drops the spans addLinks added; the selection then
        // puts the cursor after the last character.
        editText.editText.setText(editText.editText.text.toString())
        editText.editText.showKeyboard()

        editText.editText.text?.length?.let { length ->
            editText.editText.setSelection(length)
        }

        // Cleared so a third tap starts a new pair.
        doubleTap.element = false
    }

    private fun setInitialFocus() {
        // Acts only while the note is editable, only for a note whose id is -1, and only once per
        // fragment instance.
        if (viewModel.isEditable.value != true
            || viewModel.data.value?.id != -1
            || initialFocusRequested
        ) return

        initialFocusRequested = true
        binding.inputTitle.isEditable = true
        binding.inputTitle.editText.showKeyboard()

        binding.inputTitle.editText.text?.length?.let { length ->
            binding.inputTitle.editText.setSelection(length)
        }
    }

    protected abstract fun openNote(note: NOTE)

    private fun showOptions(list: List<NoteOption>) {
        // An options event while the dialog is already showing is ignored instead of replacing its
        // adapter.
        if (optionsDialog.isShowing) return

        optionsDialog.setAdapter(
            OptionsRVAdapter<NoteOption> {
                // The dialog closes before the chosen option reaches the view model.
                optionsDialog.dismiss()
                viewModel.selectOption(it)
            }.apply { replaceData(list) }
        )

        optionsDialog.show()
    }

    private fun closeFragment() {
        // Cleared first so this back press is not turned into another viewModel.close call.
        onBackPressedCallback = null
        onBackPressed()
    }

    private fun copyToClipboard(content: String) {
        content.copyToClipboard(requireContext(), "Notes", R.string.global_copied_to_clipboard)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the view model is started again each time the fragment becomes
        // visible.
        viewModel.start()
    }
}
