/*
 * Turns the repository's menu data into the huddle sidebar and exposes it as LiveData for
 * selection, options, renaming and loading state. Each load flattens the data into an Explore
 * entry, an optional invitations section, a "my huddles" section and an optional hidden-huddles
 * entry. Every item is kept in allListsItems, but only items of expanded sections go into
 * _listsItems, and section toggles copy items between the two. Selection is stored both as an item
 * and as a visible position, and checkLastSelected recomputes it after every load and toggle.
 * Option actions use the id saved by showOptions, and a successful unpin or delete reloads the
 * menu.
 */
package mba.meet.meetmba.screen.huddles.menu.lists

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import mba.meet.meetmba.R
import mba.meet.meetmba.core.extension.catchAndLog
import mba.meet.meetmba.core.presentation.viewmodel.AppBaseViewModel
import mba.meet.meetmba.core.utils.livedata.Event
import mba.meet.meetmba.core.utils.livedata.setEvent
import mba.meet.meetmba.model.huddle.HuddleListDTO
import mba.meet.meetmba.model.huddle.lists.HuddleListsDTO
import mba.meet.meetmba.model.huddle.lists.HuddleListsOption
import mba.meet.meetmba.model.huddle.lists.InvitationsListsSection
import mba.meet.meetmba.model.huddle.lists.MyHuddlesListsSection
import mba.meet.meetmba.model.lists.HuddleListsItem
import mba.meet.meetmba.repository.huddle.HuddleListRepository

/**
 * The injected dispatcher is used only to run the delayed rename requests.
 */
class HuddleListsViewModel @Inject constructor(
    private val repository: HuddleListRepository,
    @Named("default") private val dispatcher: CoroutineDispatcher
) : AppBaseViewModel() {

    /**
     * Read only by a load with initial selection, to pick Explore instead of my huddles;
     * selectExplore without an argument resets it to false.
     */
    private var initialExplore = false
    private val _isLoading = MutableLiveData(false)
    /**
     * distinctUntilChanged passes a value to observers only when it differs from the last one, so
     * repeated false values are not delivered twice.
     */
    val isLoading: LiveData<Boolean> by lazy { _isLoading.distinctUntilChanged() }

    private val _listsItems = MutableLiveData<List<HuddleListsItem>>()
    val listsItems: LiveData<List<HuddleListsItem>> = _listsItems
    private val _selectedList = MutableLiveData<HuddleListsItem>()
    val selectedList: LiveData<HuddleListsItem> = _selectedList
    private val _invitationCount = MutableLiveData<Int>()
    val invitationCount: LiveData<Int> = _invitationCount
    private val _openHuddleIdEvent = MutableLiveData<Event<Int>>()
    val openHuddleIdEvent: LiveData<Event<Int>> = _openHuddleIdEvent
    /**
     * Index into the visible list, or -1 when the selected item is not visible.
     */
    private val _selectedListsPosition = MutableLiveData<Int>()
    val selectedListsPosition: LiveData<Int> = _selectedListsPosition
    private val _optionsEvent = MutableLiveData<Event<List<HuddleListsOption>>>()
    val optionsEvent: LiveData<Event<List<HuddleListsOption>>> = _optionsEvent
    private val _renameItemEvent = MutableLiveData<Event<Int>>()
    val renameItemEvent: LiveData<Event<Int>> = _renameItemEvent

    /**
     * Last loaded data, which changeItemName uses to find the current names of huddles and lists.
     */
    private var data: HuddleListsDTO? = null
    /**
     * Set by showOptions and never cleared, so a later selectListsOption acts on the last item
     * whose options were shown.
     */
    private var itemIdForListOptions: Int? = null
    // Pinned huddles and lists number their ids apart, so the kind of the item is kept with its id.
    private var isHuddleForListOptions = false
    // Every item, including those hidden inside collapsed sections
    private var allListsItems = mutableListOf<HuddleListsItem>()
    /**
     * The pending rename request, cancelled whenever a newer rename starts.
     */
    private var changeNameJob: Job? = null
    // Names requested since the last load, by id; the loaded data is compared only where none is.
    private val requestedHuddleNames = mutableMapOf<Int, String>()
    private val requestedListNames = mutableMapOf<Int, String>()

    /**
     * The initial load raises the loading flag and applies the initial selection.
     */
    override fun start() {
        super.start()
        loadData(true)
    }

    fun refresh() {
        loadData(false)
    }

    /**
     * Only the initial load raises the flag here, so refreshes are blocked only while an initial
     * load, unpin or delete is in flight.
     */
    private fun loadData(initial: Boolean) {
        if (_isLoading.value == true) {
            return
        }
        if (initial) _isLoading.value = true
        // Every value the flow emits rebuilds the menu, and the error handler clears the loading
        // flag.
        repository.getListsMenu(initial)
            .catchAndShow { _isLoading.value = false }
            .onEach {
                processData(it, initial)
                // Runs after processData so the selected item is matched against the newly built
                // lists.
                checkLastSelected()
                _isLoading.value = false
            }
            .launchIn(viewModelScope)
    }

    /**
     * Requested names are cleared because comparisons from now on should use the names in the
     * freshly loaded data.
     */
    private fun processData(data: HuddleListsDTO, withInitialSelect: Boolean) {
        this.data = data
        requestedHuddleNames.clear()
        requestedListNames.clear()

        // A new list instance replaces the old one, so items from the previous load do not remain.
        allListsItems = mutableListOf()
        val resultItems = mutableListOf<HuddleListsItem>()

        val explore = HuddleListsItem.Explore(data.exploreHuddlesCount)
        allListsItems.add(explore)
        resultItems.add(explore)

        // Without any invitation count the whole section, header included, is left out of both
        // lists.
        if (data.receivedInvitationsCount > 0 ||
            data.declinedInvitationsCount > 0 ||
            data.receivedInviteRequestsCount > 0
        ) {
            resultItems.addAll(prepareInvitationSection(data))
        }

        resultItems.addAll(prepareMyHuddlesSection(data))

        if (data.hiddenHuddlesCount > 0) {
            val item = HuddleListsItem.Item.HiddenHuddles(data.hiddenHuddlesCount)
            allListsItems.add(item)
            resultItems.add(item)
        }

        _listsItems.value = resultItems

        // Declined invitations are not counted: 2 received, 3 declined and 1 request give 3.
        _invitationCount.value = data.receivedInvitationsCount + data.receivedInviteRequestsCount
        if (withInitialSelect) {
            if (initialExplore) selectExplore() else selectMyHuddles()
        }

        // indexOf compares by equals, so the position stays -1 if the selected item is not among
        // the visible items.
        _selectedListsPosition.value = _selectedList.value?.let(resultItems::indexOf) ?: -1
    }

    /**
     * Called only when at least one invitation count is positive, so the header always has at
     * least one child in allListsItems.
     */
    private fun prepareInvitationSection(data: InvitationsListsSection): List<HuddleListsItem> {
        val items = mutableListOf<HuddleListsItem>()
        // Keep the expanded state the section had before reloading
        val isExpanded =
            (_listsItems.value?.firstOrNull { it is HuddleListsItem.Section.Invitations } as? HuddleListsItem.Section.Invitations)?.expanded
                ?: true
        val section = HuddleListsItem.Section.Invitations(isExpanded)
        allListsItems.add(section)
        items.add(section)
        if (data.receivedInvitationsCount > 0) {
            items.addItem(
                HuddleListsItem.Item.ReceivedInvitations(data.receivedInvitationsCount),
                isExpanded
            )
        }
        if (data.declinedInvitationsCount > 0) {
            items.addItem(
                HuddleListsItem.Item.DeclinedInvitations(data.declinedInvitationsCount),
                isExpanded
            )
        }
        if (data.receivedInviteRequestsCount > 0) {
            items.addItem(
                HuddleListsItem.Item.ReceivedInviteRequests(data.receivedInviteRequestsCount),
                isExpanded
            )
        }
        return items
    }

    private fun prepareMyHuddlesSection(data: MyHuddlesListsSection): List<HuddleListsItem> {
        val items = mutableListOf<HuddleListsItem>()
        // Keep the expanded state the section had before reloading
        val isExpanded =
            (_listsItems.value?.firstOrNull { it is HuddleListsItem.Section.Huddles } as? HuddleListsItem.Section.Huddles)?.expanded
                ?: true
        val section = HuddleListsItem.Section.Huddles(isExpanded)
        allListsItems.add(section)
        items.add(section)
        // The my huddles entry is added even when its count is zero, so the fallback selection can
        // find it.
        items.addItem(HuddleListsItem.Item.MyHuddles(data.myHuddlesCount), isExpanded)
        items.addItems(
            data.pinnedHuddles.map {
                HuddleListsItem.Item.Huddle(
                    it.id,
                    it.sidebarName,
                    it.unreadMessagesCount
                )
            },
            isExpanded
        )
        // Lists are added in this order: all huddles, explore, then my huddles lists.
        items.addItems(prepareLists(data.allHuddlesPlaylists), isExpanded)
        items.addItems(prepareLists(data.exploreHuddlesPlaylists), isExpanded)
        items.addItems(prepareLists(data.myHuddlesPlaylists), isExpanded)
        return items
    }

    private fun prepareLists(data: List<HuddleListDTO>): List<HuddleListsItem.Item> {
        return data.map {
            if (it.isSmart) {
                HuddleListsItem.Item.SmartList(it.id, it.name)
            } else {
                HuddleListsItem.Item.List(it.id, it.name, it.huddlesCount)
            }
        }
    }

    /**
     * Every item goes into allListsItems, but only items of expanded sections go into the
     * receiver, so both lists keep the same relative order that handleSectionClick relies on.
     */
    private fun MutableList<HuddleListsItem>.addItem(
        item: HuddleListsItem,
        sectionExpanded: Boolean
    ) {
        allListsItems.add(item)
        if (sectionExpanded) {
            add(item)
        }
    }

    private fun MutableList<HuddleListsItem>.addItems(
        items: List<HuddleListsItem>,
        sectionExpanded: Boolean
    ) {
        allListsItems.addAll(items)
        if (sectionExpanded) {
            addAll(items)
        }
    }

    /**
     * Explore maps to 0 because processData always adds it first. An item that still exists but
     * sits in a collapsed section gets -1 from indexOf, which becomes null, so the position is set
     * to -1. If my huddles is collapsed too, the fallback gives -1 as well.
     */
    private fun checkLastSelected() {
        // Falls back to "my huddles" when the selected item no longer exists
        val position = _selectedList.value?.let { item ->
            when (item) {
                is HuddleListsItem.Explore -> 0
                else -> {
                    if (allListsItems.contains(item)) {
                        _listsItems.value?.indexOf(item)
                    } else {
                        _listsItems.value?.indexOfFirst { it is HuddleListsItem.Item.MyHuddles }
                    }
                }
            }?.takeIf { it != -1 }
        }
        if (position != null) {
            // Without user interaction, select re-sets the item only when it differs, so the
            // fallback does switch selection to my huddles.
            select(position, false)
        } else {
            _selectedListsPosition.value = -1
        }
    }

    /**
     * Sections toggle and pinned huddles only send an open event, so neither one changes the
     * selection.
     */
    fun select(position: Int, withUserInteraction: Boolean = true) {
        val item = _listsItems.value?.getOrNull(position) ?: return

        if (item is HuddleListsItem.Section) {
            handleSectionClick(position)
            return
        }

        if (item is HuddleListsItem.Item.Huddle) {
            item.id?.let { _openHuddleIdEvent.setEvent(it) }
            return
        }

        val currentlySelected = _selectedList.value
        _selectedListsPosition.value = position

        // The position is still updated first, but choosing Explore again never re-emits the
        // selected item.
        if (currentlySelected is HuddleListsItem.Explore && item is HuddleListsItem.Explore) return
        // A user click re-sets even the same item, and MutableLiveData delivers it again to
        // observers.
        if (withUserInteraction || _selectedList.value != item) {
            _selectedList.value = item
        }
    }

    private fun handleSectionClick(position: Int) {
        val items = _listsItems.value ?: return
        val section = items.getOrNull(position) as? HuddleListsItem.Section ?: return
        // The section's index in the full list is needed because it differs from its visible index
        // when earlier sections are collapsed.
        val allSectionPosition = allListsItems.indexOf(section)
        val resultItems = mutableListOf<HuddleListsItem>()
        resultItems.addAll(items)
        val newSection = section.cloneWithToggle()
        // The toggled copy replaces the old section in both lists, so later lookups find the same
        // object.
        resultItems[position] = newSection
        allListsItems[allSectionPosition] = newSection
        val isExpanded = newSection.expanded

        if (!isExpanded) {
            // Remove the section's items up to the next section or the hidden huddles entry
            while (resultItems.size > (position + 1) &&
                (resultItems[position + 1] !is HuddleListsItem.Section)
                && resultItems[position + 1] !is HuddleListsItem.Item.HiddenHuddles
            ) {
                resultItems.removeAt(position + 1)
            }
        } else {
            // Restore the section's items from the full item list
            var index = 1
            // Children are copied in their full-list order and inserted right after the section,
            // stopping at the next section, the hidden huddles entry or the end.
            while (allListsItems.size > allSectionPosition + index &&
                (allListsItems[allSectionPosition + index] !is HuddleListsItem.Section) &&
                (allListsItems[allSectionPosition + index] !is HuddleListsItem.Item.HiddenHuddles)
            ) {
                resultItems.add(position + index, allListsItems[allSectionPosition + index])
                index += 1
            }
        }
        _listsItems.value = resultItems
        // Indices shift after a toggle, so the selected position is recomputed; a selection hidden
        // by a collapse becomes -1.
        checkLastSelected()
    }

    /**
     * Only lists, smart lists and pinned huddles have options; other items return without changing
     * the stored id.
     */
    fun showOptions(position: Int) {
        val items = _listsItems.value ?: return
        val item = items.getOrNull(position) ?: return
        val options = when (item) {
            is HuddleListsItem.Item.List -> {
                itemIdForListOptions = item.id
                listOf(HuddleListsOption.Rename, HuddleListsOption.Delete)
            }
            is HuddleListsItem.Item.SmartList -> {
                itemIdForListOptions = item.id
                listOf(HuddleListsOption.Rename, HuddleListsOption.Delete)
            }
            is HuddleListsItem.Item.Huddle -> {
                itemIdForListOptions = item.id
                listOf(HuddleListsOption.Rename, HuddleListsOption.UnpinFromSidebar)
            }
            else -> return
        }
        // The kind is stored so that renameItem does not match a list that shares the huddle's id,
        // or the other way round.
        isHuddleForListOptions = item is HuddleListsItem.Item.Huddle
        _optionsEvent.setEvent(options)
    }

    fun selectListsOption(option: HuddleListsOption) {
        // Options are ignored while a load, unpin or delete is in progress.
        if (_isLoading.value == true) return
        val id = itemIdForListOptions ?: return
        when (option) {
            HuddleListsOption.Rename -> renameItem(id)
            HuddleListsOption.UnpinFromSidebar -> unpinFromSidebar(id)
            HuddleListsOption.Delete -> deleteList(id)
            else -> {}
        }
    }

    private fun renameItem(id: Int) {
        val index = _listsItems.value?.indexOfFirst {
            (it is HuddleListsItem.Item.Huddle && isHuddleForListOptions && it.id == id) ||
                    (it is HuddleListsItem.Item.List && !isHuddleForListOptions && it.id == id) ||
                    (it is HuddleListsItem.Item.SmartList && !isHuddleForListOptions && it.id == id)
        } ?: return
        // An item that is not visible, for example in a collapsed section, gives -1 and sends no
        // event.
        if (index != -1) _renameItemEvent.setEvent(index)
    }

    private fun unpinFromSidebar(id: Int) {
        _isLoading.value = true
        repository.unpinHuddleFromSidebar(id)
            .catchAndShow { _isLoading.value = false }
            .onEach {
                // The flag is cleared before refresh, because loadData returns early while it is
                // true.
                _isLoading.value = false
                if (it) {
                    refresh()
                    sendMessage(R.string.huddle_unpinned_from_sidebar)
                } else {
                    sendMessage(R.string.huddle_cannot_unpin_from_sidebar)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun deleteList(id: Int) {
        _isLoading.value = true
        repository.deleteList(id)
            .catchAndShow { _isLoading.value = false }
            .onEach {
                // Cleared before refresh for the same reason as in unpinFromSidebar.
                _isLoading.value = false
                if (it) refresh() else sendMessage(R.string.huddle_lists_error_during_delete)
            }
            .launchIn(viewModelScope)
    }

    fun toggleExploreAndMyHuddles() {
        if (_selectedList.value is HuddleListsItem.Explore) {
            selectMyHuddles()
        } else {
            selectExplore()
        }
    }

    /**
     * A toggle or user call passes no argument, so the next initial load selects my huddles.
     */
    fun selectExplore(initial: Boolean = false) {
        initialExplore = initial
        val position = _listsItems.value?.indexOfFirst { it is HuddleListsItem.Explore }?.takeIf {
            it != -1
        }
        if (position != null) {
            select(position)
        }
    }

    /**
     * Returns true even when the my huddles entry is not visible and nothing gets selected.
     */
    fun selectMyHuddles(): Boolean {
        if (_selectedList.value is HuddleListsItem.Item.MyHuddles) return false
        val position = _listsItems.value?.indexOfFirst { it is HuddleListsItem.Item.MyHuddles }?.takeIf {
            it != -1
        }
        if (position != null) {
            select(position)
        }
        return true
    }

    fun changeItemName(position: Int, name: String) {
        val items = _listsItems.value ?: return
        val item = items.getOrNull(position) ?: return
        val flow = when (item) {
            is HuddleListsItem.Item.Huddle -> {
                val id = item.id ?: return
                val huddle = data?.pinnedHuddles?.firstOrNull { it.id == id } ?: return
                // A name equal to the last requested name, or to the loaded one if none was
                // requested, is skipped: loaded "A", typing "B" sends a request, and typing "B"
                // again sends nothing.
                if ((requestedHuddleNames[id] ?: huddle.sidebarName) == name) return
                requestedHuddleNames[id] = name
                repository.renameHuddle(id, name)
            }
            is HuddleListsItem.Item.List, is HuddleListsItem.Item.SmartList -> {
                val id = when (item) {
                    is HuddleListsItem.Item.List -> item.id
                    is HuddleListsItem.Item.SmartList -> item.id
                    else -> return
                } ?: return
                // Lists of both kinds are looked up in data.playlists.
                val list = data?.playlists?.firstOrNull { it.id == id } ?: return
                if ((requestedListNames[id] ?: list.name) == name) return
                requestedListNames[id] = name
                repository.renameHuddleList(id, name)
            }
            else -> return
        }
        // The delay sits in onStart, so the rename flow is collected only after 500 ms. Edits at 0
        // and 300 ms cancel the first one during its delay and send only the second, at about 800
        // ms. The first name still stays in the requested map.
        changeNameJob?.cancel()
        // Delay the request so that quick successive edits cancel the previous one
        changeNameJob = flow
            .onStart { delay(500) }
            .flowOn(dispatcher)
            .catchAndLog()
            .launchIn(viewModelScope)
    }
}
