/*
 * Shows one huddle note and lets the user move to other notes of the same huddle. The view model
 * is built from the navigation arguments (huddle id, note and editable flag) through an injected
 * assisted factory. It is started only if it is not already started. Once the fragment is
 * configured, it observes the editable flag to choose the toolbar button. Opening another note
 * pushes this same destination again with that note's own arguments.
 */
package mba.meet.meetmba.feature.notes.presentation.huddle.details

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import mba.meet.meetmba.core.presentation.view.toolbar.Toolbar
import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory
import mba.meet.meetmba.feature.notes.R
import mba.meet.meetmba.feature.notes.data.model.huddle.HuddleNote
import mba.meet.meetmba.feature.notes.presentation.base.details.BaseNoteDetailsFragment

@AndroidEntryPoint
class HuddleNoteDetailsFragment:
        Hilt_HuddleNoteDetailsFragment() {

    @Inject
    lateinit var viewModelFactory: HuddleNoteDetailsViewModel.AssistedFactory
    private val args:HuddleNoteDetailsFragmentArgs by navArgs()

    // Created once through the assisted factory and started on first access
    override val viewModel: HuddleNoteDetailsViewModel by lazy {
        // The factory lambda runs only when no instance is stored yet, so the arguments are read
        // once for the whole life of the view model.
        viewModels<HuddleNoteDetailsViewModel>{
            ViewModelFactory{
                viewModelFactory.create(args.huddleId, args.note, args.isEditable)
            }
        }.value.apply { if(!isStarted) start() }
    }

    override fun configureFragment() {
        super.configureFragment()
        // Observation is set up after the base setup has run, so the binding and toolbar exist
        // when the first value arrives.
        observeViewModel()
    }

    private fun observeViewModel()=
        viewModel.also {
            // Bound to viewLifecycleOwner so the observer stops together with the fragment's view.
            it.isEditable.observe(viewLifecycleOwner,::setEditable)
        }

    /**
     * When true, the create-note icon is wired to createNewNote; when false, the read-only icon is
     * shown and no click handler is passed.
     */
    private fun setEditable(isEditable:Boolean){
        if(isEditable)
            binding.toolbar.setButton(
                Toolbar.ButtonPosition.RightOutside,
                R.drawable.ic_create_note,
                viewModel::createNewNote)
        else
            binding.toolbar.setButton(
                Toolbar.ButtonPosition.RightOutside,
                R.drawable.ic_notes_read_only,
                null)
    }
    /**
     * The huddle id comes from the current view model, but isEditable comes from the chosen note,
     * not from this screen. When navigator is null, nothing happens.
     */
    override fun openNote(note: HuddleNote) {
        HuddleNoteDetailsFragmentDirections
            .actionHuddleNoteDetails(
                huddleId = viewModel.huddleId,
                note = note,
                isEditable = note.isEditable
            ).let { navigator?.push(it) }
    }
}
