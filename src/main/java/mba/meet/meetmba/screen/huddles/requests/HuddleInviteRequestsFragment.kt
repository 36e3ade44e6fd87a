/*
 * Shows the pending invite requests for one huddle as a paged, searchable list, with a floating
 * accept/decline button laid over the row the user picks. Search text goes from the toolbar to
 * searchViewModel, whose query is passed on to viewModel, and viewModel's LiveData then drives the
 * adapter, the loading views and the toolbar. Adapter clicks call resolveHuddleAction, and the
 * position it publishes makes showHuddleActions place the button and lock the list until that
 * position becomes null. When the view is destroyed after data changed, MainActivity is asked to
 * reload its huddle list.
 */
package mba.meet.meetmba.screen.huddles.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mba.meet.meetmba.R
import mba.meet.meetmba.core.extension.setVisibleOrGone
import mba.meet.meetmba.core.presentation.extensions.autoCleared
import mba.meet.meetmba.core.presentation.extensions.showToast
import mba.meet.meetmba.core.presentation.search.SearchViewModel
import mba.meet.meetmba.core.presentation.view.recyclerview.pagination.RecyclerViewPaginationListener
import mba.meet.meetmba.core.presentation.view.toolbar.Toolbar
import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory
import mba.meet.meetmba.core.utils.livedata.EventObserver
import mba.meet.meetmba.databinding.FragmentHuddleInviteRequestsBinding
import mba.meet.meetmba.screen.activity.MainActivity
import mba.meet.meetmba.utils.ImageLoader
import mba.meet.meetmba.view.HuddleCircleButton

@AndroidEntryPoint
class HuddleInviteRequestsFragment : Hilt_HuddleInviteRequestsFragment<FragmentHuddleInviteRequestsBinding>() {

    // -------------------------------------------------
    //                     Properties
    // -------------------------------------------------

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * The assisted factory reads huddleId from the navigation args the first time viewModel is
     * touched, so the fragment's arguments must be set by then.
     */
    @Inject
    lateinit var viewModelFactory: HuddleInviteRequestsViewModel.AssistedFactory

    // view model scoped to this fragment, created by the assisted factory and started on first access
    private val viewModel: HuddleInviteRequestsViewModel by lazy {
        createViewModelLazy(
            HuddleInviteRequestsViewModel::class,
            { viewModelStore },
            factoryProducer = { ViewModelFactory<HuddleInviteRequestsViewModel> { viewModelFactory.create(huddleId) } }
        ).value.also {
            // The view model lives in viewModelStore and can outlive this fragment instance, so a
            // recreated fragment may find it already started and must not call start again.
            if (!it.isStarted) {
                it.start()
            }
        }
    }

    // view model scoped to this fragment, created by the default factory and started on first access
    private val searchViewModel: SearchViewModel by lazy {
        createViewModelLazy(
            SearchViewModel::class,
            { viewModelStore },
            factoryProducer = { defaultViewModelProviderFactory }
        ).value.also {
            if (!it.isStarted) {
                it.start()
            }
        }
    }

    /**
     * The adapter reads adapterClickListener once, when it is built, and that listener forwards
     * row events to viewModel.
     */
    private val adapter by autoCleared { HuddleInviteRequestsRVAdapter(adapterClickListener, imageLoader) }

    private val listener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onScroll(dy)
            }
        }
    }

    private val args by navArgs<HuddleInviteRequestsFragmentArgs>()

    /**
     * The height is read and cached on first use, so it keeps the button height measured when
     * showHuddleActions first needs it.
     */
    private val actionsButtonHalfHeight by lazy {
        binding.buttonHuddleActions.height * 0.5f
    }

    val huddleId: Int get() = args.huddleId

    /**
     * Each read of this getter builds a new listener object.
     */
    private val adapterClickListener
        get() = object : HuddleInviteRequestsRVAdapter.ClickListener {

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

    // -------------------------------------------------
    //                    Layout
    // -------------------------------------------------

    private fun onScroll(dy: Int) {
        binding.buttonHuddleActions.apply {
            if (visibility == View.VISIBLE) {
                // The button moves against the scroll so it stays over its row: scrolling content
                // up by 30 px moves the button up by 30 px.
                y -= dy
                // Any scroll while actions are active closes them.
                if (viewModel.huddleActionsActive) {
                    viewModel.hideHuddleActions()
                }
            }
        }
    }

    private fun changeTouchTarget(mode: Boolean) {
        // In long mode containerMain's target is the actions button; passing false clears the
        // target.
        binding.containerMain.target = if (mode) binding.buttonHuddleActions else null
    }

    // -------------------------------------------------
    //                  Base Functions
    // -------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHuddleInviteRequestsBinding.inflate(inflater, container, false)
        // The binding is kept on the base class so the configure methods that run later can reach
        // the views.
        this.binding = binding
        return binding.root
    }

    /**
     * Observers are attached last, after the toolbar and the list are set up.
     */
    override fun configureFragment() {
        configureToolBar()
        configureLayout()
        observeViewModel()
    }

    private fun configureToolBar() {
        with(binding.toolbar) {
            setTitle(args.huddleName)
            // Seeding the search with viewModel.searchText brings back earlier text. Each query
            // goes to searchViewModel, which later passes it back to viewModel through
            // observeViewModel.
            initSearch(viewModel.searchText) {
                searchViewModel.setSearchQuery(it)
            }
            setButton(Toolbar.ButtonPosition.LeftOutside, R.drawable.ic_arrow_back) { onBackPressed() }
            setButton(Toolbar.ButtonPosition.LeftInside, R.drawable.ic_search) {
                // The delayed transition animates the toolbar's switch between its title and
                // search modes.
                TransitionManager.beginDelayedTransition(binding.root)
                binding.toolbar.toggleSearch()
            }
        }
    }

    private fun configureLayout() {
        with(binding) {
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.refreshData()
            }
            with(rvList) {
                setHasFixedSize(true)
                adapter = this@HuddleInviteRequestsFragment.adapter
                // pagination
                addOnScrollListener(RecyclerViewPaginationListener(viewModel::loadNextData, viewModel.limit))
                addOnScrollListener(listener)
            }
            // Tapping the empty area of the screen closes the actions.
            root.setOnClickListener {
                viewModel.hideHuddleActions()
            }
            buttonHuddleActions.listener = (object : HuddleCircleButton.ClickListener {
                override fun onAccept() {
                    viewModel.acceptInviteRequest()
                }

                override fun onDecline() {
                    viewModel.declineInviteRequest()
                }

                override fun onBackground() {
                    viewModel.hideHuddleActions()
                }
            })
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            messageToUser.observe(viewLifecycleOwner, EventObserver {
                showToast(it)
            })

            isLoading.observe(viewLifecycleOwner, binding.loadingView::setVisibleOrGone)
            isRefreshing.observe(viewLifecycleOwner, binding.swipeRefreshLayout::setRefreshing)
            isLoadingMoreData.observe(viewLifecycleOwner, adapter::setLoadingState)
            // A null value hides the actions; a number places them over that adapter position.
            selectedHuddlePositionForActions.observe(viewLifecycleOwner, ::showHuddleActions)

            closeEvent.observe(viewLifecycleOwner, EventObserver {
                navigateUp()
            })

            isNetworkConnected.observe(viewLifecycleOwner, binding.toolbar::setConnected)
        }

        // The search view model is the only path from the toolbar query to the list view model.
        searchViewModel.searchQuery.observe(viewLifecycleOwner) {
            viewModel.setSearchQuery(it)
        }
    }

    /**
     * A null position undoes what the other branch sets: the list is unfrozen, pull to refresh is
     * turned back on and the touch target is cleared.
     */
    private fun showHuddleActions(position: Int?) {
        if (position == null) {
            binding.apply {
                rvList.suppressLayout(false)
                swipeRefreshLayout.isEnabled = true
                buttonHuddleActions.hide()
            }
            changeTouchTarget(false)
        } else {
            val holder = binding.rvList.findViewHolderForAdapterPosition(position)
            val viewHolder = (holder as? HuddleInviteRequestsRVAdapter.ViewHolder)
            val holderView = holder?.itemView
            // The button's top is the row top plus the list container offset plus the row's
            // action-button center, minus half the button height, e.g. 120 + 56 + 40 − 30 = 186.
            var actionButtonYPosition = holderView?.y ?: 0f
            actionButtonYPosition += binding.swipeRefreshLayout.y
            actionButtonYPosition += (viewHolder?.getActionButtonCenterYPosition() ?: 0f)
            actionButtonYPosition -= actionsButtonHalfHeight

            binding.buttonHuddleActions.y = actionButtonYPosition

            binding.apply {
                // While the actions show, refresh is disabled and list layout is suppressed so the
                // row cannot move away from the button.
                swipeRefreshLayout.isEnabled = false
                rvList.suppressLayout(true)
            }

            if (holderView != null) {
                // pick the actions layout depending on how close the item is to the list edges
                if ((binding.rvList.height - (holderView.y + holderView.height)) < holderView.height * 0.6f) {
                    binding.buttonHuddleActions.showBottom()
                } else if (holderView.y < holderView.height * 0.4f) {
                    binding.buttonHuddleActions.showTop()
                } else {
                    binding.buttonHuddleActions.showCenter()
                }
            } else {
                // A row that is not laid out has no view, so the y above was built from zero
                // offsets and the center layout is used.
                binding.buttonHuddleActions.showCenter()
            }
        }
    }

    // Configure heavy elements like recycler view adapter
    override fun configureFragmentHeavyElements() {
        super.configureFragmentHeavyElements()
        with(viewModel) {
            // The list data is bound here, separately from the observers in observeViewModel.
            data.observe(viewLifecycleOwner, adapter::submitList)
        }
    }

    override fun onDestroyView() {
        // If requests were accepted or declined, MainActivity refreshes its huddle list before
        // this view goes away.
        if (viewModel.areDataChanged) {
            (activity as? MainActivity)?.refreshHuddleList(null)
        }
        super.onDestroyView()
    }
}
