/*
 * Fills in the profile-specific parts of the shared note details view model. The constructor
 * passes the repository, userId, note, a fixed true flag, the network observer and the dispatcher
 * straight to the base class. This class adds three things: how a blank note is built, which note
 * options are offered, and how a note link is formatted from the injected websiteUrl.
 */
package mba.meet.meetmba.feature.notes.presentation.profile.details

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import mba.meet.meetmba.core.data.state.NetworkStateObserver
import mba.meet.meetmba.feature.notes.data.model.profile.ProfileNote
import mba.meet.meetmba.feature.notes.data.repository.ProfileNotesRepository
import mba.meet.meetmba.feature.notes.domain.model.NoteOption
import mba.meet.meetmba.feature.notes.presentation.base.details.BaseNoteDetailsViewModel

/**
 * A profile note belongs to the signed-in user, so it is always editable.
 */
class ProfileNoteDetailsViewModel @AssistedInject constructor(
    repository: ProfileNotesRepository,
    private val websiteUrl: String,
    @Assisted userId: Int,
    @Assisted note: ProfileNote,
    networkStateObserver: NetworkStateObserver,
    @Named("default") dispatcher: CoroutineDispatcher
) : BaseNoteDetailsViewModel<ProfileNote>(
    repository, userId, note, true, networkStateObserver, dispatcher
) {
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(userId: Int, note: ProfileNote): ProfileNoteDetailsViewModel
    }

    /**
     * targetId comes from the base class, so a new note is created for the same target as the note
     * being shown.
     */
    override fun createNewNoteInternal() = ProfileNote.createNew(targetId)

    override fun getHuddleOptions(): List<NoteOption> {
        val options = mutableListOf(NoteOption.NewNote, NoteOption.CopyNote)
        // The copy-link option appears only when noteId >= 0. For example, noteId -1 yields
        // [NewNote, CopyNote], and noteId 5 yields those two plus CopyNoteLink.
        if (noteId >= 0) {
            options.add(NoteOption.CopyNoteLink)
        }
        return options
    }

    /**
     * websiteUrl is inserted exactly as given, with no slash trimming. With targetId 12 and noteId
     * 7, the result is websiteUrl followed by /network/view/12/profile?noteId=7.
     */
    override fun getNoteLink(noteId: Int) =
        "$websiteUrl/network/view/$targetId/profile?noteId=$noteId"
}
