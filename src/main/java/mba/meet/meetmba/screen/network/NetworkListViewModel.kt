/*
 * Drives a paged list of network users for one selected list (all network, my network, a saved
 * list or a smart list), with search text, sorting and filters fed into every request. Changing
 * the selection, query, sorting or filters calls loadData, which reaches loadDataRequest; that
 * builds NetworkRequestParams from the current state and picks the repository call by list type.
 * processNewData merges each response into _data, and the response's hasNextPage drives
 * reachedEndOfData. Row taps and relation actions emit one-shot events for the screen. Accept and
 * decline act on lastActionsItemId, so they depend on an earlier resolveHuddleAction on a
 * PendingReceived row.
 */
package mba.meet.meetmba.screen.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import mba.meet.meetmba.R
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems
import mba.meet.meetmba.core.data.state.NetworkStateObserver
import mba.meet.meetmba.core.extension.log
import mba.meet.meetmba.core.presentation.viewmodel.AppBasePaginationViewModel2
import mba.meet.meetmba.core.presentation.viewmodel.BasePaginationViewModel2.LoadingType
import mba.meet.meetmba.core.utils.livedata.Event
import mba.meet.meetmba.core.utils.livedata.VoidEvent
import mba.meet.meetmba.core.utils.livedata.setEvent
import mba.meet.meetmba.model.huddle.filters.HuddleFilterItem
import mba.meet.meetmba.model.huddle.filters.HuddleListFilters
import mba.meet.meetmba.model.lists.NetworkListsItem
import mba.meet.meetmba.model.network.NetworkItem
import mba.meet.meetmba.model.network.NetworkUserDTO
import mba.meet.meetmba.model.sorting.NetworkSortingType
import mba.meet.meetmba.model.sorting.Sorting
import mba.meet.meetmba.model.user.CurrentUserData
import mba.meet.meetmba.model.user.UserRelationStatus
import mba.meet.meetmba.repository.network.NetworkListRepository
import mba.meet.meetmba.repository.network.NetworkRequestParams
import mba.meet.meetmba.type.PlaylistGroupType

class NetworkListViewModel @Inject constructor(
    private val repository: NetworkListRepository,
    private val user: CurrentUserData,
    networkStateObserver: NetworkStateObserver,
) : AppBasePaginationViewModel2<NetworkUserDTO, NetworkItem>() {

    /**
     * Stays null until selectList is called; while it is null, loadDataRequest returns an empty
     * flow and nothing is fetched.
     */
    private var selectedHuddleType: NetworkListsItem? = null
    /**
     * Set only inside the map of selectedHuddlePositionForActions, and that map runs only while
     * the LiveData has an active observer.
     */
    private var huddleActionsActive = false
    private var huddleIdForListOptions: Int? = null
    /**
     * Keeps the id of the row whose pending-invitation actions were opened, even after the actions
     * are hidden, so accept and decline know their target.
     */
    private var lastActionsItemId: Int? = null
    /**
     * Starts true so the first load is not taken as the end of data.
     */
    private var hasNextPage = true

    private val _selectedHuddlePositionForActions = MutableLiveData<Int?>()

    /**
     * distinctUntilChanged means setting the same position twice emits only once.
     */
    val selectedHuddlePositionForActions: LiveData<Int?> by lazy {
        _selectedHuddlePositionForActions.distinctUntilChanged().map {
            huddleActionsActive = it != null
            it
        }
    }

    val isNetworkConnected: LiveData<Boolean> = networkStateObserver.state.asLiveData()

    /**
     * clearFilters restores this same initial value.
     */
    private val _filters = MutableStateFlow<HuddleListFilters>(HuddleListFilters.createForNetwork())
    val list = data.asLiveData()
    /**
     * Emits only when _filters gets a new value; deleteFilter changes items in place and relies on
     * its own event instead.
     */
    val filters by lazy {
        _filters
            .map { it.list }
            .asLiveData()
    }
    private val _deleteFilterEvent = MutableLiveData<Event<Pair<Int, Int>>>()

    private val _filtersEvent = MutableLiveData<Event<HuddleFilterItem>>()

    private val _openProfileEvent = MutableLiveData<Event<Int>>()

    private val _refreshListsMenu = MutableLiveData<VoidEvent>()

    private val _sortingEvent = MutableLiveData<Event<Sorting>>()

    private val _invitationConfirmationEvent = MutableLiveData<Event<Pair<Int, String>>>()

    private val _openChatEvent = MutableLiveData<Event<Pair<Int, String>>>()

    /**
     * isReversed is flipped in place by setSorting, and getDefaultSorting builds a fresh object
     * each time, so a reset never returns a toggled instance.
     */
    private var selectedSorting: Sorting = getDefaultSorting()

    private var searchText: String = ""

    /**
     * Derived from the last qualifying response; the setter ignores writes, so the base class
     * cannot change it.
     */
    override var reachedEndOfData: Boolean
        get() = !hasNextPage
        set(value) {}

    fun getUserId() = user.id ?: -1

    fun getHuddleActionsActive() = huddleActionsActive

    fun getSearchText() = searchText

    fun getDeleteFilterEvent(): LiveData<Event<Pair<Int, Int>>> = _deleteFilterEvent

    fun getFiltersEvent(): LiveData<Event<HuddleFilterItem>> = _filtersEvent

    fun getOpenProfileEvent(): LiveData<Event<Int>> = _openProfileEvent

    fun getRefreshListsMenu(): LiveData<VoidEvent> = _refreshListsMenu

    fun getSortingEvent(): LiveData<Event<Sorting>> = _sortingEvent

    fun getInvitationConfirmationEvent(): LiveData<Event<Pair<Int, String>>> = _invitationConfirmationEvent

    fun getOpenChatEvent(): LiveData<Event<Pair<Int, String>>> = _openChatEvent

    /**
     * Three options; SignedUp reversed matches the default sorting.
     */
    fun getSortingList(): List<Sorting> {
        return listOf(
            Sorting(NetworkSortingType.FirstName, false),
            Sorting(NetworkSortingType.LastName, false),
            Sorting(NetworkSortingType.SignedUp, true),
        )
    }

    /**
     * Reselecting an equal item does nothing; a new list resets sorting to the default before the
     * forced reload.
     */
    private fun setSelectedHuddleType(value: NetworkListsItem) {
        if (selectedHuddleType == value) return

        selectedHuddleType = value
        huddleIdForListOptions = null
        resetSorting()

        loadData(force = true)
    }

    private fun getDefaultSorting() = Sorting(
        type = NetworkSortingType.SignedUp,
        isReversed = true
    )

    private fun resetSorting() {
        selectedSorting = getDefaultSorting()
    }

    override fun loadDataRequest(
        amount: Int,
        limit: Int,
        offset: Int,
        isRefreshing: Boolean
    ): Flow<List<NetworkUserDTO>> {
        val params = getParams(amount, limit, offset, isRefreshing)
        // Saved lists and smart lists both go through getNetworkList by id; a missing id or a null
        // flow gives an empty result.
        val request = when (val value = selectedHuddleType) {
            is NetworkListsItem.Item.AllNetwork -> repository.getAllNetwork(params)
            is NetworkListsItem.Item.MyNetwork -> repository.getMyNetwork(params)
            is NetworkListsItem.Item.List ->
                value.id?.let {
                    repository.getNetworkList(it, params) ?: emptyFlow()
                } ?: emptyFlow()
            is NetworkListsItem.Item.SmartList ->
                value.id?.let {
                    repository.getNetworkList(it, params) ?: emptyFlow()
                } ?: emptyFlow()
            is NetworkListsItem.Section -> emptyFlow()
            null -> emptyFlow()
        }

        return request.catchAndShow().map {
            // Only a page reaching the current offset updates hasNextPage. With this.offset at 60,
            // a refresh at offset 0 and limit 20 (20 < 60) leaves it alone, while a page at offset
            // 40 (60 >= 60) updates it.
            if (offset + limit >= this.offset) {
                hasNextPage = it.hasNextPage
            }
            it.data
        }
    }

    private fun getParams(amount: Int, limit: Int, offset: Int, isRefreshing: Boolean): NetworkRequestParams {
        // Reads the state once per call, so each request uses the values current when it was
        // built.
        val searchText = this.searchText
        val selectedSorting = this.selectedSorting
        val filters = this._filters.value
        val huddleType = this.selectedHuddleType

        return NetworkRequestParams(
            type = huddleType,
            amount = amount,
            offset = offset,
            limit = limit,
            query = searchText,
            filters = filters,
            sorting = selectedSorting,
            isRefreshing = isRefreshing
        )
    }

    override suspend fun processNewData(
        requestOffset: Int,
        newData: List<NetworkUserDTO>
    ): List<NetworkUserDTO> {
        // Built only to test isBasicWithoutQuery; the zero paging values do not matter for that
        // check.
        val params = getParams(0, 0, 0 , false)
        // When isNewData holds, the response replaces the whole list.
        return if (isNewData) {
            newData
        } else if (params.isBasicWithoutQuery()) {
            // For basic params without a search, the repository re-reads the cache from the first
            // row, so the fresh list replaces the head and older rows past it are kept. A search's
            // page comes from the server alone and goes to the branch below.
            // 20 new rows over 60 loaded give 20 new plus the old rows 21 to 60.
            newData + _data.value.drop(newData.size)
        } else {
            // Keeps the rows before the requested offset and appends the page. A refetch at offset
            // 20 over 60 rows with 20 new rows leaves 40 rows, and the later rows are dropped.
            _data.value.take(requestOffset) + newData
        }
    }

    override suspend fun calculateOffset(
        requestOffset: Int,
        newData: List<NetworkUserDTO>,
        processedData: List<NetworkItem>
    ): Int {
        // The next offset is the number of stored items. After the 40-row result above, the next
        // request starts at 40.
        return processedData.size
    }

    fun selectList(item: NetworkListsItem) {
        // Sections are headers and cannot be selected.
        if (item is NetworkListsItem.Section) return
        setSelectedHuddleType(item)
    }

    fun setSearchQuery(query: String) {
        // Sorting and filters are kept when the query changes.
        searchText = query
        loadData(true, false)
    }

    fun showSortingOptions() {
        _sortingEvent.setEvent(selectedSorting)
    }

    fun setSorting(sorting: Sorting) {
        // Choosing the current type again only flips its direction; another type replaces the
        // sorting with the one passed in.
        if (selectedSorting.type == sorting.type)
            selectedSorting.isReversed = !selectedSorting.isReversed
        else
            selectedSorting = sorting

        loadData(force = true)
    }

    fun showFilters(position: Int) {
        // A position outside the filter groups is ignored.
        val item = _filters.value.list.getOrNull(position) ?: return
        _filtersEvent.setEvent(item)
    }

    fun setFilters(type: SimpleChoosingListType.HuddleFilter, selectedItems: SimpleChoosingSelectedItems) {
        // Assigning a new value makes the filters LiveData emit.
        _filters.value = _filters.value.copyWithNewItems(type, selectedItems)
        loadData(force = true)
    }

    fun deleteFilter(position: Int, itemPosition: Int) {
        // An unknown group position does nothing. If removeAt fails, the error is logged and no
        // delete event is sent, but the reload still runs.
        _filters.value.list.getOrNull(position)?.items?.run {
            try {
                removeAt(itemPosition)
                _deleteFilterEvent.setEvent(Pair(position, itemPosition))
            } catch (e: Exception) {
                e.log()
            }
            loadData(force = true)
        }
    }

    fun createList(withFilters: Boolean = false) {
        // Ignored while any loading is in progress.
        if (isAnyLoading) return

        // Without filters, the list is created as ALL with empty filters; the search text is still
        // passed.
        val type = if (withFilters) getNewListType() else PlaylistGroupType.ALL
        val filters = if (withFilters) _filters.value else HuddleListFilters()

        changeLoadingState(true, LoadingType.Main)

        // Each emission refreshes the lists menu and shows a message. onCompletion clears the main
        // loading state whether the flow ends normally or with an error.
        repository.createList(type, searchText, filters)
            .catchAndShow()
            .onEach {
                _refreshListsMenu.setEvent()
                sendMessage(R.string.huddle_list_added)
            }
            .onCompletion { changeLoadingState(false, LoadingType.Main) }
            .launchIn(viewModelScope)
    }


    fun createSmartList() {
        if (isAnyLoading) return

        val type = getNewListType()

        changeLoadingState(true, LoadingType.Main)

        repository.createSmartList(type, searchText, _filters.value)
            .catchAndShow()
            .onEach {
                _refreshListsMenu.setEvent()
                sendMessage(R.string.huddle_smartlist_added)
            }
            .onCompletion { changeLoadingState(false, LoadingType.Main) }
            .launchIn(viewModelScope)
    }

    /**
     * Saved lists and smart lists also map to ALL.
     */
    private fun getNewListType() = when (selectedHuddleType) {
        is NetworkListsItem.Item.AllNetwork -> PlaylistGroupType.ALL
        is NetworkListsItem.Item.MyNetwork -> PlaylistGroupType.MY
        else -> PlaylistGroupType.ALL
    }

    fun clearFilters() {
        _filters.value = HuddleListFilters.createForNetwork()

        loadData(force = true)
    }

    fun selectItem(position: Int) {
        // A tap while actions are shown only hides them and does not open a profile.
        if (_selectedHuddlePositionForActions.value != null) {
            hideHuddleActions()
            return
        }

        _data.value.getOrNull(position)?.id?.let {
            _openProfileEvent.setEvent(it)
        }
    }

    fun resolveHuddleAction(position: Int) {
        // Unlike hideHuddleActions, this path clears the position without updating
        // lastActionsItemId.
        _selectedHuddlePositionForActions.value?.let {  // Actions are already shown: hide them
            _selectedHuddlePositionForActions.value = null
            return
        }

        _data.value.getOrNull(position)?.run {
            when (relationStatus) {
                // Only asks the screen to confirm; the request itself is sent by
                // sendNetworkInvitationRequest.
                UserRelationStatus.CanGreet -> _invitationConfirmationEvent.setEvent(
                    Pair(id, name)
                )
                UserRelationStatus.PendingReceived -> {
                    // The position drives the actions panel, and the id is kept for
                    // acceptHuddleInvitation and declineHuddleInvitation.
                    _selectedHuddlePositionForActions.value = position
                    lastActionsItemId = _data.value.getOrNull(position)?.id
                }
                UserRelationStatus.Accepted -> {
                    // Opens the chat when a conversation id exists, otherwise the profile.
                    basicData.conversationId?.let { conversationId ->
                        _openChatEvent.setEvent(Pair(conversationId,name))
                    } ?: kotlin.run {
                        _openProfileEvent.setEvent(id)
                    }
                }
                else -> {}
            }

        }
    }

    fun sendNetworkInvitationRequest(itemId: Int) {
        if (isAnyLoading) return

        changeLoadingState(true)

        repository.sendNetworkInvitationRequest(itemId)
            .catchAndShow()
            .onEach { refreshItem(itemId, it) }
            .onCompletion { changeLoadingState(false) }
            .launchIn(viewModelScope)
    }

    fun hideHuddleActions() {
        _selectedHuddlePositionForActions.value?.let {
            // Records the row's id before clearing, so a later accept or decline still has its
            // target.
            lastActionsItemId = _data.value.getOrNull(it)?.id
        }

        _selectedHuddlePositionForActions.value = null
    }

    fun acceptHuddleInvitation() {
        if (isAnyLoading) return

        val itemId = lastActionsItemId
        // With no remembered row, nothing happens and loading is not started.
        if (itemId != null) {
            changeLoadingState(true)
            // Hiding first closes the panel; the id was already captured in itemId.
            hideHuddleActions()

            repository.acceptNetworkInvitation(itemId)
                .catchAndShow()
                .onEach { refreshItem(itemId, it) }
                .onCompletion { changeLoadingState(false) }
                .launchIn(viewModelScope)
        }
    }

    fun declineHuddleInvitation() {
        if (isAnyLoading) return

        val itemId = lastActionsItemId
        if (itemId != null) {
            changeLoadingState(true)
            hideHuddleActions()

            repository.declineNetworkInvitation(itemId)
                .catchAndShow()
                .onEach { refreshItem(itemId, it) }
                .onCompletion { changeLoadingState(false) }
                .launchIn(viewModelScope)
        }
    }

    private fun refreshItem(itemId: Int, item: NetworkUserDTO) {
        // If the row is no longer in the list, for example after a reload, the update is dropped.
        val position = _data.value.indexOfFirst { it.id == itemId }.takeIf { it != -1 } ?: return

        // Assigns a new list instead of editing the old one, so observers of _data receive a new
        // value.
        ArrayList<NetworkUserDTO>().also {
            it.addAll(_data.value)
            it[position] = item
            _data.value = it
        }

        // Sent only when a row was replaced.
        _refreshListsMenu.setEvent()
    }

    /**
     * Page size used for each request.
     */
    override val limit = 20
}
