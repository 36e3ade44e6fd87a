/*
 * Builds the network lists screen from repository data and tracks which item is selected. The list
 * has two collapsible sections, All Network and My Network. Each load rebuilds two lists:
 * allListsItems holds every item, and _listsItems holds only the items under expanded sections.
 * Positions coming from the UI always index the visible list, so section toggles and selection
 * recovery translate between the two. It also runs list options: rename, delete with a refresh,
 * and delayed renames that a newer edit can cancel.
 */
package mba.meet.meetmba.screen.network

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
import mba.meet.meetmba.model.huddle.lists.HuddleListsOption
import mba.meet.meetmba.model.lists.NetworkListsItem
import mba.meet.meetmba.model.network.AllNetworkListsSection
import mba.meet.meetmba.model.network.MyNetworkListsSection
import mba.meet.meetmba.model.network.NetworkListDTO
import mba.meet.meetmba.model.network.NetworkListsDTO
import mba.meet.meetmba.repository.network.NetworkListRepository

class NetworkListsViewModel @Inject constructor(
    private val repository: NetworkListRepository,
    @Named("default") private val dispatcher: CoroutineDispatcher
) : AppBaseViewModel() {

    /**
     * Last loaded response; changeItemName compares new names against its playlists.
     */
    private var data: NetworkListsDTO? = null
    /**
     * Every item of both sections, including ones hidden under a collapsed section, in display
     * order; used to restore hidden rows and to tell whether a selection still exists.
     */
    private var allListsItems: MutableList<NetworkListsItem> = mutableListOf()
    /**
     * List id captured by showOptions and used when the chosen option arrives in
     * selectListsOption.
     */
    private var itemIdForListOptions: Int? = null
    /**
     * Pending rename request, cancelled when a newer rename is started.
     */
    private var changeNameJob: Job? = null
    /**
     * Names sent per list id since the last load, so repeating the pending name sends nothing;
     * cleared on every load.
     */
    private val requestedNames = mutableMapOf<Int, String>()

    /**
     * Only emits when the loading flag actually changes value.
     */
    val isLoading: LiveData<Boolean> by lazy { _isLoading.distinctUntilChanged() }
    private val _isLoading = MutableLiveData(false)
    val listsItems: LiveData<List<NetworkListsItem>> get() = _listsItems
    private val _listsItems = MutableLiveData<List<NetworkListsItem>>()
    val selectedList: LiveData<NetworkListsItem> get() = _selectedList
    private val _selectedList = MutableLiveData<NetworkListsItem>()
    val selectedListsPosition: LiveData<Int> get() = _selectedListsPosition
    private val _selectedListsPosition = MutableLiveData<Int>()
    val optionsEvent: LiveData<Event<List<HuddleListsOption>>> get() = _optionsEvent
    private val _optionsEvent = MutableLiveData<Event<List<HuddleListsOption>>>()
    val renameItemEvent: LiveData<Event<Int>> get() = _renameItemEvent
    private val _renameItemEvent = MutableLiveData<Event<Int>>()

    override fun start() {
        super.start()
        // The first load shows loading and selects All Network; refresh does neither.
        loadData(withInitialSelect = true)
    }

    fun refresh() {
        loadData(withInitialSelect = false)
    }

    private fun loadData(withInitialSelect: Boolean) {
        // A load or delete in progress blocks new loads. Refresh never sets the flag, so it shows
        // no loading state.
        if (_isLoading.value == true)
            return
        if (withInitialSelect)
            _isLoading.value = true
        // The flag is cleared on error and after each emission of the repository flow.
        repository.getListsMenu(withInitialSelect).catchAndShow { _isLoading.value = false }.onEach { data ->
            processData(data, withInitialSelect)
            // After a rebuild, the previous selection is located again or replaced by All Network.
            checkLastSelected()
            _isLoading.value = false
        }.launchIn(viewModelScope)
    }

    private fun processData(data: NetworkListsDTO, withInitialSelect: Boolean) {
        this.data = data
        requestedNames.clear()
        allListsItems = mutableListOf()
        val list = mutableListOf<NetworkListsItem>()
        // Both builders read each section's expanded state from the previous _listsItems, so they
        // must run before it is replaced below. The same response serves as both section types.
        list.addAll(prepareAllNetworkSection(data))
        list.addAll(prepareMyNetworkSection(data))
        _listsItems.value = list
        if (withInitialSelect) {
            selectAllNetwork()
        }
        val selectedList = _selectedList.value
        // Matched by equality; -1 when the selected item is not visible.
        _selectedListsPosition.value = if (selectedList != null) list.indexOf(selectedList) else -1
    }

    private fun prepareAllNetworkSection(data: AllNetworkListsSection): List<NetworkListsItem> {
        val list = mutableListOf<NetworkListsItem>()
        // Keeps a section's expanded state across reloads and defaults to expanded on the first
        // load. Under a collapsed section, child items go only into allListsItems.
        val expanded = (_listsItems.value?.firstOrNull { it is NetworkListsItem.Section.AllNetwork } as? NetworkListsItem.Section.AllNetwork)?.expanded ?: true
        val sectionItem = NetworkListsItem.Section.AllNetwork(expanded)
        allListsItems.add(sectionItem)
        list.add(sectionItem)
        val allItem = NetworkListsItem.Item.AllNetwork(data.allNetworkUsersCount)
        // The item is always recorded in allListsItems but shown only when its section is
        // expanded.
        list.addItem(allItem, expanded)
        list.addItems(prepareLists(data.allNetworkPlaylists), expanded)
        return list
    }

    private fun prepareMyNetworkSection(data: MyNetworkListsSection): List<NetworkListsItem> {
        val list = mutableListOf<NetworkListsItem>()
        val expanded = (_listsItems.value?.firstOrNull { it is NetworkListsItem.Section.MyNetwork } as? NetworkListsItem.Section.MyNetwork)?.expanded ?: true
        val sectionItem = NetworkListsItem.Section.MyNetwork(expanded)
        allListsItems.add(sectionItem)
        list.add(sectionItem)
        val allItem = NetworkListsItem.Item.MyNetwork(data.myNetworkUsersCount)
        list.addItem(allItem, expanded)
        list.addItems(prepareLists(data.myNetworkPlaylists), expanded)
        return list
    }

    /**
     * Smart lists carry no user count; plain lists do.
     */
    private fun prepareLists(data: List<NetworkListDTO>): List<NetworkListsItem.Item> {
        return data.map { dto ->
            val item = if (dto.isSmart) {
                NetworkListsItem.Item.SmartList(dto.id, dto.name)
            } else {
                NetworkListsItem.Item.List(dto.id, dto.name, dto.usersCount)
            }
            item
        }
    }

    private fun MutableList<NetworkListsItem>.addItem(item: NetworkListsItem, sectionExpanded: Boolean) {
        allListsItems.add(item)
        if (sectionExpanded) {
            add(item)
        }
    }

    private fun MutableList<NetworkListsItem>.addItems(items: List<NetworkListsItem>, sectionExpanded: Boolean) {
        allListsItems.addAll(items)
        if (sectionExpanded) {
            addAll(items)
        }
    }

    fun selectAllNetwork(): Boolean {
        // Returns false only when All Network is already selected; otherwise true, even if no All
        // Network row is visible to select.
        if (selectedList.value is NetworkListsItem.Item.AllNetwork)
            return false
        _listsItems.value?.indexOfFirst { it is NetworkListsItem.Item.AllNetwork }?.let { index ->
            if (index != -1) {
                select(index)
            }
        }
        return true
    }

    private fun checkLastSelected() {
        val selected = _selectedList.value ?: return
        // Checks against all items, hidden ones included. A selection that vanished after a
        // reload, such as a deleted list, falls back to All Network.
        val fixedSelect = allListsItems.any { it == selected }
        val selectedIndex = if (fixedSelect) {
            _listsItems.value?.indexOf(selected)
        } else {
            _listsItems.value?.indexOfFirst { it is NetworkListsItem.Item.AllNetwork }
        }
        // A selection that still exists but sits under a collapsed section gives -1, which clears
        // the position but keeps the selected item.
        if (selectedIndex != null && selectedIndex != -1) {
            // Treated as programmatic, so the selected item is re-emitted only if it changed.
            select(selectedIndex, false)
        } else {
            _selectedListsPosition.value = -1
        }
    }

    fun select(position: Int, withUserInteraction: Boolean = true) {
        val list = _listsItems.value ?: return
        val item = list.getOrNull(position) ?: return
        if (item is NetworkListsItem.Section) {
            handleSectionClick(position)
        } else {
            _selectedListsPosition.value = position
            // A user tap re-emits the same item; programmatic calls only update the position
            // unless the item differs.
            if (withUserInteraction || _selectedList.value != item) {
                _selectedList.value = item
            }
        }
    }

    private fun handleSectionClick(sectionPosition: Int) {
        val list = _listsItems.value ?: return
        val item = list.getOrNull(sectionPosition) as? NetworkListsItem.Section ?: return
        // fixedIndex points into the full list, while sectionPosition points into the visible one.
        val fixedIndex = allListsItems.indexOf(item)
        val mutableList = list.toMutableList()
        val newItem = item.cloneWithToggle()
        mutableList[sectionPosition] = newItem
        allListsItems[fixedIndex] = newItem
        // Collapsing drops the visible items up to the next section; expanding restores them from allListsItems
        if (!newItem.expanded) {
            while (mutableList.size > sectionPosition + 1 && mutableList[sectionPosition + 1] !is NetworkListsItem.Section) {
                mutableList.removeAt(sectionPosition + 1)
            }
        } else {
            // Example: a section at visible 3 and full index 5, with items at full 6 and 7 and the
            // next section at 8, gets its items inserted at visible 4 and 5.
            var offset = 1
            while (allListsItems.size > fixedIndex + offset && allListsItems[fixedIndex + offset] !is NetworkListsItem.Section) {
                mutableList.add(sectionPosition + offset, allListsItems[fixedIndex + offset])
                offset++
            }
        }
        _listsItems.value = mutableList
        // Rows shifted, so the selected position is recomputed.
        checkLastSelected()
    }

    fun showOptions(position: Int) {
        val list = _listsItems.value ?: return
        val item = list.getOrNull(position) ?: return
        // Only plain and smart lists have options; other rows return without any event.
        itemIdForListOptions = when (item) {
            is NetworkListsItem.Item.List -> item.id
            is NetworkListsItem.Item.SmartList -> item.id
            else -> return
        }
        val options = listOf(HuddleListsOption.Rename, HuddleListsOption.Delete)
        _optionsEvent.setEvent(options)
    }

    fun selectListsOption(option: HuddleListsOption) {
        // Options are ignored while a load or delete runs.
        if (_isLoading.value == true)
            return
        val itemId = itemIdForListOptions ?: return
        when (option) {
            HuddleListsOption.Rename -> renameItem(itemId)
            HuddleListsOption.Delete -> deleteList(itemId)
            else -> {}
        }
    }

    private fun renameItem(itemId: Int) {
        val list = _listsItems.value ?: return
        // Emits the visible position of the list. A list hidden by a collapsed section finds -1,
        // and no event is sent.
        list.indexOfFirst {
            when (it) {
                is NetworkListsItem.Item.List -> it.id == itemId
                is NetworkListsItem.Item.SmartList -> it.id == itemId
                else -> false
            }
        }.apply {
            if (this != -1) {
                _renameItemEvent.setEvent(this)
            }
        }
    }

    private fun deleteList(itemId: Int) {
        // Setting the flag blocks other options and loads until the delete answers.
        _isLoading.value = true
        repository.deleteList(itemId).catchAndShow { _isLoading.value = false }.onEach { success ->
            _isLoading.value = false
            // The flag is already cleared above, so the guard in loadData lets this refresh run.
            if (success) {
                refresh()
            } else {
                sendMessage(R.string.huddle_lists_error_during_delete)
            }
        }.launchIn(viewModelScope)
    }

    fun changeItemName(position: Int, name: String) {
        val list = _listsItems.value ?: return
        val item = list.getOrNull(position) ?: return
        val itemId = (when (item) {
            is NetworkListsItem.Item.List -> item.id
            is NetworkListsItem.Item.SmartList -> item.id
            else -> return
        }) ?: return
        val data = data ?: return
        // Compared with the name last requested for this list since the last load, else with the
        // name from the last loaded data, not the visible item.
        val loadedList = data.playlists?.firstOrNull { it.id == itemId } ?: return
        // Example: loaded "A", then typing "B" sends "B". Typing "A" afterwards still sends "A",
        // because "B" is the last requested name.
        if ((requestedNames[itemId] ?: loadedList.name) == name) {
            return
        }
        // A rename replaced within the 500 ms delay is cancelled before it is sent.
        changeNameJob?.cancel()
        requestedNames[itemId] = name
        // Short delay so that a newer rename cancels this one before it is sent
        changeNameJob = repository.renameNetworkList(itemId, name)
            .onStart {
                // The wait happens inside the flow on the injected dispatcher, before the rename
                // request is collected.
                delay(500)
            }
            .flowOn(dispatcher)
            .catchAndLog()
            .launchIn(viewModelScope)
    }
}
