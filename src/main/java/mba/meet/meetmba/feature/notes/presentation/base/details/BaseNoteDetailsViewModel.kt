/*
 * Keeps one editable note in LiveData and saves it through the repository. On start it loads the
 * note when it has a non-negative id. Title and body edits trigger a save after a 500 ms pause,
 * which creates the note if it has no id yet and updates it otherwise. After creation, the private
 * id is replaced and later saves wait on the create job, so they update rather than create again.
 * Closing or opening a new note first removes a saved note whose title and body are both empty.
 * Subclasses supply the new note, the option list and the note link.
 */
package mba.meet.meetmba.feature.notes.presentation.base.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mba.meet.meetmba.core.data.state.NetworkStateObserver
import mba.meet.meetmba.core.presentation.viewmodel.AppBaseViewModel
import mba.meet.meetmba.core.utils.livedata.Event
import mba.meet.meetmba.core.utils.livedata.VoidEvent
import mba.meet.meetmba.core.utils.livedata.setEvent
import mba.meet.meetmba.feature.notes.R
import mba.meet.meetmba.feature.notes.domain.model.Note
import mba.meet.meetmba.feature.notes.domain.model.NoteOption
import mba.meet.meetmba.feature.notes.domain.repository.NotesRepository

abstract class BaseNoteDetailsViewModel<NOTE : Note>(
    private val repository: NotesRepository<NOTE>,
    val targetId: Int,
    note: NOTE,
    isEditable: Boolean,
    networkStateObserver: NetworkStateObserver,
    private val dispatcher: CoroutineDispatcher
) :
    AppBaseViewModel() {

    /**
     * Each edit cancels this pending save, so only the last edit inside a 500 ms window is
     * written.
     */
    private var updateJob: Job? = null
    /**
     * Later saves join this job, so a save scheduled while creation is in flight sees the new id.
     */
    private var createJob: Job? = null

    val isNetworkConnected = networkStateObserver.state.asLiveData()

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    protected val _data = MutableLiveData(note)
    val data: LiveData<NOTE>
        get() = _data

    protected val _isEditable = MutableLiveData(isEditable)
    val isEditable: LiveData<Boolean>
        get() = _isEditable

    private val _optionsEvent = MutableLiveData<Event<List<NoteOption>>>()
    val optionsEvent: LiveData<Event<List<NoteOption>>>
        get() = _optionsEvent

    private val _copyToClipboardEvent = MutableLiveData<Event<String>>()
    val copyToClipboardEvent: LiveData<Event<String>>
        get() = _copyToClipboardEvent

    private val _openNoteEvent = MutableLiveData<Event<NOTE>>()
    val openNoteEvent: LiveData<Event<NOTE>>
        get() = _openNoteEvent

    private val _closeEvent = MutableLiveData<VoidEvent>()
    val closeEvent: LiveData<VoidEvent>
        get() = _closeEvent

    /**
     * A negative value means the note is not saved yet. It is replaced by the id returned from
     * createNote.
     */
    private var _noteId = note.id
    protected val noteId get() = _noteId

    override fun start() {
        loadData()
        super.start()
    }

    private fun loadData() {
        // Skips loading while another operation is running and for unsaved notes, which have
        // nothing to fetch.
        if (_isLoading.value != true && _noteId >= 0) {
            _isLoading.value = true
            repository.getNote(targetId, _noteId)
                .catchAndShow { _ ->
                    _isLoading.value = false
                }
                .onEach { note ->
                    onNewData(note)
                    // onNewData runs before this assignment, so a subclass sees the fresh note
                    // while data still holds the previous one.
                    _data.value = note
                    _isLoading.value = false
                }
                .launchIn(viewModelScope)
        }
    }

    fun setTitle(content: String) {
        val data = _data.value ?: return
        // Identical text schedules no save.
        if (data.title == content) return
        // Mutates the note held in _data in place, so observers get no new value.
        data.title = content
        setUpdate()
    }

    fun setBody(content: String) {
        val data = _data.value ?: return
        if (data.body == content) return
        data.body = content
        setUpdate()
    }

    // Debounces edits: a note without an id is created, otherwise it is updated
    private fun setUpdate() {
        val data = _data.value ?: return
        // A note with both fields empty is never saved.
        if (data.body.isEmpty() && data.title.isEmpty()) return
        updateJob?.cancel()
        updateJob = viewModelScope.launch(dispatcher) {
            delay(500)
            // Example: an edit at 0 ms starts a create at 500 ms, and an edit at 600 ms waits here
            // until the create finishes, then updates the created note.
            createJob?.join()
            if (noteId < 0) createNote()
            else updateNote()
        }
    }

    private fun updateNote() {
        val data = _data.value ?: return
        repository.updateNote(targetId, data)
            .catchAndShow()
            .launchIn(viewModelScope)
    }

    private fun createNote() {
        val data = _data.value ?: return
        createJob = repository.createNote(targetId, data)
            .catchAndShow()
            .onEach {
                // The returned note replaces the local one, but the current title and body are
                // copied onto it first. This keeps edits made while the request was in flight.
                _noteId = it.id
                _data.value?.let { current ->
                    it.title = current.title
                    it.body = current.body
                }
                _data.value = it
            }
            .launchIn(viewModelScope)
    }

    protected abstract fun createNewNoteInternal(): NOTE

    fun createNewNote() {
        // Ignored while a load or removal is running.
        if (_isLoading.value == true) return
        deleteIfEmpty {
            val note = createNewNoteInternal()
            _openNoteEvent.setEvent(note)
        }
    }

    fun close() {
        deleteIfEmpty {
            _closeEvent.setEvent()
        }
    }

    // Removes a saved note left with neither title nor body before running the callback
    private fun deleteIfEmpty(callback: () -> Unit) {
        val currentData = _data.value
        if (currentData == null) callback()
        else if (currentData.id >= 0 && currentData.title.length <= 0 && currentData.body.length <= 0) {
            _isLoading.value = true
            repository.removeNote(targetId, currentData.id)
                .catchAndShow()
                .onCompletion {
                    callback()
                    _isLoading.value = false
                }
                .launchIn(viewModelScope)
        } else callback()
    }

    /**
     * Options are not shown while loading.
     */
    fun showOptions() {
        if (_isLoading.value == true) return
        val options = getHuddleOptions()
        _optionsEvent.setEvent(options)
    }

    protected abstract fun getHuddleOptions(): List<NoteOption>

    fun selectOption(option: NoteOption) {
        when (option) {
            NoteOption.NewNote -> {
                createNewNote()
            }
            NoteOption.CopyNote -> {
                val title = data.value?.title ?: ""
                val body = data.value?.body ?: ""
                // Example: an empty title and body "abc" give "\nabc", which trim turns into
                // "abc".
                val content = "$title\n$body".trim()
                _copyToClipboardEvent.setEvent(content)
                sendMessage(R.string.notes_note_copied)
            }
            NoteOption.CopyNoteLink -> {
                // Uses the current id, which is the created id once createNote has finished.
                val link = getNoteLink(_noteId)
                _copyToClipboardEvent.setEvent(link)
                sendMessage(R.string.notes_note_link_copied)
            }
            else -> {}
        }
    }

    protected abstract fun getNoteLink(noteId: Int): String

    /**
     * Hook called with each note loaded in loadData, before it is published to data.
     */
    protected open fun onNewData(data: NOTE) {}
}
