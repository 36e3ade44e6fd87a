/*
 * Lets the user pick one or several items from a searchable, paged list and hands the chosen items
 * back to the previous screen. The list view model is built by an injected assisted factory from
 * the navigation arguments. A separate search view model receives the typed text and passes the
 * query back into the list view model. configureLayout must run before observeViewModel, because
 * the observers use the adapter it creates.
 */
package mba.meet.meetmba.core.presentation.choosing

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mba.meet.meetmba.core.R
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems
import mba.meet.meetmba.core.databinding.FragmentSimpleChoosingListBinding
import mba.meet.meetmba.core.extension.setVisibleOrGone
import mba.meet.meetmba.core.extension.showKeyboard
import mba.meet.meetmba.core.presentation.extensions.autoCleared
import mba.meet.meetmba.core.presentation.fragment.BaseFragment
import mba.meet.meetmba.core.presentation.extensions.showToast
import mba.meet.meetmba.core.presentation.search.SearchViewModel
import mba.meet.meetmba.core.presentation.view.recyclerview.pagination.RecyclerViewPaginationListener
import mba.meet.meetmba.core.presentation.viewmodel.BaseViewModel
import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory
import mba.meet.meetmba.core.utils.livedata.EventObserver

/**
 * Lazily obtains a view model from [viewModelStoreOwner], built by [viewModelProducer] when given,
 * otherwise by the owner's default factory, and starts it on first access.
 */
private inline fun <reified VM : BaseViewModel> Fragment.viewModelsFactory(
    viewModelStoreOwner: ViewModelStoreOwner = this,
    noinline viewModelProducer: (() -> VM)? = null,
): Lazy<VM> = lazy {
    // The owner is wrapped in a producer lambda because createViewModelLazy takes producers;
    // reading .value below resolves the store at once.
    val ownerProducer = { viewModelStoreOwner }
    // A given producer is wrapped in ViewModelFactory; otherwise the owner's default factory is
    // used if it has one, falling back to this fragment's own.
    val factoryProducer: () -> ViewModelProvider.Factory = if (viewModelProducer != null) {
        { ViewModelFactory(viewModelProducer) }
    } else {
        {
            (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    }
    val viewModel = createViewModelLazy(
        VM::class,
        { ownerProducer().viewModelStore },
        factoryProducer = factoryProducer
    ).value
    // start runs at most once per view model instance, so an instance kept in the store while the
    // fragment is recreated is not started again.
    if (!viewModel.isStarted) {
        viewModel.start()
    }
    viewModel
}

@AndroidEntryPoint
class SimpleChoosingListFragment :
    Hilt_SimpleChoosingListFragment() {

    companion object {
        /**
         * Key in the saved state handle under which onComplete stores the selected items.
         */
        const val RESULT_KEY = "RESULT"
    }

    @Inject
    lateinit var viewModelFactory: SimpleChoosingListViewModel.AssistedFactory

    private val args: SimpleChoosingListFragmentArgs by navArgs()

    /**
     * The producer reads both the navigation args and the injected factory, so this property must
     * not be touched before injection and arguments are available.
     */
    private val viewModel: SimpleChoosingListViewModel by viewModelsFactory {
        viewModelFactory.create(args.type, args.mode, args.selectedItems)
    }

    /**
     * No producer is given, so the default factory creates it in this fragment's store.
     */
    private val searchViewModel: SearchViewModel by viewModelsFactory()

    private var adapter: SimpleChoosingListRVAdapter by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSimpleChoosingListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun configureFragment() {
        super.configureFragment()

        configureLayout()
        observeViewModel()
    }

    private fun configureLayout() {
        // button apply
        if (viewModel.mode == SimpleChoosingListMode.Multiple) {
            binding.textButtonApply.isGone = false
            binding.textButtonApply.setOnClickListener { viewModel.finish() }
        } else {
            binding.textButtonApply.isGone = true
        }

        // general
        binding.imageBack.setOnClickListener { onBackPressed() }

        // search
        binding.edtSearch.setText(viewModel.searchQuery)
        // Puts the cursor after the restored query text.
        binding.edtSearch.setSelection(viewModel.searchQuery.length)
        // The watcher is attached after setText, so restoring the query does not send it to the
        // search view model again.
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val newInput = s?.toString().orEmpty()
                binding.imageClearIcon.isGone = newInput.isEmpty()
                // Each change goes to searchViewModel, whose searchQuery observer in
                // observeViewModel then writes it into viewModel.searchQuery.
                searchViewModel.setSearchQuery(newInput)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Clearing this Editable fires onTextChanged with empty text, which hides the clear icon
        // and pushes an empty query.
        val searchText = binding.edtSearch.text
        binding.imageClearIcon.setOnClickListener {
            searchText.clear()
        }
        binding.imageClearIcon.isGone = viewModel.searchQuery.isEmpty()

        // recycler view
        binding.rvList.setHasFixedSize(true)
        // The scroll listener calls loadNextData, using viewModel.limit as the page size.
        val paginationListener = RecyclerViewPaginationListener(viewModel::loadNextData, viewModel.limit)
        binding.rvList.addOnScrollListener(paginationListener)

        val adapter = SimpleChoosingListRVAdapter(
            isSelected = viewModel::checkIfSelected,
            onSelect = viewModel::select
        )
        binding.rvList.adapter = adapter
        // Kept in the autoCleared property so the observers in observeViewModel and
        // configureFragmentHeavyElements can reach the same adapter.
        this.adapter = adapter

        // show keyboard
        handler.postDelayed({
            // Runs 500 ms after layout setup, so binding is read only when the callback fires.
            binding.edtSearch.showKeyboard()
        }, 500)
    }

    private fun observeViewModel() {
        viewModel.messageToUser.observe(viewLifecycleOwner, EventObserver { messageRes: Any ->
            showToast(messageRes)
        })

        viewModel.isLoading.observe(viewLifecycleOwner, binding.loadingView::setVisibleOrGone)
        // Shows or hides the adapter's loading row while the next page loads.
        viewModel.isLoadingMoreData.observe(viewLifecycleOwner, adapter::setLoadingState)
        viewModel.completeEvent.observe(viewLifecycleOwner, EventObserver { result: SimpleChoosingSelectedItems ->
            onComplete(result)
        })
        searchViewModel.searchQuery.observe(viewLifecycleOwner) { viewModel.searchQuery = it }
        // The event carries an item position; notifyItemChanged rebinds that row, so
        // checkIfSelected is asked again.
        viewModel.refreshItemEvent.observe(viewLifecycleOwner, EventObserver(adapter::notifyItemChanged))
        // Updates the apply button label whenever the selection count changes.
        viewModel.selectedItemsCount.observe(viewLifecycleOwner, ::setupButton)
    }

    private fun onComplete(result: SimpleChoosingSelectedItems) {
        // Stores the result in the current back stack entry before navigating back.
        findNavController().currentBackStackEntry?.savedStateHandle?.set(RESULT_KEY, result)
        onBackPressed()
    }

    private fun setupButton(number: Int) {
        if (number > 0) {
            // For example, 3 selected items format global_apply_number_param with 3, while 0 falls
            // back to the plain label.
            binding.textButtonApply.text = R.string.global_apply_number_param.let { getString(it, number) }
        } else {
            binding.textButtonApply.setText(R.string.global_apply)
        }
    }

    override fun configureFragmentHeavyElements() {
        // This guard stops a second observer from being added to the same LiveData when the method
        // is called again.
        if (viewModel.processedData.hasObservers()) return

        viewModel.processedData.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
