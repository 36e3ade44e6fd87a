/*
 * Generic list screen for notes of type NOTE, with subclasses supplying the view model, title
 * resources, the search flag and how a note is opened. configureFragment builds the toolbar and
 * list, then subscribes to the view model's LiveData. Taps and long presses go to the view model,
 * which answers with events that become navigation, option dialogs, toasts, clipboard copies or a
 * delete confirmation. Search text goes from the toolbar into a fragment-scoped SearchViewModel
 * and back into the list view model. The view model is started again on every onStart.
 */
package mba.meet.meetmba.feature.notes.presentation.base.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.createViewModelLazy
import androidx.transition.TransitionManager

import mba.meet.meetmba.core.extension.copyToClipboard
import mba.meet.meetmba.core.extension.setVisibleOrGone
import mba.meet.meetmba.core.presentation.extensions.autoCleared
import mba.meet.meetmba.core.presentation.extensions.showToast
import mba.meet.meetmba.core.presentation.fragment.BaseFragment
import mba.meet.meetmba.core.presentation.options.OptionsDialog
import mba.meet.meetmba.core.presentation.options.OptionsRVAdapter
import mba.meet.meetmba.core.presentation.search.SearchViewModel
import mba.meet.meetmba.core.presentation.view.toolbar.Toolbar
import mba.meet.meetmba.core.utils.livedata.EventObserver
import mba.meet.meetmba.feature.notes.R
import mba.meet.meetmba.feature.notes.databinding.FragmentNoteListBinding
import mba.meet.meetmba.feature.notes.domain.model.Note
import mba.meet.meetmba.feature.notes.domain.model.NoteOption

@Suppress("TooManyFunctions")
abstract class BaseNoteListFragment<NOTE : Note> : BaseFragment<FragmentNoteListBinding>() {

    protected abstract val viewModel: BaseNoteListViewModel<NOTE>

    protected abstract val title: Int
    protected abstract val titleWithNumber: Int
    protected abstract val searchEnabled: Boolean

    /**
     * Set in configureList, so any code touching it, such as setData, must run after
     * configureLayout.
     */
    private var adapter by autoCleared<NoteListRVAdapter>()
    /**
     * One dialog, built from the activity on first use, is reused for every options event.
     */
    private val optionsDialog by autoCleared { OptionsDialog(requireActivity()) }

    // Fragment scoped SearchViewModel, started on first access
    private val searchViewModel: SearchViewModel by lazy {
        // Uses this fragment's own ViewModelStore, so the instance is retained across
        // configuration changes and .value resolves it right away inside the lazy block.
        val searchViewModel = createViewModelLazy(
            SearchViewModel::class,
            storeProducer = { viewModelStore },
            factoryProducer = { defaultViewModelProviderFactory }
        ).value
        // A retained instance, for example after rotation, is already started and is not started
        // twice.
        if (!searchViewModel.isStarted) {
            searchViewModel.start()
        }
        searchViewModel
    }

    protected abstract fun openNote(note: NOTE)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNoteListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun configureFragment() {
        super.configureFragment()
        configureLayout()
        // Must follow configureLayout, because the data observer calls adapter.replaceData and
        // would fail if the adapter were still unset.
        observeViewModel()
    }

    private fun configureLayout() {
        configureToolBar()
        configureList()
    }

    private fun configureToolBar() {
        with(binding.toolbar) {
            setTitle(getString(title))
            // The field is prefilled from the list view model's query, and edits travel through
            // searchViewModel before returning via the observer at the end of observeViewModel.
            initSearch(viewModel.searchQuery) { searchViewModel.setSearchQuery(it) }
            setButton(
                Toolbar.ButtonPosition.LeftOutside, R.drawable.ic_arrow_back, ::onBackPressed
            )
            setButton(
                Toolbar.ButtonPosition.RightOutside, R.drawable.ic_create_note, viewModel::createNote
            )
            if (searchEnabled) {
                // The delayed transition animates the layout change when the search field is shown
                // or hidden.
                setButton(
                    Toolbar.ButtonPosition.LeftInside,
                    R.drawable.ic_search,
                    callback = {
                        TransitionManager.beginDelayedTransition(binding.root)
                        binding.toolbar.toggleSearch()
                    }
                )
            }
        }
    }

    private fun configureList() {
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }

        // Clicks are not handled here: the view model receives them and replies through
        // openNoteEvent or optionsEvent.
        adapter = NoteListRVAdapter(
            onSelect = viewModel::openNote,
            onLongClick = viewModel::showOptions
        )
        binding.rvList.adapter = adapter
    }

    private fun observeViewModel() = viewModel.apply {

        messageToUser.observe(viewLifecycleOwner, EventObserver(::showToast))
        isLoading.observe(viewLifecycleOwner, binding.loadingView::setVisibleOrGone)
        isRefreshing.observe(viewLifecycleOwner, binding.swipeRefreshLayout::setRefreshing)

        openNoteEvent.observe(viewLifecycleOwner, EventObserver { note ->
            openNote(note)
        })

        // Qualified because inside viewModel.apply a plain showOptions would bind to the view
        // model's own showOptions.
        optionsEvent.observe(viewLifecycleOwner, EventObserver(this@BaseNoteListFragment::showOptions))
        copyToClipboardEvent.observe(viewLifecycleOwner, EventObserver(::copyToClipboard))
        data.observe(viewLifecycleOwner, ::setData)
        deleteNoteEvent.observe(viewLifecycleOwner, EventObserver(::showDeleteConfirmationDialog))

        isNetworkConnected.observe(viewLifecycleOwner, binding.toolbar::setConnected)

        // Forward the search query to the list's view model
        searchViewModel.searchQuery.observe(viewLifecycleOwner, viewModel::setSearchQuery)
    }

    private fun setData(data: List<NOTE>) {
        // Replaces the plain title from configureToolBar with a counted one, e.g. 3 notes formats
        // titleWithNumber with 3.
        binding.toolbar.setTitle(getString(titleWithNumber, data.size))
        adapter.replaceData(data)
    }

    private fun showOptions(options: List<NoteOption>) {
        // A second options event while the dialog is open is ignored, so the open dialog's adapter
        // is not replaced.
        if (optionsDialog.isShowing) return

        val adapter = OptionsRVAdapter<NoteOption> { option ->
            optionsDialog.dismiss()
            viewModel.selectOption(option)
        }
        adapter.replaceData(options)
        optionsDialog.setAdapter(adapter)
        optionsDialog.show()
    }

    private fun copyToClipboard(content: String) =
        content.copyToClipboard(requireContext(), "Note Content", R.string.global_copied_to_clipboard)

    /**
     * deleteNote takes no argument, so the view model must keep track of which note this
     * confirmation is for.
     */
    private fun showDeleteConfirmationDialog(title: String) {
        val message = getString(R.string.notes_delete_confirmation, title)
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.global_delete) { _, _ -> viewModel.deleteNote() }
            .setNegativeButton(R.string.global_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, for example when returning from an opened note.
        viewModel.start()
    }
}
