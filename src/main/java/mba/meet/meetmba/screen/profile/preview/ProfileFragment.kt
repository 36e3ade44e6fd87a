/*
 * Shows a user's profile as a list of sections under a toolbar, and turns one-shot events from
 * ProfileViewModel into dialogs, navigation, clipboard copies, shares and report emails. Both view
 * models are requested with the navigation_profile graph id and built by assisted factories from
 * the navigation args. configureFragment sets up the toolbar and list and subscribes to the light
 * streams, while configureFragmentHeavyElements attaches the list data and the notes count, each
 * behind a hasObservers guard so it subscribes only once. In preview mode the toolbar keeps only
 * its back button and the notes count is not observed. The pickerStarted flag stops a second
 * report from starting while the report picker is running.
 */
package mba.meet.meetmba.screen.profile.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import mba.meet.meetmba.NavigationFullscreenDirections
import mba.meet.meetmba.R
import mba.meet.meetmba.core.extension.copyToClipboard
import mba.meet.meetmba.core.extension.setVisibleOrGone
import mba.meet.meetmba.core.extension.share
import mba.meet.meetmba.core.presentation.extensions.autoCleared
import mba.meet.meetmba.core.presentation.extensions.navViewModels
import mba.meet.meetmba.core.presentation.extensions.showToast
import mba.meet.meetmba.core.presentation.options.OptionsDialog
import mba.meet.meetmba.core.presentation.options.OptionsRVAdapter
import mba.meet.meetmba.core.presentation.view.toolbar.Toolbar.ButtonPosition
import mba.meet.meetmba.core.utils.livedata.EventObserver
import mba.meet.meetmba.databinding.FragmentProfileBinding
import mba.meet.meetmba.feature.notes.presentation.profile.list.ProfileNoteListViewModel
import mba.meet.meetmba.model.profile.ProfileOption
import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.model.user.UserRelationStatus
import mba.meet.meetmba.model.user.v2.data.UserBasicData
import mba.meet.meetmba.screen.profile.adapter.ProfileItemRVAdapter
import mba.meet.meetmba.utils.ImageLoader
import mba.meet.meetmba.utils.SendUserReport

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding>() {

    @Inject
    lateinit var sendUserReport: SendUserReport

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewModelFactory: ProfileViewModel.AssistedFactory

    @Inject
    lateinit var notesViewModelFactory: ProfileNoteListViewModel.AssistedFactory

    /**
     * The factory lambda reads args, so it needs the navigation arguments of this fragment; it
     * passes the user id and the requested privacy into the view model.
     */
    private val viewModel: ProfileViewModel by navViewModels(R.id.navigation_profile) {
        viewModelFactory.create(args.userId, args.requestedPrivacy)
    }

    /**
     * Built from the same user id as the profile view model, so the notes count always belongs to
     * the profile on screen.
     */
    private val notesViewModel: ProfileNoteListViewModel by navViewModels(R.id.navigation_profile) {
        notesViewModelFactory.create(args.userId)
    }

    /**
     * Built lazily through autoCleared and captures the listener and the user id from args when
     * the adapter is first read.
     */
    private val adapter by autoCleared { ProfileItemRVAdapter(imageLoader, args.userId, listener, false) }

    private val args by navArgs<ProfileFragmentArgs>()
    private val dialogConfigurator by autoCleared { ProfileDialogConfigurator() }

    private val optionsDialog: OptionsDialog by autoCleared {
        OptionsDialog(
            requireContext()
        )
    }

    /**
     * A custom getter, so each read returns a new anonymous object; it is read when the adapter is
     * built. Click and delete both go to toggleItem, while additional clicks and text changes are
     * ignored on this screen.
     */
    private val listener: ProfileItemRVAdapter.InteractionListener
        get() = object : ProfileItemRVAdapter.InteractionListener {
            override fun onClick(item: ProfileSectionItem) {
                viewModel.toggleItem(item)
            }

            override fun onAdditionalClick(item: ProfileSectionItem) {
            }

            override fun onChange(item: ProfileSectionItem, value: String) {
            }

            override fun onDelete(item: ProfileSectionItem, position: Int) {
                viewModel.toggleItem(item)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun configureFragment() {
        configureLayout()
        observeViewModel()
    }

    private fun configureLayout() {
        configureToolBar()
        configureList()
    }

    private fun configureToolBar() {
        binding.toolbar.setTitle(getString(R.string.profile_title))
        binding.toolbar.setButton(
            ButtonPosition.LeftOutside,
            R.drawable.ic_arrow_back,
            ::onBackPressed
        )

        // Preview returns here, so the notes, options and chat buttons are never added and only
        // the back button remains.
        if (viewModel.isPreview) return

        binding.toolbar.setButton(ButtonPosition.LeftInside, R.drawable.ic_notes_big, ::showProfileNotes)
        binding.toolbar.setButton(
            ButtonPosition.RightInside,
            R.drawable.ic_options,
            viewModel::showOptions
        )
        binding.toolbar.setButton(
            ButtonPosition.RightOutside,
            R.drawable.ic_profile_send,
            viewModel::openChat
        )
    }

    fun showProfileNotes() {
        // Pushes the notes screen for the user id held by the view model, not for the id in the
        // navigation args.
        navigator?.push(ProfileFragmentDirections.actionProfileNotes(viewModel.userId))
    }

    private fun configureList() {
        binding.rvList.adapter = adapter
    }

    private fun observeViewModel() {
        // Every event stream goes through EventObserver, while isLoading, title and
        // isOfficialProfile are observed as plain values.
        viewModel.messageToUser.observe(viewLifecycleOwner, EventObserver { showToast(it) })
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.loadingView.setVisibleOrGone(it) }

        viewModel.title.observe(viewLifecycleOwner, ::setTitle)
        viewModel.isOfficialProfile.observe(viewLifecycleOwner, ::setOfficialProfileState)

        viewModel.processingUserStateEvent.observe(
            viewLifecycleOwner,
            EventObserver(::processUserState)
        )

        viewModel.openChatEvent.observe(viewLifecycleOwner, EventObserver(::openChat))

        viewModel.optionsEvent.observe(viewLifecycleOwner, EventObserver(::showOptions))
        viewModel.copyLinkEvent.observe(viewLifecycleOwner, EventObserver(::copyLink))
        viewModel.shareEvent.observe(viewLifecycleOwner, EventObserver(::share))

        viewModel.blockConfirmationEvent.observe(
            viewLifecycleOwner,
            EventObserver(::showBlockConfirmationDialog)
        )
        viewModel.cannotBlockEvent.observe(
            viewLifecycleOwner,
            EventObserver(::showCannotBlockDialog)
        )
        viewModel.reportEmailEvent.observe(viewLifecycleOwner, EventObserver(::showReportEmail))

        // Set initialized after observing data changes
        isInitialized = viewModel.initialDataFromCache
    }

    private fun setTitle(title: String) {
        binding.toolbar.setTitle(getString(R.string.profile_title_name_param, title))
    }

    private fun setOfficialProfileState(state: Boolean) {
        // Passing null for a non-official profile clears any shield icon that was set earlier.
        val titleIcon = if (state) R.drawable.ic_official_profile_shield else null
        binding.toolbar.setTitleIcon(titleIcon)
    }

    private fun processUserState(user: UserBasicData) {
        val userName = user.getFullName()
        val context = requireContext()
        // AnonedByYou and PendingReceived both offer to accept the greeting, AnonedByOther shows
        // the same dialog as GreetingSent, and any other status shows nothing. Only CanGreet and
        // the accept branch call back into the view model.
        when (user.getUserRelationStatus()) {
            UserRelationStatus.CanGreet -> dialogConfigurator.showCanGreetDialog(
                context,
                userName
            ) {
                viewModel.sendConnectionGreeting(user)
            }
            UserRelationStatus.GreetingSent ->
                dialogConfigurator.showGreetingSentDialog(context, userName)
            UserRelationStatus.DeclinedByYou ->
                dialogConfigurator.showDeclinedByYouDialog(context, userName)
            UserRelationStatus.DeclinedByOther ->
                dialogConfigurator.showDeclinedByOtherDialog(context, userName)
            UserRelationStatus.RemovedByYou ->
                dialogConfigurator.showRemovedByYouDialog(context, userName)
            UserRelationStatus.RemovedByOther ->
                dialogConfigurator.showRemovedByOtherDialog(context, userName)
            UserRelationStatus.AnonedByYou,
            UserRelationStatus.PendingReceived ->
                dialogConfigurator.showAlreadyReceivedGreetingDialog(context, userName) {
                    viewModel.acceptConnectionGreeting(user)
                }
            UserRelationStatus.AnonedByOther -> {
                dialogConfigurator.showGreetingSentDialog(context, userName)
            }
            else -> {
            }
        }
    }

    private fun openChat(id: Int) {
        navigator?.push(NavigationFullscreenDirections.actionChat(id, false))
    }

    private fun showOptions(options: List<ProfileOption>) {
        // While the dialog is open, further option events are dropped, so a repeated tap cannot
        // rebuild the list underneath it.
        if (optionsDialog.isShowing) return

        // Each time it opens, a new adapter is built and filled with the latest option list.
        val optionsAdapter = OptionsRVAdapter<ProfileOption>(::onOptionSelected)
        optionsAdapter.replaceData(options)

        optionsDialog.setAdapter(optionsAdapter)
        optionsDialog.show()
    }

    private fun onOptionSelected(option: ProfileOption) {
        // The dialog closes before the view model handles the chosen option.
        optionsDialog.dismiss()
        viewModel.selectOption(option)
    }

    private fun copyLink(url: String) {
        url.copyToClipboard(requireContext(), "Profile Link", R.string.global_copied_to_clipboard)
    }

    private fun share(content: String) {
        val context = requireContext()
        content.share(context)
    }

    private fun showBlockConfirmationDialog(name: String) {
        dialogConfigurator.showBlockConfirmationDialog(requireContext(), name, viewModel::blockUser)
    }

    private fun showCannotBlockDialog(name: String) {
        dialogConfigurator.showCannotBlockDialog(requireContext(), name)
    }

    private fun showReportEmail(reportedUser: UserBasicData) {
        // While a report picker is running, further report events are ignored.
        if (pickerStarted) return

        val context = requireContext()
        // When the view model has no current user id, -1 is sent in the report in its place.
        val currentUserId = viewModel.currentUserId ?: -1
        val data = SendUserReport.Params(
            context,
            {
                // One callback sets the flag and the other clears it, so SendUserReport decides
                // when the guard turns on and off.
                pickerStarted = true
            },
            {
                pickerStarted = false
            },
            currentUserId,
            viewModel.currentUserName,
            reportedUser.id,
            reportedUser.getFullName()
        )
        sendUserReport(data)
    }

    override fun configureFragmentHeavyElements() {
        // Once the data stream has an observer, the notes and list subscriptions are skipped, so
        // running this again does not add duplicate observers.
        if (viewModel.data.hasObservers()) return

        observeNotes()

        // Each emitted list goes to submitList, which leaves comparing items and updating rows to
        // the adapter.
        viewModel.data.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    private fun observeNotes() {
        // Also skipped in preview, where the notes button was never added to the toolbar.
        if (viewModel.isPreview || notesViewModel.notesCount.hasObservers()) return

        notesViewModel.notesCount.observe(viewLifecycleOwner) {
            // The count is shown on the LeftInside button, which is the notes button added in
            // configureToolBar.
            binding.toolbar.setCountIndicator(it, ButtonPosition.LeftInside)
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the fragment, for example after the email picker closes, clears the guard
        // so another report can start.
        pickerStarted = false
    }

    /**
     * Starts false, so the first report event always goes through.
     */
    private var pickerStarted = false
}
