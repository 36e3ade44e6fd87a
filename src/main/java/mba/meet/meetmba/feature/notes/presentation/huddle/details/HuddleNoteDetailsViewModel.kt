/*
 * Details view model for one huddle note that adds huddle rules on top of the shared base.
 * Editability follows each loaded note, new notes inherit the current flag, and the options menu
 * and share link depend on the huddle and note ids.
 */
package mba.meet.meetmba.feature.notes.presentation.huddle.details

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import mba.meet.meetmba.core.data.state.NetworkStateObserver
import mba.meet.meetmba.feature.notes.data.model.huddle.HuddleNote
import mba.meet.meetmba.feature.notes.data.repository.HuddleNotesRepository
import mba.meet.meetmba.feature.notes.domain.model.NoteOption
import mba.meet.meetmba.feature.notes.presentation.base.details.BaseNoteDetailsViewModel

class HuddleNoteDetailsViewModel @AssistedInject constructor(
    repository: HuddleNotesRepository,
    private val websiteUrl: String,
    @Assisted val huddleId: Int,
    @Assisted note: HuddleNote,
    @Assisted isEditable: Boolean,
    networkStateObserver: NetworkStateObserver,
    @Named("default") dispatcher: CoroutineDispatcher
) : BaseNoteDetailsViewModel<HuddleNote>(
    repository, huddleId, note, isEditable, networkStateObserver, dispatcher
) {
    /**
     * Dagger injects the other constructor parameters, while the screen supplies huddleId, note
     * and isEditable at runtime.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(huddleId: Int, note: HuddleNote, isEditable: Boolean): HuddleNoteDetailsViewModel
    }

    /**
     * Each loaded note sets the screen's editable flag and also writes it onto the note held in
     * _data, so later option and new-note logic sees the latest value.
     */
    override fun onNewData(data: HuddleNote) {
        super.onNewData(data)

        _isEditable.value = data.isEditable
        _data.value?.isEditable = data.isEditable
    }

    /**
     * A null flag counts as not editable.
     */
    override fun createNewNoteInternal() =
        HuddleNote.createNew(huddleId, isEditable = _isEditable.value ?: false)

    /**
     * Yields NewNote first when editable, then CopyNote, and CopyNoteLink only for a non-negative
     * noteId. For example, an editable note 12 gives [NewNote, CopyNote, CopyNoteLink], and a
     * read-only note with noteId -1 gives [CopyNote].
     */
    override fun getHuddleOptions(): List<NoteOption> {
        val options = mutableListOf<NoteOption>(NoteOption.CopyNote)
        if (_isEditable.value == true) {
            options.add(0, NoteOption.NewNote)
        }
        if (noteId >= 0) {
            options.add(NoteOption.CopyNoteLink)
        }
        return options
    }

    /**
     * With huddleId 7 and noteId 12 this gives "<websiteUrl>/huddles/huddle?id=7&noteId=12".
     */
    override fun getNoteLink(noteId: Int) =
        "$websiteUrl/huddles/huddle?id=$huddleId&noteId=$noteId"
}
