/*
 * Specializes the shared note list view model for huddle notes by adding an editable flag. The
 * flag starts from the injected value and is replaced by the flag of the first loaded note. It
 * feeds new-note creation and is exposed to observers without repeated equal values. Dagger's
 * assisted factory supplies the huddle id and the initial flag at runtime, while the graph
 * provides the repository, website URL and network observer.
 */
package mba.meet.meetmba.feature.notes.presentation.huddle.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import mba.meet.meetmba.core.data.state.NetworkStateObserver
import mba.meet.meetmba.feature.notes.data.model.huddle.HuddleNote
import mba.meet.meetmba.feature.notes.data.repository.HuddleNotesRepository
import mba.meet.meetmba.feature.notes.domain.model.NoteOption
import mba.meet.meetmba.feature.notes.presentation.base.list.BaseNoteListViewModel

class HuddleNoteListViewModel @AssistedInject constructor(
    repository: HuddleNotesRepository,
    private val websiteUrl: String,
    @Assisted huddleId: Int,
    @Assisted isEditable: Boolean,
    networkStateObserver: NetworkStateObserver
) : BaseNoteListViewModel<HuddleNote>(repository, huddleId, networkStateObserver) {
    private val _isEditable = MutableLiveData(isEditable)
    /**
     * The wrapper is built on first access and skips equal consecutive values, so setting true,
     * true, false emits only true and then false.
     */
    val isEditable: LiveData<Boolean> by lazy { Transformations.distinctUntilChanged(_isEditable) }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(huddleId: Int, isEditable: Boolean): HuddleNoteListViewModel
    }

    /**
     * The false fallback applies only if the live value is null; the constructor seeds it with a
     * value.
     */
    override fun createNoteInternal(): HuddleNote = HuddleNote.createNew(targetId, isEditable = _isEditable.value ?: false)

    /**
     * Returns the same two options whether or not the flag is editable.
     */
    override fun getHuddleOptions(): List<NoteOption> =
        listOf(NoteOption.CopyNoteLink, NoteOption.Delete)

    /**
     * websiteUrl is joined with "/". With targetId 5 and noteId 12, the link ends in
     * "/huddles/huddle?id=5&noteId=12".
     */
    override fun getNoteLink(noteId: Int): String = "$websiteUrl/huddles/huddle?id=$targetId&noteId=${noteId}"

    /**
     * After the base class handles the list, the first note's flag overrides the current one, so
     * notes flagged [false, true] set it to false.
     */
    override fun onNewData(data: List<HuddleNote>) {
        super.onNewData(data)
        // Keep the current flag when the list is empty
        data.firstOrNull()?.let { _isEditable.value = it.isEditable }
    }
}
