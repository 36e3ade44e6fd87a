/*
 * Backs a searchable list of notes for one target, built on a NotesRepository and left to
 * subclasses to specialise through createNoteInternal, getHuddleOptions, getNoteLink and
 * onNewData. start, setSearchQuery and refresh all funnel into loadData, which collects the
 * repository flow into data and drives either the loading or the refreshing flag. Taps and long
 * presses arrive as list positions and are resolved against the current data. Note actions return
 * to the screen as one-shot Event LiveData. The options flow is ordered: showOptions remembers a
 * note, selectOption reacts to the chosen option, and deleteNote acts on that same remembered
 * note.
 */
package mba.meet.meetmba.feature.notes.presentation.base.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import mba.meet.meetmba.core.data.state.NetworkStateObserver
import mba.meet.meetmba.core.presentation.viewmodel.AppBaseViewModel
import mba.meet.meetmba.core.utils.livedata.Event
import mba.meet.meetmba.core.utils.livedata.setEvent
import mba.meet.meetmba.feature.notes.domain.model.Note
import mba.meet.meetmba.feature.notes.domain.model.NoteOption
import mba.meet.meetmba.feature.notes.domain.repository.NotesRepository

abstract class BaseNoteListViewModel<NOTE : Note>(
    private val repository: NotesRepository<NOTE>,
    val targetId: Int,
    networkStateObserver: NetworkStateObserver
) : AppBaseViewModel() {

    var searchQuery: String = ""
        private set

    val isNetworkConnected: LiveData<Boolean> = networkStateObserver.state.asLiveData()

    /**
     * Lazy because _data is declared further down, so reading it in a plain initializer here would
     * find it still null during construction; distinctUntilChanged keeps a new list of the same
     * size from re-emitting.
     */
    val notesCount: LiveData<Int> by lazy { _data.map { it.size }.distinctUntilChanged() }

    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading : LiveData<Boolean> get() = _isLoading

    private val _isRefreshing = MutableLiveData(false)
    val isRefreshing : LiveData<Boolean> get() = _isRefreshing

    private val _data = MutableLiveData<List<NOTE>>()
    val data : LiveData<List<NOTE>> get() = _data

    private val _openNoteEvent = MutableLiveData<Event<NOTE>>()
    val openNoteEvent : LiveData<Event<NOTE>> get() = _openNoteEvent

    private val _optionsEvent = MutableLiveData<Event<List<NoteOption>>>()
    val optionsEvent : LiveData<Event<List<NoteOption>>> get() = _optionsEvent

    private val _copyToClipboardEvent = MutableLiveData<Event<String>>()
    val copyToClipboardEvent : LiveData<Event<String>> get() = _copyToClipboardEvent

    private val _deleteNoteEvent = MutableLiveData<Event<String>>()
    val deleteNoteEvent : LiveData<Event<String>> get() = _deleteNoteEvent

    /**
     * Every user action checks this guard, so taps are ignored while a load or a refresh is in
     * progress.
     */
    private fun isAnyLoading() = _isLoading.value == true || _isRefreshing.value == true

    override fun start() {
        super.start()
        // The spinner shows only when no data has arrived yet; a later start reloads without
        // showing it.
        loadData(refresh = false, withLoading = _data.value == null)
    }

    private var loadJob: Job? = null

    private fun loadData(refresh: Boolean, withLoading: Boolean) {
        // A new request is dropped while any load is still running, so loads never overlap.
        if (isAnyLoading()) {
            if (refresh && _isRefreshing.value != true) _isRefreshing.value = false
            return
        }

        // Fixes the query for this load, so a later change to searchQuery starts a separate load.
        val search = searchQuery

        // Once the first emission has cleared the loading flag, the previous collection can still
        // be active and emitting; it is cancelled here so only the newest query writes to data.
        loadJob?.cancel()
        if(withLoading || refresh) changeLoadingState(refresh, true)

        loadJob = repository.getNotes(targetId, search)
            .onCompletion { if (it !is CancellationException) changeLoadingState(refresh, false) }.catchAndShow()
            .onEach { newData ->
                onNewData(newData)
                _data.value = newData
                // The flag is cleared on the first emission rather than on completion, so the list
                // becomes usable while the flow keeps collecting.
                changeLoadingState(refresh, false)
            }
            .launchIn(viewModelScope)
    }

    private fun changeLoadingState(refresh: Boolean, newState: Boolean) {
        if (refresh) _isRefreshing.value = newState
        else _isLoading.value = newState
    }

    fun setSearchQuery(search: String) {
        if (searchQuery == search) return
        // Search reloads silently, with no spinner; setting the same query again triggers nothing.
        searchQuery = search
        loadData(refresh = false, withLoading = false)
    }

    fun refresh() = loadData(refresh = true, withLoading = true)

    fun createNote() {
        if (isAnyLoading()) return
        val note = createNoteInternal()
        _openNoteEvent.setEvent(note)
    }

    fun openNote(position: Int) {
        if (isAnyLoading()) return
        // Out-of-range positions, such as -1 from the adapter, make getOrNull return null and the
        // tap is ignored.
        val note = _data.value?.getOrNull(position) ?: return
        _openNoteEvent.setEvent(note)
    }

    fun showOptions(position: Int) {
        if (isAnyLoading()) return
        noteForOptions = _data.value?.getOrNull(position) ?: return
        val options = getHuddleOptions()
        _optionsEvent.setEvent(options)
    }

    /**
     * Set by showOptions and read later by selectOption and deleteNote; it keeps the last note
     * shown until another note's options are opened.
     */
    private var noteForOptions: NOTE? = null

    fun selectOption(option: NoteOption) {
        val note = noteForOptions ?: return
        when(option) {
            // Delete only emits the note title; removal waits until deleteNote is called.
            NoteOption.Delete -> _deleteNoteEvent.setEvent(note.title)
            NoteOption.CopyNoteLink -> {
                val link = getNoteLink(note.id)
                _copyToClipboardEvent.setEvent(link)
            }
            else -> {}
        }
    }

    fun deleteNote() {
        val note = noteForOptions ?: return
        deleteNote(note.id)
    }

    private fun deleteNote(noteId: Int) {
        if (isAnyLoading()) return
        changeLoadingState(refresh = false, newState = true)
        repository.removeNote(targetId, noteId)
            .catchAndShow()
            .onEach {
                // Drops the note locally by id instead of reloading; for example, ids [3, 7, 9]
                // with noteId 7 become [3, 9].
                val data = _data.value?.toMutableList()
                data?.removeAll { it.id == noteId }
                if (data != null) _data.value = data
            }
            .onCompletion {
                changeLoadingState(refresh = false, newState = false)
            }
            .launchIn(viewModelScope)
    }

    protected abstract fun createNoteInternal(): NOTE

    protected open fun onNewData(data: List<NOTE>) {

    }

    protected abstract fun getHuddleOptions(): List<NoteOption>

    protected abstract fun getNoteLink(noteId: Int): String

}
