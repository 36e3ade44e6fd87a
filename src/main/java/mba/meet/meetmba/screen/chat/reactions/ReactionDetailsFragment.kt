/*
 * Shows the users who reacted to a chat message, in a content area sized to half the activity
 * height, with a search field above a tabbed pager. The reaction view model is built from the
 * navigation arguments' reactions. Its tab list gives each tab's label and count, and its data and
 * loading state feed the pager adapter, which calls back to load pages and select users. Typed
 * text goes to a separate search view model, whose query is passed on to the reaction view model.
 * Picking a user closes this screen and opens the profile, and destroying the view publishes
 * reopenFlag as a fragment result.
 */
package mba.meet.meetmba.screen.chat.reactions

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mba.meet.meetmba.NavigationFullscreenDirections
import mba.meet.meetmba.core.extension.setScrollPadding
import mba.meet.meetmba.core.extension.toPx
import mba.meet.meetmba.core.presentation.extensions.autoCleared
import mba.meet.meetmba.core.presentation.extensions.viewModelsFactory
import mba.meet.meetmba.core.presentation.search.SearchViewModel
import mba.meet.meetmba.core.utils.livedata.EventObserver
import mba.meet.meetmba.databinding.FragmentReactionDetailsBinding
import mba.meet.meetmba.databinding.ViewChatMessageReactionBinding
import mba.meet.meetmba.utils.ImageLoader

@AndroidEntryPoint
class ReactionDetailsFragment : Hilt_ReactionDetailsFragment<FragmentReactionDetailsBinding>() {

    @Inject lateinit var imageLoader: ImageLoader
    /**
     * Stays false unless a user profile was opened from here; onDestroyView sends it under
     * REOPEN_RESULT_KEY.
     */
    private var reopenFlag: Boolean = false

    @Inject lateinit var viewModelFactory: ReactionDetailsViewModel.AssistedFactory
    /**
     * Built lazily on first access, so args is read only after the fragment has its navigation
     * arguments.
     */
    private val viewModel: ReactionDetailsViewModel by viewModelsFactory { viewModelFactory.create(args.reactions) }
    private val searchViewModel: SearchViewModel by viewModelsFactory()

    /**
     * The adapter's two callbacks forward page-load requests and user selection straight to the
     * view model.
     */
    private val adapter by autoCleared {
        ReactionDetailsRVAdapter(
            imageLoader,
            { page -> viewModel.loadData(page) },
            { first, second -> viewModel.selectUser(first, second) }
        )
    }
    
    private val args: ReactionDetailsFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                               savedInstanceState: Bundle?): View {
        binding = FragmentReactionDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHalfActivitySize()
        configureLayout()
        observeViewModel()
    }

    private fun setHalfActivitySize() {
        // If the activity, window or decor view is missing, the content keeps its layout height;
        // otherwise a 1920 px decor view gives a 960 px content area.
        val height = activity?.window?.decorView?.height ?: return
        binding.containerContent.updateLayoutParams { this.height = (height * 0.5f).toInt() }
    }

    private fun configureLayout() {
        configureSearch()
        configurePager()
    }

    private fun configureSearch() {
        binding.imageClearInput.setOnClickListener { binding.edtSearch.setText("") }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun afterTextChanged(s: Editable?) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text is treated as empty, which hides the clear icon; INVISIBLE keeps its
                // space so the field does not shift.
                val string = s?.toString() ?: ""
                binding.imageClearInput.visibility =
                    if (string.isEmpty()) View.INVISIBLE else View.VISIBLE
                // Each text change is forwarded at once, with no debounce here.
                searchViewModel.setSearchQuery(string)
            }
        })
    }

    private fun configurePager() {
        binding.tabLayout.setScrollPadding(18.toPx)
        binding.viewPager.adapter = adapter

        val inflater = LayoutInflater.from(requireContext())
        // Called once per pager position, so viewModel.tabs must hold an entry for every adapter
        // page or the index fails.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val binding = ViewChatMessageReactionBinding.inflate(inflater)
            binding.textReaction.run {
                setTextSize(20f)
                text = viewModel.tabs[position].first
            }
            binding.textCount.run {
                setTextSize(15f)
                text = viewModel.tabs[position].second.toString()
            }
            tab.customView = binding.root
        }.attach()
    }

    /**
     * All observers are tied to the view lifecycle, so they stop when the view is destroyed.
     */
    private fun observeViewModel() = with(viewModel) {
        data.observe(viewLifecycleOwner) { adapter.replaceData(it) }
        isLoading().observe(viewLifecycleOwner) { adapter.setLoading(it) }
        showUserProfileEvent.observe(viewLifecycleOwner, EventObserver(::showUserProfile))
        // The query goes from the search view model into the reaction view model rather than being
        // filtered here.
        searchViewModel.run { searchQuery.observe(viewLifecycleOwner) { query ->
            viewModel.setSearchQuery(query) } }
    }

    private fun showUserProfile(userId: Int) {
        val directions = NavigationFullscreenDirections.actionProfile(userId)
        // The flag is set inside the close callback, together with pushing the profile.
        close { reopenFlag = true; navigator?.push(directions) }
    }

    /**
     * The result is sent on every view destruction, carrying false when no profile was opened.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val result = Bundle().apply { putBoolean(REOPEN_RESULT_KEY, reopenFlag) }
        setFragmentResult(REQUEST_KEY, result)
    }

    companion object {
        const val REQUEST_KEY = "REACTION_DETAILS_REQUEST_KEY"
        const val REOPEN_RESULT_KEY = "REACTION_DETAILS_REOPEN_RESULT_KEY"
    }
}
