/*
 * Shows the user's network as a paged list, with a toolbar for search, sorting and filters, a
 * lists drawer at the start edge, a filters drawer at the end edge, and a floating huddle-actions
 * button placed over a chosen row. User input goes to NetworkListViewModel, NetworkListsViewModel
 * or SearchViewModel. LiveData and one-shot events from them drive the adapters, toolbar, drawers,
 * dialogs and navigation. Search text goes through SearchViewModel and is then forwarded to
 * NetworkListViewModel. The adapters are created in configureFragment before any observer is
 * registered, because the observers write into them.
 */
package mba.meet.meetmba.screen.network

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mba.meet.meetmba.NavigationFullscreenDirections
import mba.meet.meetmba.R
import mba.meet.meetmba.core.extension.setVisibleOrGone
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListMode
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListProvider
import mba.meet.meetmba.core.presentation.extensions.autoCleared
import mba.meet.meetmba.core.presentation.extensions.navViewModels
import mba.meet.meetmba.core.presentation.extensions.showToast
import mba.meet.meetmba.core.presentation.extensions.viewModelsFactory
import mba.meet.meetmba.core.presentation.options.OptionsDialog
import mba.meet.meetmba.core.presentation.options.OptionsRVAdapter
import mba.meet.meetmba.core.presentation.search.SearchViewModel
import mba.meet.meetmba.core.presentation.view.recyclerview.pagination.RecyclerViewPaginationListener
import mba.meet.meetmba.core.presentation.view.toolbar.Toolbar
import mba.meet.meetmba.core.utils.livedata.CombinedLiveData
import mba.meet.meetmba.core.utils.livedata.EventObserver
import mba.meet.meetmba.databinding.FragmentNetworkListBinding
import mba.meet.meetmba.model.huddle.filters.HuddleFilterItem
import mba.meet.meetmba.model.huddle.lists.HuddleListsOption
import mba.meet.meetmba.model.lists.NetworkListsItem
import mba.meet.meetmba.model.network.NetworkItem
import mba.meet.meetmba.model.sorting.Sorting
import mba.meet.meetmba.screen.activity.MainActivity
import mba.meet.meetmba.screen.huddles.menu.filters.HuddleFiltersNavView
import mba.meet.meetmba.screen.huddles.menu.filters.HuddleFiltersRVAdapter
import mba.meet.meetmba.screen.huddles.menu.lists.HuddleListsNavView
import mba.meet.meetmba.screen.huddles.menu.lists.ListsNavRVAdapter
import mba.meet.meetmba.screen.huddles.options.HuddleSortingRVAdapter
import mba.meet.meetmba.screen.profile.preview.ProfileDialogConfigurator
import mba.meet.meetmba.utils.ImageLoader
import mba.meet.meetmba.view.HuddleCircleButton

@AndroidEntryPoint
class NetworkListFragment : Hilt_NetworkListFragment<FragmentNetworkListBinding>() {

    /**
     * Both list view models come from navViewModels with the navigation_dashboard id, while
     * searchViewModel comes from viewModelsFactory.
     */
    private val viewModel: NetworkListViewModel by navViewModels(R.id.navigation_dashboard)
    private val listsViewModel: NetworkListsViewModel by navViewModels(R.id.navigation_dashboard)
    private val searchViewModel: SearchViewModel by viewModelsFactory()

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var simpleChoosingListProvider: SimpleChoosingListProvider

    /**
     * These autoCleared adapters must be assigned before they are read; the configure methods do
     * this before the observers in configureFragment use them.
     */
    private var adapter: NetworkListRVAdapter by autoCleared()
    private var filtersAdapter: HuddleFiltersRVAdapter by autoCleared()
    private var listsAdapter: ListsNavRVAdapter by autoCleared()

    /**
     * The sorting dialog and the lists-options dialog share this one instance; each caller returns
     * early if it is already showing.
     */
    private val optionsDialog: OptionsDialog by lazy { OptionsDialog(requireActivity()) }
    private val dialogConfigurator: ProfileDialogConfigurator by autoCleared {
        ProfileDialogConfigurator()
    }

    /**
     * The height is read once, on first use in showHuddleActions, and cached; half of it centres
     * the button on a point, e.g. a height of 120 gives 60.
     */
    private val actionsButtonHalfHeight by lazy { binding.buttonHuddleActions.height * 0.5f }

    private val mainActivity: MainActivity?
        get() = activity as? MainActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNetworkListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: configureLayout, configureFilterNavView and configureListsNavView set the
     * adapters that observeViewModel and observeListsViewModel write into, so swapping them would
     * read an unset autoCleared value.
     */
    override fun configureFragment() {
        configureToolBar()
        configureLayout()
        configureFilterNavView()
        configureListsNavView()
        observeViewModel()
        observeListsViewModel()
    }

    private fun configureToolBar() {
        // The search field starts with the text the view model already holds, so a recreated view
        // shows the last query.
        binding.toolbar.initSearch(viewModel.getSearchText()) {
            searchViewModel.setSearchQuery(it)
        }
        binding.toolbar.setButton(
            Toolbar.ButtonPosition.LeftOutside,
            R.drawable.ic_logo
        ) { openDrawer(Gravity.START) }
        binding.toolbar.setButton(
            Toolbar.ButtonPosition.LeftInside,
            R.drawable.ic_search
        ) {
            // Animates the toolbar layout change that toggleSearch causes.
            TransitionManager.beginDelayedTransition(binding.root)
            binding.toolbar.toggleSearch()
        }
        binding.toolbar.setButton(
            Toolbar.ButtonPosition.RightInside,
            R.drawable.ic_sort,
            viewModel::showSortingOptions
        )
        binding.toolbar.setButton(
            Toolbar.ButtonPosition.RightOutside,
            R.drawable.ic_filter
        ) { openDrawer(Gravity.END) }
    }

    /**
     * Only START or END is passed to the DrawerLayout root; any other gravity is ignored.
     */
    private fun openDrawer(gravity: Int) {
        if (gravity == Gravity.START || gravity == Gravity.END) {
            binding.root.openDrawer(gravity)
        }
    }

    private fun configureLayout() {
        // Pull-to-refresh reloads both the network list and the lists menu.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshData()
            listsViewModel.refresh()
        }

        binding.rvList.setHasFixedSize(true)
        val adapter = NetworkListRVAdapter(imageLoader, adapterClickListener)
        binding.rvList.adapter = adapter
        this.adapter = adapter

        // Calls loadNextData as the user nears the end of the list, using the view model's limit
        // as the page size.
        binding.rvList.addOnScrollListener(
            RecyclerViewPaginationListener(
                viewModel::loadNextData,
                viewModel.limit,
                2.0f
            )
        )
        // A second scroll listener keeps the floating actions button in step with the rows.
        binding.rvList.addOnScrollListener(listener)
        // This local copy is captured by the lambdas below instead of the delegated property.
        val viewModel = viewModel
        binding.root.setOnClickListener { viewModel.hideHuddleActions() }

        binding.buttonHuddleActions.listener = (object : HuddleCircleButton.ClickListener {
            override fun onAccept() {
                viewModel.acceptHuddleInvitation()
            }

            override fun onDecline() {
                viewModel.declineHuddleInvitation()
            }

            override fun onBackground() {
                viewModel.hideHuddleActions()
            }
        })
    }

    private fun configureFilterNavView() {
        (huddleFiltersNavView.layoutParams as? DrawerLayout.LayoutParams)?.let {
            // Each drawer gets 85% of the screen width, e.g. 1080 px gives 918 px.
            it.width = (resources.displayMetrics.widthPixels * 0.85f).toInt()
            huddleFiltersNavView.layoutParams = it
        }
        huddleFiltersNavView.listener = (object : HuddleFiltersNavView.ClickListener {
            override fun onCreateList() {
                viewModel.createList(true)
            }

            override fun onCreateSmartlist() {
                viewModel.createSmartList()
            }

            override fun onClearFilters() {
                viewModel.clearFilters()
            }
        })
        // Row clicks and deletions go to the view model, which answers through the filters and
        // delete-filter events observed in observeViewModel.
        filtersAdapter = HuddleFiltersRVAdapter(
            viewModel::showFilters,
            viewModel::deleteFilter
        )
        huddleFiltersNavView.setAdapter(filtersAdapter)
    }

    private fun configureListsNavView() {
        (huddleListsNavView.layoutParams as? DrawerLayout.LayoutParams)?.let {
            it.width = (resources.displayMetrics.widthPixels * 0.85f).toInt()
            huddleListsNavView.layoutParams = it
        }
        listsAdapter = ListsNavRVAdapter(
            listsViewModel::select,
            listsViewModel::showOptions,
            listsViewModel::changeItemName,
            viewModel::createList
        )
        huddleListsNavView.setAdapter(listsAdapter)
    }

    /**
     * The getter builds a new listener on every read; it is read once, when the list adapter is
     * created.
     */
    private val adapterClickListener: NetworkListRVAdapter.ClickListener
        get() = object : NetworkListRVAdapter.ClickListener {
            override fun onClick(position: Int) {
                viewModel.selectItem(position)
            }

            override fun onActionClick(position: Int) {
                viewModel.resolveHuddleAction(position)
            }

            override fun onActionRelease() {
                viewModel.hideHuddleActions()
            }

            override fun onChangeLongMode(mode: Boolean) {
                changeTouchTarget(mode)
            }
        }

    /**
     * Moves the button against the scroll so it stays over its row, e.g. dy = 30 lifts it by 30
     * px. While the actions are active, any scroll also hides them.
     */
    internal fun onScroll(dy: Int) {
        if (binding.buttonHuddleActions.isVisible) {
            binding.buttonHuddleActions.y -= dy.toFloat()
            if (viewModel.getHuddleActionsActive()) {
                viewModel.hideHuddleActions()
            }
        }
    }

    /**
     * While long mode is on, containerMain's target is the actions button; when it is off, the
     * target is null.
     */
    private fun changeTouchTarget(mode: Boolean) {
        val target = if (mode) binding.buttonHuddleActions else null
        binding.containerMain.target = target
    }

    private fun observeViewModel() {
        viewModel.messageToUser.observe(viewLifecycleOwner, EventObserver { showToast(it) })
        // The loading view shows while either view model reports true; a null value counts as not
        // loading.
        CombinedLiveData(
            arrayOf(viewModel.isLoading, listsViewModel.isLoading)
        ) { values -> values.any { it == true } }.observe(viewLifecycleOwner) {
            binding.loadingView.setVisibleOrGone(it)
        }
        viewModel.isRefreshing.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
        viewModel.isLoadingMoreData.observe(viewLifecycleOwner) {
            adapter.setLoadingState(it)
        }

        // A position shows the button over that row; null hides it and restores the list.
        viewModel.selectedHuddlePositionForActions.observe(
            viewLifecycleOwner,
            this::showHuddleActions
        )

        // This local copy is captured by the event lambda below.
        val listsViewModel = listsViewModel
        viewModel.getRefreshListsMenu().observe(
            viewLifecycleOwner,
            EventObserver { listsViewModel.refresh() }
        )

        viewModel.getOpenProfileEvent().observe(viewLifecycleOwner, EventObserver { showProfile(it) })
        viewModel.getSortingEvent().observe(viewLifecycleOwner, EventObserver { showSortingDialog(it) })
        viewModel.filters.observe(viewLifecycleOwner, this::setFilters)
        viewModel.getDeleteFilterEvent().observe(
            viewLifecycleOwner,
            EventObserver { deleteFilter(it) }
        )
        viewModel.getFiltersEvent().observe(viewLifecycleOwner, EventObserver { showFiltersList(it) })
        searchViewModel.searchQuery.observe(
            viewLifecycleOwner,
            viewModel::setSearchQuery
        )
        viewModel.isNetworkConnected.observe(viewLifecycleOwner) {
            binding.toolbar.setConnected(it)
        }
        viewModel.list.observe(viewLifecycleOwner, this::setData)
        viewModel.getInvitationConfirmationEvent().observe(
            viewLifecycleOwner,
            EventObserver { showInvitationConfirmation(it) }
        )
        viewModel.getOpenChatEvent().observe(
            viewLifecycleOwner,
            EventObserver { openChat(it) }
        )
    }

    private fun setData(data: List<NetworkItem>) {
        val rvList = binding.rvList
        // When the view model marks the data as new, the list scrolls to the top once the diff is
        // committed. The scroll is posted so that it runs after the new rows are laid out.
        if (viewModel.isNewData) {
            adapter.submitList(data) { rvList.post { rvList.scrollToPosition(0) } }
        } else {
            adapter.submitList(data)
        }
    }

    private fun showProfile(userId: Int) {
        navigator?.push(NavigationFullscreenDirections.actionProfile(userId))
    }

    private fun showSortingDialog(sorting: Sorting) {
        // This guard stops a second tap from replacing the adapter of a dialog that is already
        // open.
        if (optionsDialog.isShowing) return
        val adapter = HuddleSortingRVAdapter(sorting) {
            optionsDialog.dismiss()
            viewModel.setSorting(it)
        }
        // The current sorting marks the selected row; tapping a row dismisses the dialog and
        // applies that sorting.
        adapter.replaceData(viewModel.getSortingList())
        optionsDialog.setAdapter(adapter)
        optionsDialog.show()
    }

    private fun setFilters(data: List<HuddleFilterItem>) {
        // viewModel.filters.value is already the list being delivered here, so the toolbar tint
        // and the clear button follow the new filters.
        refreshFiltersState()
        filtersAdapter.replaceData(data)
    }

    /**
     * Both parts of the pair go to the nav view to remove one entry, and the state is then
     * recomputed from the view model's filters.
     */
    private fun deleteFilter(position: Pair<Int, Int>) {
        huddleFiltersNavView.deleteItem(position.first, position.second)
        refreshFiltersState()
    }

    private fun refreshFiltersState() {
        // Filters count as active when any group has a selected item. For example, [A(items=[]),
        // B(items=[x])] is active and tints the filter button, while a null value or all-empty
        // groups are inactive.
        val isFiltersActive = viewModel.filters.value?.any { it.items.isNotEmpty() } == true
        if (isFiltersActive) {
            binding.toolbar.setButtonTint(
                Toolbar.ButtonPosition.RightOutside,
                R.color.bittersweet
            )
        } else {
            binding.toolbar.removeButtonTint(
                Toolbar.ButtonPosition.RightOutside
            )
        }
        huddleFiltersNavView.setClearFiltersEnabled(isFiltersActive)
    }

    /**
     * Null reverses everything set below: layout resumes, refresh is re-enabled, the button hides
     * and the touch target is cleared.
     */
    private fun showHuddleActions(position: Int?) {
        if (position == null) {
            binding.rvList.suppressLayout(false)
            binding.swipeRefreshLayout.isEnabled = true
            binding.buttonHuddleActions.hide()
            changeTouchTarget(false)
            return
        }
        // The holder is null when the row is not laid out. Its offsets then fall back to 0, and
        // the button is shown in the centre.
        val holder = binding.rvList.findViewHolderForAdapterPosition(position)
        val itemView = holder as? NetworkItemViewHolder

        val y = holder?.itemView?.y ?: 0f
        val yPos = itemView?.actionButtonCenterYPosition ?: 0f

        // Row top plus the refresh layout's top plus the action point inside the row, minus half
        // the button. For example, 200 + 56 + 40 - 30 = 266.
        val newY = y + binding.swipeRefreshLayout.y + yPos - actionsButtonHalfHeight
        binding.buttonHuddleActions.y = newY
        //disable refresh
        binding.swipeRefreshLayout.isEnabled = false
        //disable final button position update
        binding.rvList.suppressLayout(true)

        val item = holder?.itemView
        if (item == null) {
            binding.buttonHuddleActions.showCenter()
            return
        }
        // Picks a placement from the room below the row's bottom edge. With a list height of 1000
        // and a row at y 700 with height 200, the free space is 100 < 120, so showBottom runs. A
        // row at y 50 leaves 750 free and sits above 80, so showTop runs.
        val listContentSize = item.y + item.height
        val freeSize = binding.rvList.height - listContentSize
        when {
            //check bottom display
            freeSize < (item.height * 0.6f) -> binding.buttonHuddleActions.showBottom()
            //check top display
            item.y < (item.height * 0.4f) -> binding.buttonHuddleActions.showTop()
            else -> binding.buttonHuddleActions.showCenter()
        }
    }

    // Moves the actions button along with the list
    private val listener: RecyclerView.OnScrollListener by lazy {
        // Kept lazy so the same listener instance is added once in configureLayout.
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onScroll(dy)
            }
        }
    }

    private val huddleFiltersNavView: HuddleFiltersNavView get() = binding.navViewFilters

    private fun showFiltersList(data: HuddleFilterItem) {
        val type = data.type
        // Opens a multiple-choice list for one filter group. The type is captured so that the
        // chosen items go back under the same group.
        simpleChoosingListProvider.showSimpleChoosingList(
            type,
            SimpleChoosingListMode.Multiple,
            data.items
        ) {
            viewModel.setFilters(type, it)
        }
    }

    private fun showInvitationConfirmation(idName: Pair<Int, String>) {
        // The second value is the name shown in the dialog; the first is the id sent only if the
        // user confirms.
        dialogConfigurator.showCanGreetDialog(requireContext(), idName.second) {
            viewModel.sendNetworkInvitationRequest(idName.first)
        }
    }

    private fun openChat(data: Pair<Int, String>) {
        // Pushes the chat screen with the pair's Int and String and a false flag in between.
        navigator?.push(
            NavigationFullscreenDirections.actionChat(
                data.first, false, data.second
            )
        )
    }

    private fun observeListsViewModel() {
        huddleListsNavView.let {
            // The lists drawer shows its own loading state from the lists view model.
            listsViewModel.isLoading.observe(viewLifecycleOwner, it::setLoading)
        }
        listsViewModel.listsItems.observe(viewLifecycleOwner) {
            listsAdapter.replaceData(it)
        }
        // A newly selected list is applied to the network list and sets the toolbar title.
        listsViewModel.selectedList.observe(viewLifecycleOwner, this::selectListsItem)
        listsViewModel.selectedListsPosition.observe(viewLifecycleOwner) {
            listsAdapter.setSelected(it)
        }

        listsViewModel.optionsEvent.observe(
            viewLifecycleOwner,
            EventObserver(this::showListsOptions)
        )

        val navView = huddleListsNavView
        // The event's value goes to the nav view so it can focus that list item for renaming.
        listsViewModel.renameItemEvent.observe(
            viewLifecycleOwner,
            EventObserver { navView.requestListsItemFocus(it) }
        )
    }

    private fun selectListsItem(item: NetworkListsItem) {
        viewModel.selectList(item)
        binding.toolbar.setTitle(item.getTitle(requireContext()))
        // The start drawer closes after a 100 ms delay posted on the fragment's handler.
        handler.postDelayed({ closeDrawer(Gravity.START) }, 100)
    }

    private fun closeDrawer(gravity: Int) {
        if (gravity == Gravity.START || gravity == Gravity.END) {
            binding.root.closeDrawer(gravity)
        }
    }

    /**
     * Shares optionsDialog with the sorting dialog. A picked option dismisses the dialog and goes
     * to the lists view model.
     */
    private fun showListsOptions(list: List<HuddleListsOption>) {
        if (optionsDialog.isShowing) return
        val adapter = OptionsRVAdapter<HuddleListsOption> {
            optionsDialog.dismiss()
            listsViewModel.selectListsOption(it)
        }
        adapter.replaceData(list)
        optionsDialog.setAdapter(adapter)
        optionsDialog.show()
    }

    private val huddleListsNavView: HuddleListsNavView get() = binding.navViewLists

    /**
     * Stops if selectAllNetwork returns true. Otherwise, a list that is scrolled down scrolls
     * smoothly back to the top, and a list already at the top reloads the current data.
     */
    fun restart() {
        if (listsViewModel.selectAllNetwork()) {
            return
        }
        if (binding.rvList.computeVerticalScrollOffset() > 0) {
            binding.rvList.smoothScrollToPosition(0)
        } else {
            viewModel.refreshCurrent()
        }
    }
}
