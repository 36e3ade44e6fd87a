/*
 * Drives a paged, filterable list of huddles for whichever list the user picks (explore, my
 * huddles, custom or smart lists, invitations, hidden), and turns row taps and menu picks into
 * repository calls and one-shot UI events. Choosing a list, search text, sorting or filters feeds
 * getParams, which loadDataRequest sends to the repository; processNewData and calculateOffset
 * then merge each page into _data and set where the next page starts. Row actions often change
 * _data or the repository cache first, then run the request and undo or refresh on failure. Row
 * menus and invitation actions remember the target huddle id between calls.
 */
package mba.meet.meetmba.screen.huddles.list

import android.os.Handler
import android.os.Looper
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
import mba.meet.meetmba.core.data.model.filters.ProfileType
import mba.meet.meetmba.core.data.state.NetworkStateObserver
import mba.meet.meetmba.core.extension.catchAndLog
import mba.meet.meetmba.core.extension.log
import mba.meet.meetmba.core.presentation.viewmodel.AppBasePaginationViewModel2
import mba.meet.meetmba.core.presentation.viewmodel.BasePaginationViewModel2
import mba.meet.meetmba.core.utils.livedata.Event
import mba.meet.meetmba.core.utils.livedata.VoidEvent
import mba.meet.meetmba.core.utils.livedata.setEvent
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO
import mba.meet.meetmba.model.huddle.HuddleItem
import mba.meet.meetmba.model.huddle.HuddleListOption
import mba.meet.meetmba.model.huddle.HuddleState
import mba.meet.meetmba.model.huddle.filters.HuddleFilterItem
import mba.meet.meetmba.model.huddle.filters.HuddleListFilters
import mba.meet.meetmba.model.lists.HuddleListsItem
import mba.meet.meetmba.model.sorting.HuddleSortingType
import mba.meet.meetmba.model.sorting.Sorting
import mba.meet.meetmba.model.user.CurrentUserData
import mba.meet.meetmba.repository.huddle.HuddleListRepository
import mba.meet.meetmba.repository.huddle.HuddleRequestParams
import mba.meet.meetmba.type.PlaylistGroupType

/**
 * Pages hold 20 rows. Rows are HuddleDTO objects that are often changed in place and then redrawn
 * through _refreshHuddlePosition.
 */
class HuddleListViewModel @Inject constructor(
    private val repository: HuddleListRepository,
    private val user: CurrentUserData,
    private val isOfficial: Boolean,
    private val websiteUrl: String,
    networkStateObserver: NetworkStateObserver
) : AppBasePaginationViewModel2<HuddleDTO, HuddleItem>() {

    //region Params
    private var selectedHuddleType: HuddleListsItem? = null
        /**
         * Choosing a different list clears any pending menu target, resets sorting and
         * force-loads. Choosing the same list again only refreshes it.
         */
        private set(value) {
            // The field is assigned before resetSorting runs, because defaultSorting reads the
            // newly selected type.
            val hasChanged = field != value
            field = value
            when {
                hasChanged -> {
                    huddleIdForListOptions = null
                    resetSorting()
                    loadData(force = true)
                }
                else -> refreshCurrent()
            }
        }

    /**
     * Worked out again on each read from the current selectedHuddleType, so it follows list
     * changes.
     */
    private val defaultSorting: Sorting
        get() = HuddleRequestParams.getDefaultSorting(selectedHuddleType)
    //endregion

    internal var hasNextPage = true
    /**
     * Set as a side effect of mapping selectedHuddlePositionForActions. LiveData only runs that
     * map while the LiveData is observed, so the flag tracks the UI only during observation.
     */
    var huddleActionsActive: Boolean = false
        private set
    var searchText = ""
        private set

    /**
     * The huddle a row menu was opened for. Set by showHuddleOptions or a position passed to
     * selectHuddleOption, and cleared once an option has been handled.
     */
    private var huddleIdForListOptions: Int? = null
    /**
     * The huddle whose inline invitation actions were shown last. acceptHuddleInvitation and
     * declineHuddleInvitation fall back to it after the panel has closed.
     */
    private var lastActionsHuddleId: Int? = null

    /**
     * Gives -1 when the current user has no id.
     */
    val userId: Int
        get() = user.id ?: -1

    val isNetworkConnected = networkStateObserver.state.asLiveData()
    val list: LiveData<List<HuddleItem>> = data.asLiveData()

    /**
     * Skips repeated positions, so huddleActionsActive is only set again when the selection
     * actually changes. A null position means no action panel is open.
     */
    val selectedHuddlePositionForActions by lazy {
        _selectedHuddlePositionForActions.distinctUntilChanged().map {
            huddleActionsActive = it != null
            it
        }
    }

    val filters by lazy {
        _filters.asLiveData()
    }

    /**
     * Holds all ProfileType values in declaration order. The indexes sent by profileFilterEvent
     * and read by selectProfileType point into this list.
     */
    val filterProfiles = ProfileType.values().toList()

    // Events
    val profileFilterEvent: LiveData<Event<Int>>
        get() = _profileFilterEvent

    /**
     * Carries the filter's position paired with the position of the removed item inside it.
     */
    val deleteFilterEvent: LiveData<Event<Pair<Int, Int>>>
        get() = _deleteFilterEvent

    val filtersEvent: LiveData<Event<HuddleFilterItem>>
        get() = _filtersEvent

    val openHuddleEvent: LiveData<Event<HuddleDTO>>
        get() = _openHuddleEvent

    val huddleOptionsEvent: LiveData<Event<List<HuddleListOption>>>
        get() = _huddleOptionsEvent

    val joinConfirmationEvent: LiveData<Event<Int>>
        get() = _joinConfirmationEvent

    val rejoinConfirmationEvent: LiveData<Event<Int>>
        get() = _rejoinConfirmationEvent

    val requestToJoinConfirmationEvent: LiveData<Event<Int>>
        get() = _requestToJoinConfirmationEvent

    val acceptInvitationEvent: LiveData<Event<Int>>
        get() = _acceptInvitationEvent

    val refreshHuddlePosition: LiveData<Event<Int>>
        get() = _refreshHuddlePosition

    val refreshListsMenu: LiveData<VoidEvent>
        get() = _refreshListsMenu

    val sortingEvent: LiveData<Event<Sorting>>
        get() = _sortingEvent

    val copyHuddleLinkEvent: LiveData<Event<String>>
        get() = _copyHuddleLinkEvent

    /**
     * Carries the row position paired with the huddle name for the mute confirmation.
     */
    val muteConfirmationEvent: LiveData<Event<Pair<Int, String>>>
        get() = _muteConfirmationEvent

    val openHuddleInviteRequestsEvent: LiveData<Event<HuddleDTO>>
        get() = _openHuddleInviteRequestsEvent

    // Events
    private val _profileFilterEvent = MutableLiveData<Event<Int>>()
    /**
     * Starts from the defaults for isOfficial. clearFilters restores the same defaults.
     */
    private val _filters = MutableStateFlow(HuddleListFilters.create(isOfficial))
    private val _deleteFilterEvent = MutableLiveData<Event<Pair<Int, Int>>>()

    private val _filtersEvent = MutableLiveData<Event<HuddleFilterItem>>()
    /**
     * Row position whose invitation actions are open, or null when none are open.
     */
    private val _selectedHuddlePositionForActions = MutableLiveData<Int?>()
    private val _openHuddleEvent = MutableLiveData<Event<HuddleDTO>>()
    private val _huddleOptionsEvent = MutableLiveData<Event<List<HuddleListOption>>>()
    private val _joinConfirmationEvent = MutableLiveData<Event<Int>>()
    private val _rejoinConfirmationEvent = MutableLiveData<Event<Int>>()
    private val _requestToJoinConfirmationEvent= MutableLiveData<Event<Int>>()
    private val _acceptInvitationEvent = MutableLiveData<Event<Int>>()
    private val _refreshHuddlePosition = MutableLiveData<Event<Int>>()
    private val _refreshListsMenu = MutableLiveData<VoidEvent>()
    private val _sortingEvent = MutableLiveData<Event<Sorting>>()
    private val _copyHuddleLinkEvent = MutableLiveData<Event<String>>()
    private val _muteConfirmationEvent = MutableLiveData<Event<Pair<Int, String>>>()
    private val _openHuddleInviteRequestsEvent = MutableLiveData<Event<HuddleDTO>>()

    //region Sorting

    private var selectedSorting = Sorting(HuddleSortingType.LastMessageDate, true)

    /**
     * Starts the repository's initial huddle load in viewModelScope. Errors are logged and not
     * shown to the user.
     */
    init {
        repository.loadInitialHuddles().catchAndLog().launchIn(viewModelScope)
    }

    /**
     * My Huddles and Hidden Huddles offer five sortings, including unread count and last message
     * date. Every other list offers three.
     */
    val sortingList get() = if (selectedHuddleType is HuddleListsItem.Item.MyHuddles || selectedHuddleType is HuddleListsItem.Item.HiddenHuddles) myHuddleSortingList else defaultHuddleSortingList

    /**
     * A getter, so every read builds new Sorting objects. Toggling isReversed on the selected
     * sorting never changes these entries.
     */
    private val defaultHuddleSortingList: List<Sorting>
        get() = listOf(
            Sorting(HuddleSortingType.CreateDate, true),
            Sorting(HuddleSortingType.Name, false),
            Sorting(HuddleSortingType.TotalMembers, true)
        )

    private val myHuddleSortingList: List<Sorting>
        get() = listOf(
            Sorting(HuddleSortingType.CreateDate, true),
            Sorting(HuddleSortingType.Name, false),
            Sorting(HuddleSortingType.TotalMembers, true),
            Sorting(HuddleSortingType.UnreadMessages, true),
            Sorting(HuddleSortingType.LastMessageDate, true)
        )

    /**
     * Used when the list type changes, so each list starts with its own default order.
     */
    private fun resetSorting() {
        selectedSorting = defaultSorting
    }

    //endregion

    //region Data Loading
    override var reachedEndOfData: Boolean
        get() = !hasNextPage
        set(_) {}

    override val limit: Int = 20

    /**
     * Chooses the repository call for the current list type. List and SmartList need an id, and
     * without one, as for any other or a null type, the request is an empty flow. The result is
     * passed through catchAndShow and then handed to HuddleListViewModelLoadDataRequestMap1 along
     * with offset, limit and this view model.
     */
    override fun loadDataRequest(
        amount: Int,
        limit: Int,
        offset: Int,
        isRefreshing: Boolean
    ): Flow<List<HuddleDTO>> {

        val params = getParams(amount, limit, offset, isRefreshing)

        // Copied to a local val so the when branches can smart-cast a mutable property.
        val type = selectedHuddleType
        val request: Flow<ApiArray<HuddleDTO>> = when (type) {
            is HuddleListsItem.Explore -> repository.getExploreHuddles(params)
            is HuddleListsItem.Item.MyHuddles -> repository.getMyHuddles(params)
            is HuddleListsItem.Item.List -> type.id?.let { repository.getHuddleList(it, params) }
                ?: emptyFlow()
            is HuddleListsItem.Item.SmartList -> type.id?.let { repository.getHuddleList(it, params) }
                ?: emptyFlow()
            is HuddleListsItem.Item.ReceivedInvitations -> repository.getReceivedInvitations(params)
            is HuddleListsItem.Item.DeclinedInvitations -> repository.getDeclinedInvitations(params)
            is HuddleListsItem.Item.ReceivedInviteRequests -> repository.getReceivedInviteRequests(params)
            is HuddleListsItem.Item.HiddenHuddles -> repository.getHiddenHuddles(params)
            else -> emptyFlow()
        }

        val result = request.catchAndShow()

        return HuddleListViewModelLoadDataRequestMap1(result, offset, limit, this)
    }

    /**
     * Takes a snapshot of the current list type, search text, filters and sorting, along with the
     * paging numbers the caller passes in.
     */
    private fun getParams(
        amount: Int,
        limit: Int,
        offset: Int,
        isRefreshing: Boolean
    ): HuddleRequestParams {
        return HuddleRequestParams(
            type = selectedHuddleType,
            amount = amount,
            offset = offset,
            limit = limit,
            query = searchText,
            filters = _filters.value,
            sorting = selectedSorting,
            isRefreshing = isRefreshing
        )
    }

    /**
     * Merges a loaded page into the current rows. When isNewData is set, the page replaces
     * everything. Otherwise the merge depends on whether the current request is basic.
     */
    override suspend fun processNewData(requestOffset: Int, newData: List<HuddleDTO>): List<HuddleDTO> {
        // The paging numbers are zero because these params are only used to ask isBasic() about
        // the current type, query, filters and sorting.
        val params = getParams(0, 0, 0, false)
        return when {
            isNewData -> newData
            // The page takes the place of the first rows and the older tail is kept. Example: 50
            // rows shown and 20 loaded gives the 20 new rows plus old rows 21 to 50, so 50 rows in
            // all.
            params.isBasic() -> newData + _data.value.drop(newData.size)
            else -> _data.value.take(requestOffset) + newData
        }
    }

    /**
     * The next page starts after every row now shown. Example: 60 processed rows give an offset of
     * 60.
     */
    override suspend fun calculateOffset(
        requestOffset: Int,
        newData: List<HuddleDTO>,
        processedData: List<HuddleItem>
    ): Int {
        return processedData.size
    }

    //endregion

    //region Data Patterns

    override fun doOnCompletion(error: Throwable?) {
        // Any open invitation action panel is closed once a load completes.
        super.doOnCompletion(error)
        hideHuddleActions()
    }

    /**
     * Acts on a row tap by state. A tap while an action panel is open only closes the panel. Rows
     * in ReceivedInviteRequests always open the invite-requests screen. Pending, Declined and
     * Removed rows do nothing. Every other state not named here opens the huddle.
     */
    fun selectHuddle(position: Int) {
        if (_selectedHuddlePositionForActions.value != null) {
            hideHuddleActions()
            return
        }

        val huddle = _data.value.getOrNull(position) ?: return
        val huddleId = huddle.id ?: return

        if (selectedHuddleType is HuddleListsItem.Item.ReceivedInviteRequests) {
            _openHuddleInviteRequestsEvent.setEvent(huddle)
            return
        }

        when (huddle.state) {
            HuddleState.Pending -> {

            }
            HuddleState.InvitationReceived -> {
                // Opens the inline accept/decline panel and remembers the huddle for those
                // actions.
                _selectedHuddlePositionForActions.value = position
                lastActionsHuddleId = huddleId
            }
            HuddleState.CanJoin -> {
                _joinConfirmationEvent.setEvent(huddleId)
            }
            HuddleState.CanRejoin -> {
                _rejoinConfirmationEvent.setEvent(huddleId)
            }
            HuddleState.CanRequestToJoin -> {
                _requestToJoinConfirmationEvent.setEvent(huddleId)
            }
            HuddleState.DeclinedByYou -> {
                _acceptInvitationEvent.setEvent(huddleId)
            }
            HuddleState.Declined, HuddleState.Removed -> {

            }
            else -> {
                // Clears the unread badge on the row object in place and redraws that row before
                // opening the huddle.
                if (huddle.unreadMessagesCount != 0) {
                    huddle.unreadMessagesCount = 0
                    _refreshHuddlePosition.setEvent(position)
                }
                _openHuddleEvent.setEvent(huddle)
            }
        }
    }

    /**
     * Builds the row menu. Example: a public, pinned, unmuted, visible huddle with 3 unreads in My
     * Huddles gets ClearUnreads, UnpinFromSidebar, Hide, Mute and CopyLink. Nothing happens while
     * any load is running or if the position is out of range.
     */
    fun showHuddleOptions(position: Int) {
        if (isAnyLoading) return

        val huddle = _data.value.getOrNull(position) ?: return
        val options = mutableListOf<HuddleListOption>()

        if (huddle.unreadMessagesCount > 0) {
            options.add(HuddleListOption.ClearUnreads)
        }

        options.add(if (huddle.isPinned) HuddleListOption.UnpinFromSidebar else HuddleListOption.PinToSidebar)

        if (selectedHuddleType is HuddleListsItem.Item.MyHuddles || selectedHuddleType is HuddleListsItem.Item.HiddenHuddles) {
            options.add(if (huddle.isHidden) HuddleListOption.Unhide else HuddleListOption.Hide)
            options.add(if (huddle.isMuted) HuddleListOption.Unmute else HuddleListOption.Mute)
        }

        if (selectedHuddleType is HuddleListsItem.Item.List) {
            options.add(HuddleListOption.RemoveFromPlaylist)
        }

        if (huddle.isPublic) {
            options.add(HuddleListOption.CopyLink)
        }

        // Remembered so a later selectHuddleOption call without a position still knows which
        // huddle to act on.
        huddleIdForListOptions = huddle.id
        _huddleOptionsEvent.setEvent(options)
    }

    /**
     * A position out of range gives null, and nothing happens.
     */
    fun performHideOption(position: Int) {
        when (_data.value.getOrNull(position)?.isHidden) {
            true -> selectHuddleOption(HuddleListOption.Unhide, position)
            false -> selectHuddleOption(HuddleListOption.Hide, position)
            null -> {}
        }
    }

    /**
     * Unmuting happens at once. Muting first asks for confirmation with the row position and the
     * huddle name.
     */
    fun performMuteOption(position: Int) {
        val huddle = _data.value.getOrNull(position) ?: return
        when (huddle.isMuted) {
            true -> selectHuddleOption(HuddleListOption.Unmute, position)
            false -> _muteConfirmationEvent.setEvent(position to huddle.name)
        }
    }

    /**
     * A given position replaces the stored target. If that position is out of range the target
     * becomes null and the call does nothing.
     */
    fun selectHuddleOption(option: HuddleListOption, position: Int? = null) {
        if (position != null) {
            huddleIdForListOptions = _data.value.getOrNull(position)?.id
        }

        val id = huddleIdForListOptions ?: return
        when (option) {
            HuddleListOption.PinToSidebar -> pinToSidebar(id)
            HuddleListOption.UnpinFromSidebar -> unpinFromSidebar(id)
            // Not handled in this view model.
            HuddleListOption.AddToPlaylist -> Unit
            HuddleListOption.RemoveFromPlaylist -> removeFromList(id)
            HuddleListOption.Hide -> hideHuddle(id)
            HuddleListOption.Unhide -> unhideHuddle(id)
            HuddleListOption.ClearUnreads -> clearUnreads(id)
            HuddleListOption.Mute -> mute(id)
            HuddleListOption.Unmute -> unmute(id)
            // Builds the share link from websiteUrl and the huddle id.
            HuddleListOption.CopyLink -> _copyHuddleLinkEvent.setEvent("$websiteUrl/huddles/huddle?id=$id")
        }

        // Cleared so a later call without a position cannot act on this huddle again.
        huddleIdForListOptions = null
    }

    /**
     * Not optimistic: the row changes only after the server confirms. On failure the list is left
     * as it is.
     */
    private fun pinToSidebar(huddleId: Int) {
        repository.pinHuddleToSidebar(huddleId)
            .proceed(
                failureMessage = R.string.huddle_cannot_pin_to_sidebar,
                refreshOnFailure = false,
                onSuccess = {
                    isNewData = false
                    _data.value = _data.value.map { if (it.id == huddleId) it.copy(isPinned = true).also(::updateInCache) else it }
                    _refreshListsMenu.setEvent()
                    sendMessage(R.string.huddle_pinned_to_sidebar)
                }
            )
            .launchIn(viewModelScope)
    }

    private fun unpinFromSidebar(huddleId: Int) {
        repository.unpinHuddleFromSidebar(huddleId)
            .proceed(
                failureMessage = R.string.huddle_cannot_unpin_from_sidebar,
                refreshOnFailure = false,
                onSuccess = {
                    isNewData = false
                    _data.value = _data.value.map { if (it.id == huddleId) it.copy(isPinned = false).also(::updateInCache) else it }
                    _refreshListsMenu.setEvent()
                    sendMessage(R.string.huddle_unpinned_from_sidebar)
                }
            )
            .launchIn(viewModelScope)
    }

    /**
     * Removes the row before the request. On failure the list is refreshed, which brings the row
     * back. Only works while a custom List is selected.
     */
    private fun removeFromList(huddleId: Int) {
        val listId = (selectedHuddleType as? HuddleListsItem.Item.List)?.id ?: return
        removeHuddleFromCurrentData(huddleId)

        repository.removeFromList(huddleId, listId)
            .proceed(refreshOnFailure = true, onSuccess = {
                _refreshListsMenu.setEvent()
            })
            .launchIn(viewModelScope)
    }

    /**
     * Cancels a running load first so its page cannot overwrite the hidden row, then hides the row
     * locally. On failure the change is undone and the list refreshed. On success the hide is
     * applied again; if the row was already removed, the lookup finds nothing and it returns.
     */
    private fun hideHuddle(huddleId: Int) {
        val wasLoading = isAnyLoading
        if (wasLoading) cancelLoads()

        hideHuddleLocally(huddleId)

        repository.hideHuddle(huddleId)
            .proceed(refreshOnFailure = true, onFailure = { unhideHuddleLocally(huddleId) }, onSuccess = {
                hideHuddleLocally(huddleId)
                refreshOffset()
                _refreshListsMenu.setEvent()
            })
            .onCompletion {
                // Runs on both success and failure, reloading the page that was cancelled above.
                if (wasLoading) {
                    loadData(force = true)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The cache always gets the hidden copy. The row is dropped only from My Huddles with no
     * search text; in other cases it is redrawn.
     */
    private fun hideHuddleLocally(huddleId: Int) {
        val huddle = _data.value.firstOrNull { it.id == huddleId } ?: return
        updateInCache(huddle.copy(isHidden = true))

        if (searchText.isEmpty() && selectedHuddleType is HuddleListsItem.Item.MyHuddles) {
            removeHuddleFromCurrentData(huddleId)
        } else {
            refreshHuddlePosition(huddleId)
        }
    }

    /**
     * Mirror of hideHuddle: cancel any load, unhide locally, undo on failure, reapply on success,
     * and reload afterwards if a load was cancelled.
     */
    private fun unhideHuddle(huddleId: Int) {
        val wasLoading = isAnyLoading
        if (wasLoading) cancelLoads()

        unhideHuddleLocally(huddleId)

        repository.unhideHuddle(huddleId)
            .proceed(refreshOnFailure = true, onFailure = { hideHuddleLocally(huddleId) }, onSuccess = {
                unhideHuddleLocally(huddleId)
                refreshOffset()
                _refreshListsMenu.setEvent()
            })
            .onCompletion {
                if (wasLoading) {
                    loadData(force = true)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Removes the row only when viewing Hidden Huddles, where an unhidden huddle no longer
     * belongs.
     */
    private fun unhideHuddleLocally(huddleId: Int) {
        val huddle = _data.value.firstOrNull { it.id == huddleId } ?: return
        updateInCache(huddle.copy(isHidden = false))

        if (selectedHuddleType is HuddleListsItem.Item.HiddenHuddles) {
            removeHuddleFromCurrentData(huddleId)
        }
    }

    /**
     * Does nothing if no row matches. Otherwise it publishes a new list and moves the paging
     * offset back by the number of rows removed. Example: 40 rows, one removed, offset becomes 39.
     */
    private fun removeHuddleFromCurrentData(huddleId: Int) {
        val mutableList = _data.value.toMutableList()
        if (mutableList.removeAll { it.id == huddleId }) {
            isNewData = false
            _data.value = mutableList
            refreshOffset()
        }
    }

    /**
     * Clears the count before the request and again on success, then writes the updated row
     * straight to the repository cache.
     */
    private fun clearUnreads(huddleId: Int) {
        clearUnreadsLocally(huddleId)

        repository.clearUnreads(huddleId)
            .proceed(refreshOnFailure = true, onSuccess = {
                clearUnreadsLocally(huddleId)?.let {
                    repository.updateInCache(it).catchAndLog().launchIn(viewModelScope)
                }
            })
            .launchIn(viewModelScope)
    }

    /**
     * Changes the row object in place and redraws it. Returns null when the huddle is not in the
     * current list.
     */
    private fun clearUnreadsLocally(huddleId: Int): HuddleDTO? {
        val huddle = _data.value.firstOrNull { it.id == huddleId } ?: return null
        huddle.unreadMessagesCount = 0
        refreshHuddlePosition(huddleId)
        return huddle
    }

    /**
     * Stops if the huddle is not in the list. The row's isPublic value goes with the request.
     */
    private fun mute(huddleId: Int) {
        val updated = setHuddleMuteStateLocally(huddleId, true) ?: return
        repository.muteHuddle(huddleId, updated.isPublic)
            .proceed(refreshOnFailure = true, onSuccess = {
                setHuddleMuteStateLocally(huddleId, true)?.let { updateInCache(it) }
                sendMessage(R.string.chat_huddle_muted)
            })
            .launchIn(viewModelScope)
    }

    private fun unmute(huddleId: Int) {
        val updated = setHuddleMuteStateLocally(huddleId, false) ?: return
        repository.unmuteHuddle(huddleId, updated.isPublic)
            .proceed(refreshOnFailure = true, onSuccess = {
                setHuddleMuteStateLocally(huddleId, false)?.let { updateInCache(it) }
                sendMessage(R.string.chat_huddle_unmuted)
            })
            .launchIn(viewModelScope)
    }

    /**
     * Sets the flag on the row object in place and redraws the row.
     */
    private fun setHuddleMuteStateLocally(huddleId: Int, isMuted: Boolean): HuddleDTO? {
        val huddle = _data.value.firstOrNull { it.id == huddleId } ?: return null
        huddle.isMuted = isMuted
        refreshHuddlePosition(huddleId)
        return huddle
    }

    /**
     * Wraps a Boolean result flow. If the flow throws, onFailure runs and then an optional
     * refresh. If it emits false, failureMessage is shown and then an optional refresh; onFailure
     * is not called in that case. If it emits true, onSuccess runs.
     */
    private fun Flow<Boolean>.proceed(
        failureMessage: Int = R.string.chat_error_during_operation,
        refreshOnFailure: Boolean,
        onFailure: (() -> Unit)? = null,
        onSuccess: () -> Unit
    ): Flow<Boolean> {
        return catchAndShow({
            onFailure?.invoke()
            if (refreshOnFailure) refreshCurrent()
        }).onEach {
            if (it) {
                onSuccess()
            } else {
                sendMessage(failureMessage)
                if (refreshOnFailure) refreshCurrent()
            }
        }
    }

    /**
     * Keeps the next page request in line with the rows shown after a local insert or removal.
     */
    private fun refreshOffset() {
        offset = _data.value.size
    }

    /**
     * Ignores huddles that are not in the current list.
     */
    private fun refreshHuddlePosition(huddleId: Int) {
        val position = _data.value.indexOfFirst { it.id == huddleId }
        if (position != -1) _refreshHuddlePosition.setEvent(position)
    }

    //endregion

    //region Operations

    fun resolveHuddleAction(position: Int) {
        // Works like selectHuddle but carries out the action directly without confirmation.
        // Removed and Closed rows are rejoined. A call while the panel is open only closes it.
        if (_selectedHuddlePositionForActions.value != null) {
            _selectedHuddlePositionForActions.value = null
            return
        }

        val huddle = _data.value.getOrNull(position) ?: return
        val huddleId = huddle.id ?: return

        when (huddle.state) {
            HuddleState.Removed, HuddleState.Closed -> rejoinHuddle(huddleId, false)
            HuddleState.InvitationReceived -> {
                _selectedHuddlePositionForActions.value = position
                lastActionsHuddleId = _data.value.getOrNull(position)?.id
            }
            HuddleState.CanJoin -> joinHuddle(huddleId, false)
            HuddleState.CanRejoin -> rejoinHuddle(huddleId, false)
            HuddleState.CanRequestToJoin -> sendHuddleInvitationRequest(huddleId)
            HuddleState.DeclinedByYou -> acceptHuddleInvitation(huddleId)
            else -> {

            }
        }
    }

    /**
     * Skipped while anything is loading. The huddle returned replaces its row.
     */
    fun sendHuddleInvitationRequest(huddleId: Int) {
        if (isAnyLoading) return
        changeLoadingState(loadingState = true)

        repository.sendHuddleInvitationRequest(huddleId)
            .catchAndShow()
            .onEach {
                refreshHuddle(huddleId, it)
            }
            .onCompletion {
                changeLoadingState(loadingState = false)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Saves the huddle id at the open position before closing, so accept and decline can still
     * find it.
     */
    fun hideHuddleActions() {
        val position = _selectedHuddlePositionForActions.value
        if (position != null) {
            lastActionsHuddleId = _data.value.getOrNull(position)?.id
        }
        _selectedHuddlePositionForActions.value = null
    }

    /**
     * Uses the given id or, if there is none, the huddle from the last action panel. Before the
     * request, the cache is set to Joined; on error the original row is restored to the cache.
     * Each emission removes the row from this list.
     */
    fun acceptHuddleInvitation(huddleId: Int? = null) {
        if (isAnyLoading) return

        val id = huddleId ?: lastActionsHuddleId ?: return
        val huddle = _data.value.firstOrNull { it.id == id } ?: return

        changeLoadingState(loadingState = true)
        hideHuddleActions()

        updateInCache(huddle.copy(
            state = HuddleState.Joined,
            isJoinedNow = true
        ))

        // A greeting (HuddleDTO.create(CurrentUserConnectionsQuery.Result)) is the only row without
        // members.
        repository.acceptHuddleInvitation(id, huddle.membersCount == 0)
            .catchAndShow {
                updateInCache(huddle)
            }
            .onEach {
                removeHuddleFromCurrentData(id)
                _refreshListsMenu.setEvent()
            }
            .onCompletion {
                changeLoadingState(loadingState = false)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Same flow as acceptHuddleInvitation, but it always uses lastActionsHuddleId and sets the
     * cache to DeclinedByYou.
     */
    fun declineHuddleInvitation() {
        if (isAnyLoading) return

        val id = lastActionsHuddleId ?: return
        val huddle = _data.value.firstOrNull { it.id == id } ?: return

        changeLoadingState(loadingState = true)
        hideHuddleActions()

        updateInCache(huddle.copy(
            state = HuddleState.DeclinedByYou,
            isJoinedNow = false
        ))

        repository.declineHuddleInvitation(id, huddle.membersCount == 0)
            .catchAndShow {
                updateInCache(huddle)
            }
            .onEach {
                removeHuddleFromCurrentData(id)
                _refreshListsMenu.setEvent()
            }
            .onCompletion {
                changeLoadingState(loadingState = false)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Writes the repository cache in the background. Errors are only logged.
     */
    private fun updateInCache(huddle: HuddleDTO) {
        repository.updateInCache(huddle).catchAndLog().launchIn(viewModelScope)
    }

    /**
     * Writes the returned state onto the row. With openOnSuccess the row is then tapped, so
     * selectHuddle acts on that new state.
     */
    fun joinHuddle(huddleId: Int, openOnSuccess: Boolean) {
        if (isAnyLoading) return
        changeLoadingState(loadingState = true)

        repository.joinHuddle(huddleId)
            .catchAndShow()
            .onEach {
                refreshHuddleStatus(huddleId, it)
                if (openOnSuccess) performClickOnHuddle(huddleId)
            }
            .onCompletion {
                changeLoadingState(loadingState = false)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Same as joinHuddle but calls the rejoin endpoint.
     */
    fun rejoinHuddle(huddleId: Int, openOnSuccess: Boolean) {
        if (isAnyLoading) return
        changeLoadingState(loadingState = true)

        repository.rejoinHuddle(huddleId)
            .catchAndShow()
            .onEach {
                refreshHuddleStatus(huddleId, it)
                if (openOnSuccess) performClickOnHuddle(huddleId)
            }
            .onCompletion {
                changeLoadingState(loadingState = false)
            }
            .launchIn(viewModelScope)
    }

    /**
     * A missing huddle gives -1, and selectHuddle then returns at its getOrNull lookup.
     */
    private fun performClickOnHuddle(huddleId: Int) {
        val position = _data.value.indexOfFirst { it.id == huddleId }
        selectHuddle(position)
    }

    /**
     * Changes the row in place, then redraws the row and the lists menu. A missing huddle gives -1
     * and the method returns.
     */
    private fun refreshHuddleStatus(huddleId: Int, state: HuddleState) {
        val position = _data.value.indexOfFirst { it.id == huddleId }
        val huddle = _data.value.getOrNull(position) ?: return
        huddle.state = state
        _refreshHuddlePosition.setEvent(position)
        _refreshListsMenu.setEvent()
    }

    /**
     * Copies the list so _data receives a new list instance with the row replaced.
     */
    private fun refreshHuddle(huddleId: Int, huddle: HuddleDTO) {
        val position = _data.value.indexOfFirst { it.id == huddleId }
        if (position == -1) return

        val mutableList = mutableListOf<HuddleDTO>()
        mutableList.addAll(_data.value)
        mutableList[position] = huddle

        _data.value = mutableList
        _refreshListsMenu.setEvent()
    }

    //endregion

    //region User Actions

    fun selectList(item: HuddleListsItem) {
        // Sections and single-huddle entries are not lists that can be loaded, so they are
        // ignored.
        when (item) {
            is HuddleListsItem.Section, is HuddleListsItem.Item.Huddle -> Unit
            else -> selectedHuddleType = item
        }
    }

    fun setSearchQuery(query: String) {
        searchText = query
        loadData(true, false)
    }

    fun showSortingOptions() {
        _sortingEvent.setEvent(selectedSorting)
    }

    /**
     * Picking the current sort type again flips its direction, for example Name false becomes Name
     * true. A different type uses the passed Sorting as it is. Either way the list is
     * force-reloaded.
     */
    fun setSorting(sorting: Sorting) {
        when (selectedSorting.type == sorting.type) {
            true -> selectedSorting.isReversed = !selectedSorting.isReversed
            false -> selectedSorting = sorting
        }
        loadData(force = true)
    }

    /**
     * Profile filters open the profile picker at that profile's index in filterProfiles. Every
     * other filter opens the generic chooser.
     */
    fun showFilters(position: Int) {
        val filter = _filters.value.list.getOrNull(position) ?: return

        when (val itemType = filter.type) {
            is SimpleChoosingListType.HuddleFilter.Profile -> {
                val index = filterProfiles.indexOfFirst { it == itemType.type }
                if (index != -1) {
                    _profileFilterEvent.setEvent(index)
                }
            }
            else -> {
                _filtersEvent.setEvent(filter)
            }
        }
    }

    fun setFilters(type: SimpleChoosingListType.HuddleFilter, selectedItems: SimpleChoosingSelectedItems) {
        _filters.value = _filters.value.copyWithNewItems(type, selectedItems)
        loadData(force = true)
    }

    /**
     * Removes the item in place from the filter's items list. A bad index is only logged, and the
     * list is reloaded in either case.
     */
    fun deleteFilter(position: Int, itemPosition: Int) {
        val filter = _filters.value.list.getOrNull(position)?.items ?: return
        try {
            filter.removeAt(itemPosition)
            _deleteFilterEvent.setEvent(Pair(position, itemPosition))
        } catch (e: Exception) {
            e.log()
        }

        loadData(force = true)
    }

    /**
     * Without filters, the new list has type ALL and empty HuddleListFilters. With filters, it
     * takes its type from the selected list and uses the current filters. The search text is sent
     * in both cases.
     */
    fun createList(withFilters: Boolean = false) {
        if (isAnyLoading) return

        // The list type and filters are chosen together from the same withFilters flag.
        val type = if (withFilters) getNewListType() else PlaylistGroupType.ALL
        val filters = if (withFilters) _filters.value else HuddleListFilters()

        changeLoadingState(loadingState = true, type = BasePaginationViewModel2.LoadingType.Main)
        repository.createList(type, searchText, filters)
            .catchAndShow()
            .onEach {
                _refreshListsMenu.setEvent()
                sendMessage(R.string.huddle_list_added)
            }
            .onCompletion {
                changeLoadingState(loadingState = false, type = BasePaginationViewModel2.LoadingType.Main)
            }
            .launchIn(viewModelScope)
    }

    fun createSmartList() {
        if (isAnyLoading) return
        val type = getNewListType()

        changeLoadingState(loadingState = true, type = BasePaginationViewModel2.LoadingType.Main)
        repository.createSmartList(type, searchText, _filters.value)
            .catchAndShow()
            .onEach {
                _refreshListsMenu.setEvent()
                sendMessage(R.string.huddle_smartlist_added)
            }
            .onCompletion {
                changeLoadingState(loadingState = false, type = BasePaginationViewModel2.LoadingType.Main)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Explore maps to EXPLORE and My Huddles to MY. Every other selection, including none, maps to
     * ALL.
     */
    private fun getNewListType(): PlaylistGroupType {
        return when {
            selectedHuddleType is HuddleListsItem.Explore -> PlaylistGroupType.EXPLORE
            selectedHuddleType is HuddleListsItem.Item.MyHuddles -> PlaylistGroupType.MY
            else -> PlaylistGroupType.ALL
        }
    }

    fun clearFilters() {
        _filters.value = HuddleListFilters.create(isOfficial)
        loadData(force = true)
    }

    fun selectProfileType(position: Int) {
        val newType = filterProfiles.getOrNull(position) ?: return
        _filters.value = _filters.value.copyWithNewProfileType(newType)
        loadData(force = true)
    }

    fun togglePublicState() {
        // Cycles the public filter: null or true becomes false, and false becomes null.
        val newState = when (_filters.value.public) {
            false -> null
            else -> false
        }
        _filters.value = _filters.value.copyWithNewPublicState(newState)
        loadData(force = true)
    }

    fun refreshAndClearUnreads(huddleId: Int?) {
        // Posted to the main looper, so the unread reset and the refresh run on the main thread
        // after the current message.
        Handler(Looper.getMainLooper()).post {
            if (huddleId != null) clearUnreadsLocally(huddleId)
            refreshCurrent()
        }
    }

    //endregion
}
