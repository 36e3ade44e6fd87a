/*
 * Shows a huddle's note list and opens a note by pushing the details destination with that note
 * and its own editable flag. The view model is built from the huddleId and isEditable nav
 * arguments. A noteId argument is remembered on first creation only and opened once the fragment
 * is configured. The toolbar's right button switches between a create-note action and a read-only
 * icon as isEditable changes.
 */
package mba.meet.meetmba.feature.notes.presentation.huddle.list

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mba.meet.meetmba.core.presentation.view.toolbar.Toolbar
import mba.meet.meetmba.core.presentation.extensions.navViewModels
import mba.meet.meetmba.feature.notes.R
import mba.meet.meetmba.feature.notes.data.model.huddle.HuddleNote
import mba.meet.meetmba.feature.notes.databinding.FragmentNoteListBinding
import mba.meet.meetmba.feature.notes.presentation.base.list.BaseNoteListFragment

@AndroidEntryPoint
class HuddleNoteListFragment :
    Hilt_HuddleNoteListFragment() {

    @Inject lateinit var viewModelFactory: HuddleNoteListViewModel.AssistedFactory

    private val args: HuddleNoteListFragmentArgs by navArgs()
    /**
     * R.id.navigation_chat is passed as the graph id, and the lambda builds the view model through
     * the assisted factory.
     */
    override val viewModel: HuddleNoteListViewModel by navViewModels(R.id.navigation_chat) {
        viewModelFactory.create(args.huddleId, args.isEditable)
    }
    /**
     * -1 means no note is waiting to be opened.
     */
    private var noteToOpen = -1

    override val title = R.string.notes_huddle_title
    override val titleWithNumber = R.string.notes_huddle_title_param
    override val searchEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on restore, and noteToOpen isn't saved, so it stays -1 and a recreated fragment
        // does not reopen the note.
        if (savedInstanceState == null) noteToOpen = args.noteId
    }

    override fun configureFragment() {
        super.configureFragment()
        observeViewModel()

        if (noteToOpen >= 0) {
            val noteId = noteToOpen
            // Cleared before opening so a later configureFragment call won't push the details
            // screen again.
            noteToOpen = -1
            // Only the id is known here, so a new HuddleNote carrying the huddle and note ids is
            // passed.
            openNote(HuddleNote.createNew(args.huddleId, noteId))
        }
    }

    private fun observeViewModel() = viewModel.apply {
        isEditable.observe(viewLifecycleOwner, ::setEditable)
    }

    private fun setEditable(isEditable: Boolean) {
        if (isEditable) {
            binding.toolbar.setButton(
                Toolbar.ButtonPosition.RightOutside,
                R.drawable.ic_create_note, viewModel::createNote
            )
        } else {
            // A null action leaves the read-only icon without a click handler.
            binding.toolbar.setButton(
                Toolbar.ButtonPosition.RightOutside, R.drawable.ic_notes_read_only, null
            )
        }
    }

    override fun openNote(note: HuddleNote) {
        val directions = HuddleNoteListFragmentDirections.actionHuddleNoteDetails(
            viewModel.targetId, note, note.isEditable
        )
        navigator?.push(directions)
    }
}
