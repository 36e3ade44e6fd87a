/*
 * Runs the huddle list screen. It connects a toolbar, a paginated list with swipe-to-refresh, a
 * floating accept/decline button and two side drawers (saved lists at the start, filters at the
 * end) to two list view models and one search view model. configureFragment first builds the
 * views, adapters and listeners and only then subscribes to LiveData, so every observer can use
 * adapters and the picker that already exist. User input from adapters and toolbar buttons goes to
 * view model calls. Results return as LiveData state or one-shot events that open dialogs,
 * navigate or change toolbar buttons. The item selected in the lists drawer decides both what the
 * view model loads and how rows show their options.
 */
package mba.meet.meetmba.screen.huddles.list

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import mba.meet.meetmba.core.presentation.extensions.navViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mba.meet.meetmba.NavigationFullscreenDirections
import mba.meet.meetmba.R
import mba.meet.meetmba.core.extension.copyToClipboard
import mba.meet.meetmba.core.extension.setVisibleOrGone
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListMode
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListProvider
import mba.meet.meetmba.core.presentation.extensions.autoCleared
import mba.meet.meetmba.core.presentation.extensions.showToast
import mba.meet.meetmba.core.presentation.extensions.viewModelsFactory
import mba.meet.meetmba.core.presentation.options.OptionsDialog
import mba.meet.meetmba.core.presentation.options.OptionsRVAdapter
import mba.meet.meetmba.core.presentation.search.SearchViewModel
import mba.meet.meetmba.core.presentation.view.recyclerview.pagination.RecyclerViewPaginationListener
import mba.meet.meetmba.core.presentation.view.toolbar.Toolbar
import mba.meet.meetmba.core.utils.livedata.CombinedLiveData
import mba.meet.meetmba.core.utils.livedata.EventObserver
import mba.meet.meetmba.databinding.FragmentHuddleListBinding
import mba.meet.meetmba.model.huddle.HuddleDTO
import mba.meet.meetmba.model.huddle.HuddleItem
import mba.meet.meetmba.model.huddle.HuddleListOption
import mba.meet.meetmba.model.huddle.filters.HuddleFilterItem
import mba.meet.meetmba.model.huddle.filters.HuddleListFilters
import mba.meet.meetmba.model.huddle.lists.HuddleListsOption
import mba.meet.meetmba.model.lists.HuddleListsItem
import mba.meet.meetmba.model.sorting.Sorting
import mba.meet.meetmba.screen.activity.MainActivity
import mba.meet.meetmba.screen.huddles.menu.filters.HuddleFiltersNavView
import mba.meet.meetmba.screen.huddles.menu.filters.HuddleFiltersRVAdapter
import mba.meet.meetmba.screen.huddles.menu.lists.HuddleListsNavView
import mba.meet.meetmba.screen.huddles.menu.lists.HuddleListsViewModel
import mba.meet.meetmba.screen.huddles.menu.lists.ListsNavRVAdapter
import mba.meet.meetmba.screen.huddles.options.HuddleSortingRVAdapter
import mba.meet.meetmba.utils.ImageLoader
import mba.meet.meetmba.view.HuddleCircleButton
import mba.meet.meetmba.view.PickerSingleView
import mba.meet.meetmba.hilt.MessageMarkdownProcessor
import mba.meet.meetmba.screen.chat.markdown.processor.MarkdownProcessor

@AndroidEntryPoint
class HuddleListFragment : Hilt_HuddleListFragment<FragmentHuddleListBinding>() {
    
    /**
     * The image loader and the qualified markdown processor are only handed on to the row adapter
     * built in configureLayout.
     */
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    @field:MessageMarkdownProcessor
    lateinit var markdownProcessor: MarkdownProcessor
    @Inject
    lateinit var simpleChoosingListProvider: SimpleChoosingListProvider
    
    /**
     * Both list view models come from navViewModels keyed by the dashboard graph id. setData and
     * selectListsItem read across the two, while the search model comes from viewModelsFactory.
     */
    private val viewModel: HuddleListViewModel by navViewModels(R.id.navigation_dashboard)
    private val listsViewModel: HuddleListsViewModel by navViewModels(R.id.navigation_dashboard)
    private val searchViewModel: SearchViewModel by viewModelsFactory()
    
    private val huddleFiltersNavView: HuddleFiltersNavView get() = binding.navViewFilters
    /**
     * The adapters and the picker are held through autoCleared and reassigned on every
     * configureFragment run, so each new view gets its own instances.
     */
    private var adapter: HuddleListRVAdapter by autoCleared()
    private var filtersAdapter: HuddleFiltersRVAdapter by autoCleared()
    private var listsAdapter: ListsNavRVAdapter by autoCleared()
    /**
     * Computed on first access, which is the first showHuddleActions call with a position, and
     * kept from then on; a 120 px tall button gives 60f.
     */
    private val actionsButtonHalfHeight: Float by lazy { binding.buttonHuddleActions.height * 0.5f }
    private val huddleListsNavView: HuddleListsNavView get() = binding.navViewLists
    /**
     * Forwards only the vertical delta to onScroll, so the floating actions button follows the
     * list as it scrolls.
     */
    private val listener: RecyclerView.OnScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onScroll(dy)
            }
        }
    }
    /**
     * One dialog is shared by row options, sorting and list options; each show method returns
     * early while it is open, so a second request cannot swap its adapter mid-use.
     */
    private val optionsDialog: OptionsDialog by lazy { OptionsDialog(requireActivity()) }
    private var picker: PickerSingleView by autoCleared()
    /**
     * Null when the host activity is of another type; the drawer's logout callback then does
     * nothing.
     */
    private val mainActivity: MainActivity? get() = activity as? MainActivity
    
    /**
     * The order matters: the picker and the adapters must exist before observeViewModel, because
     * observers bind picker::show, adapter::setLoadingState and listsAdapter methods at
     * registration time.
     */
    override fun configureFragment() {
        // The picker rows are the titles of viewModel.filterProfiles in list order; the selection
        // goes straight to selectProfileType.
        picker = PickerSingleView(requireContext()).apply {
            setData(viewModel.filterProfiles.map { it.title })
            setOnSelect(viewModel::selectProfileType)
        }
        configureToolBar()
        configureLayout()
        configureFilterNavView()
        configureListsNavView()
        observeViewModel()
        observeListsViewModel()
    }
    
    private fun configureToolBar() {
        binding.toolbar.apply {
            // The search field starts from viewModel.searchText. Typed text goes to
            // searchViewModel, whose searchQuery is observed back into viewModel.setSearchQuery,
            // so queries reach the list only through that route.
            initSearch(viewModel.searchText) { searchViewModel.setSearchQuery(it) }
            setButton(Toolbar.ButtonPosition.LeftOutside, R.drawable.ic_logo) { openDrawer(Gravity.START) }
            setButton(Toolbar.ButtonPosition.LeftInside, R.drawable.ic_search) {
                // Animates the toolbar layout change caused by showing or hiding the search field.
                TransitionManager.beginDelayedTransition(binding.root)
                toggleSearch()
            }
            setButton(Toolbar.ButtonPosition.RightInside, R.drawable.ic_sort, viewModel::showSortingOptions)
            setButton(Toolbar.ButtonPosition.RightOutside, R.drawable.ic_filter) {
                openDrawer(Gravity.END)
            }
        }
    }
    
    private fun openDrawer(gravity: Int) {
        // Only the two drawer sides are accepted; any other gravity is ignored without error.
        if (gravity != Gravity.START && gravity != Gravity.END) return
        binding.root.openDrawer(gravity)
    }
    
    private fun configureLayout() {
        // Pull-to-refresh reloads both the huddle list and the lists drawer; the spinner follows
        // viewModel.isRefreshing.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshData()
            listsViewModel.refresh()
        }
        binding.rvList.setHasFixedSize(true)
        // Row callbacks pass adapter positions straight to the view model. Both long press and the
        // more button open the same options, and ClearUnreads goes through the generic option path
        // with an explicit position.
        adapter = HuddleListRVAdapter(
            currentUserId = viewModel.userId,
            listener = object : HuddleListRVAdapter.ClickListener {
                override fun onClick(position: Int) = viewModel.selectHuddle(position)
                override fun onLongClick(position: Int) = viewModel.showHuddleOptions(position)
                override fun onActionClick(position: Int) = viewModel.resolveHuddleAction(position)
                override fun onActionRelease() = viewModel.hideHuddleActions()
                // Long mode switches the container's touch target to the actions button; see
                // changeTouchTarget.
                override fun onChangeLongMode(mode: Boolean) = changeTouchTarget(mode)
                override fun onMore(position: Int) = viewModel.showHuddleOptions(position)
                override fun onHide(position: Int) = viewModel.performHideOption(position)
                override fun onClearUnreads(position: Int) = viewModel.selectHuddleOption(HuddleListOption.ClearUnreads, position)
                override fun onMute(position: Int) = viewModel.performMuteOption(position)
            },
            imageLoader = imageLoader,
            markdownProcessor = markdownProcessor
        ).also { binding.rvList.adapter = it }
        // The pagination listener receives the page size viewModel.limit and calls loadNextData
        // near the end. The scroll listener added next only keeps the floating button in place.
        binding.rvList.addOnScrollListener(
            RecyclerViewPaginationListener(viewModel::loadNextData, viewModel.limit, 2f)
        )
        binding.rvList.addOnScrollListener(listener)
        // A tap that reaches the root, outside the rows and the button, dismisses any open huddle
        // actions.
        binding.root.setOnClickListener { viewModel.hideHuddleActions() }
        binding.buttonHuddleActions.listener = (object : HuddleCircleButton.ClickListener {
            override fun onAccept() = viewModel.acceptHuddleInvitation()
            override fun onDecline() = viewModel.declineHuddleInvitation()
            override fun onBackground() = viewModel.hideHuddleActions()
        })
    }
    
    private fun configureFilterNavView() {
        (huddleFiltersNavView.layoutParams as? DrawerLayout.LayoutParams)?.let {
            // The drawer is sized to 85% of the screen width, so 1080 px gives 918 px; if the
            // params are not DrawerLayout params, the width stays as inflated.
            it.width = (resources.displayMetrics.widthPixels * 0.85f).toInt()
            huddleFiltersNavView.layoutParams = it
        }
        huddleFiltersNavView.listener = (object : HuddleFiltersNavView.ClickListener {
            // The filters drawer passes true to createList, while the lists drawer hands over
            // createList as a reference and so supplies its own argument.
            override fun onCreateList() { viewModel.createList(true) }
            override fun onCreateSmartlist() { viewModel.createSmartList() }
            override fun onClearFilters() { viewModel.clearFilters() }
        })
        // Selecting a filter group goes through showFilters to filtersEvent and showFiltersList;
        // deleting goes through deleteFilter to deleteFilterEvent and the fragment's deleteFilter.
        filtersAdapter = HuddleFiltersRVAdapter(
            onSelect = viewModel::showFilters,
            onDelete = viewModel::deleteFilter
        ).also { huddleFiltersNavView.setAdapter(it) }
    }
    
    private fun configureListsNavView() {
        (huddleListsNavView.layoutParams as? DrawerLayout.LayoutParams)?.let {
            it.width = (resources.displayMetrics.widthPixels * 0.85f).toInt()
            huddleListsNavView.layoutParams = it
        }
        // Logout is delegated to the host activity and does nothing when the host is not
        // MainActivity.
        huddleListsNavView.setLogoutCallback { mainActivity?.signOut() }
        listsAdapter = ListsNavRVAdapter(
            onClick = listsViewModel::select,
            onLongClick = listsViewModel::showOptions,
            onNameChange = listsViewModel::changeItemName,
            onClickCreate = viewModel::createList
        ).also { huddleListsNavView.setAdapter(it) }
    }
    
    /**
     * Called from the adapter's long-mode callback and from showHuddleActions(null), so closing
     * the actions also clears the touch target.
     */
    private fun changeTouchTarget(mode: Boolean) {
        binding.containerMain.target =
            if (mode) binding.buttonHuddleActions else null
    }
    
    private fun observeViewModel() {
        viewModel.messageToUser.observe(viewLifecycleOwner, EventObserver(this::showToast))
        // The loading view shows while either model is loading: true and false gives true, and
        // null values count as not loading.
        CombinedLiveData(viewModel.isLoading, listsViewModel.isLoading) { values -> values.any { it == true } }
            .observe(viewLifecycleOwner, binding.loadingView::setVisibleOrGone)
        viewModel.isRefreshing.observe(viewLifecycleOwner, binding.swipeRefreshLayout::setRefreshing)
        // The adapter's loading footer follows paging, separately from the full-screen loading
        // view.
        viewModel.isLoadingMoreData.observe(viewLifecycleOwner, adapter::setLoadingState)
        // A non-null position places and shows the actions button; null hides it and restores
        // scrolling and refresh.
        viewModel.selectedHuddlePositionForActions.observe(viewLifecycleOwner, ::showHuddleActions)
        viewModel.refreshHuddlePosition.observe(viewLifecycleOwner, EventObserver(::refreshHuddlePosition))
        // A Unit event from the list model only reloads the lists drawer, for example after a list
        // change made from this screen.
        viewModel.refreshListsMenu.observe(viewLifecycleOwner, EventObserver { _: Unit -> listsViewModel.refresh() })
        viewModel.joinConfirmationEvent.observe(viewLifecycleOwner, EventObserver(::showJoinDialog))
        viewModel.rejoinConfirmationEvent.observe(viewLifecycleOwner, EventObserver(::showRejoinDialog))
        viewModel.requestToJoinConfirmationEvent.observe(viewLifecycleOwner, EventObserver(::showInvitationRequestDialog))
        viewModel.acceptInvitationEvent.observe(viewLifecycleOwner, EventObserver(::showInvitationAcceptDialog))
        viewModel.openHuddleEvent.observe(viewLifecycleOwner, EventObserver<HuddleDTO> { showChat(it) })
        viewModel.huddleOptionsEvent.observe(viewLifecycleOwner, EventObserver(::showOptions))
        viewModel.sortingEvent.observe(viewLifecycleOwner, EventObserver(::showSortingDialog))
        // filters is plain state rather than an event, so a recreated view gets the latest value
        // again and re-tints the toolbar.
        viewModel.filters.observe(viewLifecycleOwner, ::setFilters)
        viewModel.deleteFilterEvent.observe(viewLifecycleOwner, EventObserver(::deleteFilter))
        viewModel.filtersEvent.observe(viewLifecycleOwner, EventObserver(::showFiltersList))
        // Bound to the picker instance that exists at registration time, which is why
        // configureFragment creates the picker first.
        viewModel.profileFilterEvent.observe(viewLifecycleOwner, EventObserver(picker::show))
        viewModel.copyHuddleLinkEvent.observe(viewLifecycleOwner, EventObserver(::copyToClipboard))
        viewModel.muteConfirmationEvent.observe(viewLifecycleOwner, EventObserver(::showMuteConfirmationDialog))
        viewModel.openHuddleInviteRequestsEvent.observe(viewLifecycleOwner, EventObserver(::openHuddleInviteRequests))
        searchViewModel.searchQuery.observe(viewLifecycleOwner, viewModel::setSearchQuery)
        viewModel.isNetworkConnected.observe(viewLifecycleOwner, binding.toolbar::setConnected)
        // The list observer is registered last, after the adapter modes and the other observers
        // are in place.
        viewModel.list.observe(viewLifecycleOwner, ::setData)
    }
    
    /**
     * The row options follow the selected drawer item: MyHuddles gives Hide, HiddenHuddles gives
     * UnHide, and anything else, including no selection, gives None.
     */
    private fun setData(data: List<HuddleItem>) {
        binding.rvList.let { rv ->
            val mode = when (listsViewModel.selectedList.value) {
                is HuddleListsItem.Item.MyHuddles -> HuddleListRVAdapter.OptionsMode.Hide
                is HuddleListsItem.Item.HiddenHuddles -> HuddleListRVAdapter.OptionsMode.UnHide
                else -> HuddleListRVAdapter.OptionsMode.None
            }
            adapter.setOptionsMode(mode)
            // Only the received invite requests list switches rows to the invite request layout;
            // every other selection shows plain huddles.
            val listMode = when (listsViewModel.selectedList.value) {
                is HuddleListsItem.Item.ReceivedInviteRequests -> HuddleListRVAdapter.ListMode.HuddleInviteRequests
                else -> HuddleListRVAdapter.ListMode.Huddles
            }
            adapter.setListMode(listMode)
            // For new data the scroll to the top runs after the diff is committed and is posted
            // once more, so it happens after the new rows are laid out.
            if (viewModel.isNewData) {
                adapter.submitList(data) {
                    rv.post {
                        rv.scrollToPosition(0)
                    }
                }
            } else {
                // Otherwise the view keeps its place when it is at the top. If item 0 is the first
                // visible item, its pixel offset, such as 40, is saved and restored after the diff
                // with scrollToPositionWithOffset(0, -40). Deeper in the list, or without a
                // LinearLayoutManager, the offset is null and nothing is restored.
                val manager = rv.layoutManager as? LinearLayoutManager
                val offset: Int? = manager?.findFirstVisibleItemPosition()?.let {
                    if (it == 0) rv.computeVerticalScrollOffset() else null
                }
                adapter.submitList(data) {
                    offset?.let {
                        manager?.scrollToPositionWithOffset(0, -it)
                    }
                }
            }
        }
    }
    
    private fun showHuddleActions(position: Int?) {
        // The close path undoes everything the open path sets: layout unfrozen, swipe refresh
        // enabled, button hidden and touch target cleared.
        if (position == null) {
            binding.rvList.suppressLayout(false)
            binding.swipeRefreshLayout.isEnabled = true
            binding.buttonHuddleActions.hide()
            changeTouchTarget(false)
            return
        }
        // The holder is null when the row is off screen; both y values then fall back to 0 and the
        // button is shown centred.
        val itemView = binding.rvList.findViewHolderForAdapterPosition(position)
        val actionButtonYPos = (itemView as? HuddleItemViewHolder)?.actionButtonCenterYPosition ?: 0f
        val rowListYPosition = itemView?.itemView?.y ?: 0f
        // Centres the button on the row's own action button: a row at y 300, a refresh layout at y
        // 56, a row button centre of 40 and a half height of 60 give 336.
        binding.buttonHuddleActions.y = rowListYPosition + binding.swipeRefreshLayout.y + actionButtonYPos - actionsButtonHalfHeight
        // Refresh is disabled and the list layout frozen while the button is open, so the row
        // cannot move away from the button.
        binding.swipeRefreshLayout.isEnabled = false
        binding.rvList.suppressLayout(true)
        itemView?.itemView?.let {
            // If less than 60% of a row's height is free below it, the bottom variant is used: in
            // a 1000 px list, a 100 px row at y 850 leaves 50 < 60. A row less than 40% of its
            // height from the top uses the top variant; any other row is centred.
            if ((binding.rvList.height - (it.y + it.height)) < it.height * 0.6f) {
                binding.buttonHuddleActions.showBottom()
            } else if (it.y < it.height * 0.4f) {
                binding.buttonHuddleActions.showTop()
            } else {
                binding.buttonHuddleActions.showCenter()
            }
        } ?: binding.buttonHuddleActions.showCenter()
    }
    
    /**
     * Rebinds one row after 500 ms through the base class handler; whatever row is at that index
     * when the delay ends is redrawn.
     */
    private fun refreshHuddlePosition(position: Int) {
        handler.postDelayed({
            adapter.notifyItemChanged(position)
        }, 500)
    }
    
    /**
     * Each confirmation dialog is built and shown inside apply, and the builder is returned. Yes
     * runs the view model action for the given huddle id, while No or cancelling only closes the
     * dialog.
     */
    private fun showJoinDialog(huddleId: Int): AlertDialog.Builder = AlertDialog.Builder(requireContext()).apply {
        setMessage(R.string.huddle_are_you_sure_want_join_huddle)
        setCancelable(true)
        setPositiveButton(R.string.global_yes) { _, _ ->
            viewModel.joinHuddle(huddleId, true)
        }
        setNegativeButton(R.string.global_no) { dialog, _ -> dialog.dismiss() }
        show()
    }
    
    private fun showRejoinDialog(huddleId: Int): AlertDialog.Builder = AlertDialog.Builder(requireContext()).apply {
        setMessage(R.string.huddle_are_you_sure_want_rejoin_huddle)
        setCancelable(true)
        setPositiveButton(R.string.global_yes) { _, _ ->
            viewModel.rejoinHuddle(huddleId, true)
        }
        setNegativeButton(R.string.global_no) { dialog, _ -> dialog.dismiss() }
        show()
    }
    
    private fun showInvitationRequestDialog(huddleId: Int): AlertDialog.Builder = AlertDialog.Builder(requireContext()).apply {
        setMessage(R.string.huddle_are_you_sure_want_send_join_request)
        setCancelable(true)
        setPositiveButton(R.string.global_yes) { _, _ ->
            viewModel.sendHuddleInvitationRequest(huddleId)
        }
        setNegativeButton(R.string.global_no) { dialog, _ -> dialog.dismiss() }
        show()
    }
    
    private fun showInvitationAcceptDialog(huddleId: Int): AlertDialog.Builder = AlertDialog.Builder(requireContext()).apply {
        setMessage(R.string.huddle_are_you_sure_want_accept_invitation)
        setCancelable(true)
        setPositiveButton(R.string.global_yes) { _, _ ->
            viewModel.acceptHuddleInvitation(huddleId)
        }
        setNegativeButton(R.string.global_no) { dialog, _ -> dialog.dismiss() }
        show()
    }
    
    /**
     * A huddle without an id opens nothing. Unlike showChat(Int), this overload passes the huddle
     * name and leaves the drawer alone.
     */
    private fun showChat(huddle: HuddleDTO) = huddle.id?.let { huddleId ->
        navigator?.push(
            NavigationFullscreenDirections.actionChat(
                huddleId = huddleId,
                fromNotification = false,
                huddleName = huddle.name
            )
        )
    }
    
    /**
     * A fresh adapter is built for each request and replaces the previous one on the shared
     * dialog; tapping an option closes the dialog before forwarding the choice.
     */
    private fun showOptions(list: List<HuddleListOption>) {
        if (optionsDialog.isShowing) return
        OptionsRVAdapter<HuddleListOption> {
            optionsDialog.dismiss()
            viewModel.selectHuddleOption(it)
        }.also { adapter ->
            adapter.replaceData(list)
            optionsDialog.setAdapter(adapter)
        }
        optionsDialog.show()
    }
    
    /**
     * The choices come from viewModel.sortingList with the current sorting marked; a pick closes
     * the dialog and goes to setSorting.
     */
    private fun showSortingDialog(sorting: Sorting) {
        if (optionsDialog.isShowing) return
        HuddleSortingRVAdapter(
            selectedSorting = sorting,
            onSelect = {
                optionsDialog.dismiss()
                viewModel.setSorting(it)
            }
        ).also { adapter ->
            adapter.replaceData(viewModel.sortingList)
            optionsDialog.setAdapter(adapter)
        }
        optionsDialog.show()
    }
    
    /**
     * refreshFiltersState reads viewModel.filters.value, which already holds the value being
     * delivered here, so the toolbar tint matches these filters.
     */
    private fun setFilters(filters: HuddleListFilters) {
        refreshFiltersState()
        resolvePublicState(filters.public)
        filtersAdapter.replaceData(filters.list)
    }
    
    /**
     * Only an explicit false tints the inner right button; true and null both clear the tint.
     */
    private fun resolvePublicState(publicFilterEnabled: Boolean?) = binding.toolbar.apply {
        if (publicFilterEnabled == false) {
            setButtonTint(Toolbar.ButtonPosition.RightInner, R.color.colorAccent)
        } else {
            removeButtonTint(Toolbar.ButtonPosition.RightInner)
        }
    }
    
    /**
     * The pair is passed unchanged as the two arguments of deleteItem, and then the filter tint
     * and the clear button are recomputed.
     */
    private fun deleteFilter(position: Pair<Int, Int>) {
        huddleFiltersNavView.deleteItem(position.first, position.second)
        refreshFiltersState()
    }
    
    private fun refreshFiltersState() {
        // Filters count as active when any group has at least one item: groups holding [] and [x]
        // give true. No filters value at all gives false.
        val hasFilters: Boolean = viewModel.filters.value?.list?.any { listItem ->
            listItem.items.isNotEmpty()
        } == true
        if (hasFilters) {
            binding.toolbar.setButtonTint(Toolbar.ButtonPosition.RightOutside, R.color.bittersweet)
        } else {
            binding.toolbar.removeButtonTint(Toolbar.ButtonPosition.RightOutside)
        }
        huddleFiltersNavView.setClearFiltersEnabled(hasFilters)
    }
    
    /**
     * A multiple-choice list of the group's items; the chosen items go back together with the same
     * group type.
     */
    private fun showFiltersList(data: HuddleFilterItem) = simpleChoosingListProvider.showSimpleChoosingList(
        data.type,
        SimpleChoosingListMode.Multiple,
        data.items,
        callback = { viewModel.setFilters(data.type, it) }
    )
    
    /**
     * Copies the link under a fixed clip label and shows the copied-to-clipboard message.
     */
    private fun copyToClipboard(url: String) = url.copyToClipboard(
        requireContext(),
        "Huddle Link",
        R.string.global_copied_to_clipboard
    )
    
    /**
     * The pair's second value is inserted into the message, and its first is passed in the
     * position slot of selectHuddleOption with the Mute option.
     */
    private fun showMuteConfirmationDialog(huddleData: Pair<Int, String>): AlertDialog.Builder = AlertDialog.Builder(requireContext()).apply {
        setMessage(getString(R.string.huddle_are_you_sure_want_mute_huddle, huddleData.second))
        setCancelable(true)
        setPositiveButton(R.string.global_ok) { _, _ -> viewModel.selectHuddleOption(HuddleListOption.Mute, huddleData.first) }
        setNegativeButton(R.string.global_cancel) { dialog, _ -> dialog.dismiss() }
        show()
    }
    
    /**
     * Opens the invite requests screen for the huddle; a huddle without an id does nothing.
     */
    private fun openHuddleInviteRequests(huddle: HuddleDTO) = huddle.id?.let { huddleId ->
        navigator?.push(
            NavigationFullscreenDirections.actionHuddleInviteRequests(
                huddleId = huddleId,
                huddleName = huddle.name
            )
        )
    }
    
    private fun observeListsViewModel() {
        huddleListsNavView.apply {
            // Inside apply, ::setLoading resolves to the drawer view, so the drawer shows its own
            // spinner; the same flag also feeds the combined main loading view.
            listsViewModel.isLoading.observe(viewLifecycleOwner, ::setLoading)
        }
        listsViewModel.apply {
            listsViewModel.messageToUser.observe(viewLifecycleOwner, EventObserver(this@HuddleListFragment::showToast))
            listsViewModel.listsItems.observe(viewLifecycleOwner, listsAdapter::replaceData)
            // Every selection change is forwarded to the list view model through selectListsItem;
            // setData also reads this value directly.
            listsViewModel.selectedList.observe(viewLifecycleOwner, ::selectListsItem)
            listsViewModel.invitationCount.observe(viewLifecycleOwner, ::setInvitationCount)
            listsViewModel.openHuddleIdEvent.observe(viewLifecycleOwner, EventObserver(::showChat))
            listsViewModel.selectedListsPosition.observe(viewLifecycleOwner, listsAdapter::setSelected)
            listsViewModel.optionsEvent.observe(viewLifecycleOwner, EventObserver(::showListsOptions))
            // A rename request moves focus to the drawer item so its name can be edited in place.
            listsViewModel.renameItemEvent.observe(viewLifecycleOwner, EventObserver(huddleListsNavView::requestListsItemFocus))
        }
    }
    
    /**
     * The start drawer closes 100 ms after a selection; this also runs when the observer first
     * receives the current value.
     */
    private fun selectListsItem(item: HuddleListsItem) {
        viewModel.selectList(item)
        binding.toolbar.setTitle(item.getTitle(requireContext()))
        handler.postDelayed({ closeDrawer(Gravity.START) }, 100)
        resolveExploreToolbarButtonState(item)
    }
    
    private fun resolveExploreToolbarButtonState(item: HuddleListsItem) {
        binding.toolbar.apply {
            // Explore drops the inner right profile button, and its tinted inner left button
            // returns to MyHuddles. MyHuddles shows the explore entry and the public-state toggle.
            // Any other list removes both inner buttons.
            if (item is HuddleListsItem.Explore) {
                removeButton(Toolbar.ButtonPosition.RightInner)
                setButton(Toolbar.ButtonPosition.LeftInner, R.drawable.ic_explore_toolbar, listsViewModel::selectMyHuddles)
                setButtonTint(Toolbar.ButtonPosition.LeftInner, R.color.colorAccent)
            } else if (item is HuddleListsItem.Item.MyHuddles) {
                setButton(Toolbar.ButtonPosition.LeftInner, R.drawable.ic_explore_toolbar, listsViewModel::selectExplore)
                setButton(Toolbar.ButtonPosition.RightInner, R.drawable.ic_profile, viewModel::togglePublicState)
                removeButtonTint(Toolbar.ButtonPosition.LeftInner)
            } else {
                removeButton(Toolbar.ButtonPosition.LeftInner)
                removeButton(Toolbar.ButtonPosition.RightInner)
            }
        }
    }
    
    /**
     * The invitation count is shown as a badge on the logo button that opens the lists drawer.
     */
    private fun setInvitationCount(count: Int) = binding.toolbar.setCountIndicator(
        count,
        Toolbar.ButtonPosition.LeftOutside
    )
    
    /**
     * Opens a chat chosen from the lists drawer, without a name, then closes that drawer after 100
     * ms.
     */
    private fun showChat(huddleId: Int) {
        navigator?.push(
            NavigationFullscreenDirections.actionChat(
                huddleId = huddleId,
                fromNotification = false
            )
        )
        handler.postDelayed({ closeDrawer(Gravity.START) }, 100)
    }
    
    private fun showListsOptions(list: List<HuddleListsOption>) {
        // Same pattern as showOptions, but choices go to the list view model.
        if (optionsDialog.isShowing) return
        OptionsRVAdapter<HuddleListsOption> {
            optionsDialog.dismiss()
            listsViewModel.selectListsOption(it)
        }.also { adapter ->
            adapter.replaceData(list)
            optionsDialog.setAdapter(adapter)
        }
        optionsDialog.show()
    }
    
    private fun closeDrawer(gravity: Int) {
        // Only the two drawer sides are accepted; any other gravity is ignored.
        if (gravity != Gravity.START && gravity != Gravity.END) return
        binding.root.closeDrawer(gravity)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHuddleListBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    /**
     * Each time the screen becomes visible, both models refresh without a target huddle id.
     */
    override fun onStart() {
        super.onStart()
        refreshSilent(null)
    }
    
    /**
     * Public entry point: the optional huddle id goes to refreshAndClearUnreads, and the lists
     * drawer reloads as well.
     */
    fun refreshSilent(huddleId: Int?) {
        viewModel.refreshAndClearUnreads(huddleId)
        listsViewModel.refresh()
    }
    
    fun selectInitialExplore() {
        listsViewModel.selectExplore(true)
    }
    
    /**
     * If selectMyHuddles returns true, nothing more happens. Otherwise a scrolled list scrolls
     * smoothly to the top, and a list already at the top reloads the current list.
     */
    fun restart() {
        if (listsViewModel.selectMyHuddles()) return
        if (binding.rvList.computeVerticalScrollOffset() > 0) {
            binding.rvList.smoothScrollToPosition(0)
        } else {
            viewModel.refreshCurrent()
        }
    }
    
    override fun onDestroyView() {
        // Asks the view model to hide huddle actions before the base class tears down the view.
        viewModel.hideHuddleActions()
        super.onDestroyView()
    }
    
    // Moves the floating actions button together with the scrolled list and closes active actions.
    internal fun onScroll(dy: Int) {
        binding.buttonHuddleActions.also {
            if (it.visibility == View.VISIBLE) {
                // A positive dy means the content moved up, so subtracting it keeps the button
                // over its row: scrolling 30 px up lowers y by 30.
                binding.buttonHuddleActions.y -= dy
                // Actions are closed only while the view model reports them as active, so
                // scrolling alone does not send repeated hide requests.
                if (viewModel.huddleActionsActive) viewModel.hideHuddleActions()
            }
        }
    }
}
