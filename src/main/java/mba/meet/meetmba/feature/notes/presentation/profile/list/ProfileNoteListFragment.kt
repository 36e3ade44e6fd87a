/*
 * Shows a user's profile notes through the shared note-list screen, supplying the view model,
 * titles and the navigation the base fragment calls for. The view model is built only when
 * viewModel is first read, using the assisted factory with userId from the navigation arguments.
 * It is stored in the profile graph's back-stack entry, so fragments in that graph get the same
 * instance. Opening a note pushes the details destination with the view model's targetId.
 */
package mba.meet.meetmba.feature.notes.presentation.profile.list

import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory
import mba.meet.meetmba.feature.notes.R
import mba.meet.meetmba.feature.notes.data.model.profile.ProfileNote
import mba.meet.meetmba.feature.notes.presentation.base.list.BaseNoteListFragment

@AndroidEntryPoint
class ProfileNoteListFragment : Hilt_ProfileNoteListFragment() {

    @Inject
    lateinit var viewModelFactory: ProfileNoteListViewModel.AssistedFactory

    private val args: ProfileNoteListFragmentArgs by navArgs()

    // Scoped to the profile navigation graph and started on first access
    override val viewModel: ProfileNoteListViewModel by lazy {
        // Lazy, so the lookup runs only when the store producer is called; getBackStackEntry
        // throws if navigation_profile is not on the back stack.
        val backStackEntry by lazy {
            findNavController().getBackStackEntry(R.id.navigation_profile)
        }
        val profileViewModel = createViewModelLazy(
            ProfileNoteListViewModel::class,
            { backStackEntry.viewModelStore },
            factoryProducer = {
                ViewModelFactory { viewModelFactory.create(userId = args.userId) }
            },
        ).value
        // An instance already held in the graph store keeps its state, so start runs only for one
        // that has not started.
        if (!profileViewModel.isStarted) {
            profileViewModel.start()
        }
        profileViewModel
    }

    override val title = R.string.notes_profile_title
    override val titleWithNumber = R.string.notes_profile_title_param
    override val searchEnabled = false

    override fun openNote(note: ProfileNote) {
        // The safe call skips navigation when navigator is null.
        navigator?.push(
            ProfileNoteListFragmentDirections.actionProfileNoteDetails(
                userId = viewModel.targetId,
                note = note,
            )
        )
    }
}
