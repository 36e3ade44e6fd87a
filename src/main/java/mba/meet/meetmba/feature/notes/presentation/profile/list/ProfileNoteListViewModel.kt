/*
 * Specialises the shared note-list view model for notes on a user's profile. Dagger supplies the
 * repository, website URL and network observer, while userId is passed at creation through
 * AssistedFactory and handed on to the base class. New notes are created for the base class's
 * targetId, and copy links point at that target's profile page. The option list offers copying a
 * link and deleting.
 */
package mba.meet.meetmba.feature.notes.presentation.profile.list

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import mba.meet.meetmba.core.data.state.NetworkStateObserver
import mba.meet.meetmba.feature.notes.data.model.profile.ProfileNote
import mba.meet.meetmba.feature.notes.data.repository.ProfileNotesRepository
import mba.meet.meetmba.feature.notes.domain.model.NoteOption
import mba.meet.meetmba.feature.notes.presentation.base.list.BaseNoteListViewModel

class ProfileNoteListViewModel @AssistedInject constructor(
    repository: ProfileNotesRepository,
    private val websiteUrl: String,
    @Assisted userId: Int,
    networkStateObserver: NetworkStateObserver,
) : BaseNoteListViewModel<ProfileNote>(repository, userId, networkStateObserver) {

    override fun createNoteInternal(): ProfileNote {
        return ProfileNote.createNew(targetId)
    }

    override fun getHuddleOptions(): List<NoteOption> = listOf(
        NoteOption.CopyNoteLink,
        NoteOption.Delete,
    )

    override fun getNoteLink(noteId: Int): String {
        // The note's profile page: with targetId 7 and noteId 42 this gives
        // "<websiteUrl>/network/view/7/profile?noteId=42". A trailing slash in websiteUrl would
        // produce a double slash.
        return "$websiteUrl/network/view/$targetId/profile?noteId=$noteId"
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        /**
         * The only runtime parameter; the fragment calls this with the userId from its navigation
         * arguments.
         */
        fun create(userId: Int): ProfileNoteListViewModel
    }
}
