/*
 * Pages through the users who asked to join one huddle, filtered by a search text, and lets the
 * screen accept or decline them one at a time. The base pagination class drives loading through
 * loadDataRequest, which also records whether another page exists. Tapping a row toggles an
 * actions selection and remembers that row's user id. Accept or decline then hides the actions,
 * calls the repository, drops the user from the local list and refreshes. A close event fires once
 * the list is empty.
 */
package mba.meet.meetmba.screen.huddles.requests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import mba.meet.meetmba.core.data.state.NetworkStateObserver
import mba.meet.meetmba.core.presentation.viewmodel.AppBasePaginationViewModel
import mba.meet.meetmba.core.utils.livedata.VoidEvent
import mba.meet.meetmba.core.utils.livedata.setEvent
import mba.meet.meetmba.model.user.User
import mba.meet.meetmba.repository.requests.HuddleInviteRequestsRepository

class HuddleInviteRequestsViewModel @AssistedInject constructor(
    private val repository: HuddleInviteRequestsRepository,
    @Assisted val huddleId: Int,
    networkStateObserver: NetworkStateObserver
) : AppBasePaginationViewModel<User, User>() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(huddleId: Int): HuddleInviteRequestsViewModel
    }

    val isNetworkConnected: LiveData<Boolean> = networkStateObserver.state.asLiveData()

    /**
     * huddleActionsActive is updated inside this map, so it only tracks the selection while this
     * LiveData has an observer. distinctUntilChanged skips repeated values.
     */
    val selectedHuddlePositionForActions: LiveData<Int?> by lazy {
        _selectedHuddlePositionForActions.distinctUntilChanged().map { position ->
            huddleActionsActive = position != null
            position
        }
    }
    var huddleActionsActive = false
        private set
    val closeEvent: LiveData<VoidEvent> get() = _closeEvent

    private val _closeEvent = MutableLiveData<VoidEvent>()
    // End of data is derived from the last page response; external updates are ignored
    override var reachedEndOfData: Boolean
        get() = !hasNextPage
        set(_) {}

    /**
     * Stays false until the first page arrives, so reachedEndOfData reads true before any load.
     */
    private var hasNextPage = false

    private val _selectedHuddlePositionForActions = MutableLiveData<Int?>()
    /**
     * Keeps the target user after the selection is cleared, so accept and decline still know whom
     * to act on once hideHuddleActions has run.
     */
    private var lastActionsUserId: Int? = null

    var searchText = ""
        private set

    var areDataChanged = false
        private set

    override fun start() {
        super.start()
        loadData()
    }

    override fun loadDataRequest(limit: Int, offset: Int): Flow<List<User>> =
        repository.getHuddleInviteRequests(huddleId, offset, limit, searchText)
        .map { pagedData ->
            hasNextPage = pagedData.hasNextPage
            pagedData.data
        }

    fun setSearchQuery(query: String) {
        searchText = query
        loadData(true, false)
    }

    fun resolveHuddleAction(position: Int) {
        // Any open selection is closed, even when another row is tapped. With row 1 open, tapping
        // row 3 only closes it, and a second tap opens row 3.
        if (_selectedHuddlePositionForActions.value != null) {
            _selectedHuddlePositionForActions.value = null
        } else {
            _selectedHuddlePositionForActions.value = position
            // getOrNull yields null for a position outside the list, which leaves no target, so
            // accept and decline do nothing.
            lastActionsUserId = _data.value?.getOrNull(position)?.id
        }
    }

    fun hideHuddleActions() {
        // The id is read before the selection is cleared, because afterwards the position is gone.
        _selectedHuddlePositionForActions.value?.let { position ->
            lastActionsUserId = _data.value?.getOrNull(position)?.id
        }
        _selectedHuddlePositionForActions.value = null
    }

    fun acceptInviteRequest() {
        // Ignores the call while any load is running, so a double tap cannot send two requests.
        if (isAnyLoading()) return
        lastActionsUserId?.let { userId ->
            changeLoadingState(true)
            hideHuddleActions()
            repository.acceptInviteRequest(huddleId, userId)
                .catchAndShow()
                .onEach {
                    // Runs only for a value the repository emits. If catchAndShow absorbs a
                    // failure, the user stays in the list, while onCompletion still resets
                    // loading.
                    removeUserLocally(userId)
                    refreshCurrent()
                    // Tells callers that the request list was changed on this screen.
                    areDataChanged = true
                }.onCompletion {
                    changeLoadingState(false)
                }.launchIn(viewModelScope)
        }
    }

    fun declineInviteRequest() {
        if (isAnyLoading()) return
        lastActionsUserId?.let { userId ->
            changeLoadingState(true)
            hideHuddleActions()
            repository
            .declineInviteRequest(huddleId, userId)
            .catchAndShow()
            .onEach {
                removeUserLocally(userId)
                refreshCurrent()
                areDataChanged = true
            }.onCompletion {
                changeLoadingState(false)
            }.launchIn(viewModelScope)
        }
    }

    private fun removeUserLocally(userId: Int) {
        _data.value?.let { users ->
            val updatedUsers = users.toMutableList()
            // removeAll reports whether anything matched, so an id already gone leaves the list,
            // offset and close event alone.
            val changed = updatedUsers.removeAll { it.id == userId }
            if (changed) {
                _data.value = updatedUsers
                // The offset is recomputed from the shortened list, since it now holds fewer rows
                // than were paged in.
                offset = calculateOffsetChange(updatedUsers)
                // Closes the screen once the last pending request has been handled.
                if (updatedUsers.isEmpty()) _closeEvent.setEvent()
            }
        }
    }
}
