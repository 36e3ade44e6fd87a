/*
 * Shows one profile note. Its ViewModel is built on first use from the navigation arguments userId
 * and note through an injected assisted factory, and is started if it has not started yet.
 * openNote navigates on to another note for the same target user.
 */
package mba.meet.meetmba.feature.notes.presentation.profile.details

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory
import mba.meet.meetmba.feature.notes.data.model.profile.ProfileNote
import mba.meet.meetmba.feature.notes.presentation.base.details.BaseNoteDetailsFragment
import mba.meet.meetmba.feature.notes.presentation.profile.list.ProfileNoteListFragmentDirections

@AndroidEntryPoint
class ProfileNoteDetailsFragment : Hilt_ProfileNoteDetailsFragment() {

    @Inject
    lateinit var viewModelFactory: ProfileNoteDetailsViewModel.AssistedFactory
    private val args: ProfileNoteDetailsFragmentArgs by navArgs()

    /**
     * Lazy, so viewModelFactory, injected during attach, is set before the first read. The
     * isStarted check keeps a ViewModel that survived a configuration change from being started
     * again.
     */
    override val viewModel: ProfileNoteDetailsViewModel by lazy {
        viewModels<ProfileNoteDetailsViewModel> {
            ViewModelFactory { viewModelFactory.create(args.userId, args.note) }
        }.value.apply { if (!isStarted) start() }
    }

    override fun openNote(note: ProfileNote) {
        // If navigator is null, nothing happens. The direction comes from the list screen and
        // keeps the current targetId as userId.
        navigator?.push(
            ProfileNoteListFragmentDirections.actionProfileNoteDetails(
                userId = viewModel.targetId,
                note = note,
            )
        )
    }
}
