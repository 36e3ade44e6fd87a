/*
 * Runs a huddle's chat screen: a paged message list, an input bar with reply, attachment and
 * reaction panels, a toolbar with search, options and notes, and an end-side drawer of paged
 * huddle members. Three view models scoped to the chat navigation graph do the work: ChatViewModel
 * owns messages and input, ChatOptionsViewModel owns huddle info, members and membership dialogs,
 * and HuddleNoteListViewModel supplies the notes count. The fragment forwards UI callbacks to them
 * and reacts to their LiveData and one-shot events. Attachments from the camera, gallery pickers,
 * document opener, event creator or pasted input are size-checked, copied into the cache where
 * needed, and handed to ChatViewModel.setAttachment. configureFragment wires the views before
 * registering observers, and setChatItems restores the scroll position before installing the
 * scroll listeners that drive pagination and the jump-to-latest arrow.
 */
package mba.meet.meetmba.screen.chat.main

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.emoji2.text.EmojiCompat
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mba.meet.meetmba.NavigationFullscreenDirections
import mba.meet.meetmba.R
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType
import mba.meet.meetmba.core.extension.copyToClipboard
import mba.meet.meetmba.core.extension.log
import mba.meet.meetmba.core.extension.openUrl
import mba.meet.meetmba.core.extension.setVisibleOrGone
import mba.meet.meetmba.core.extension.share
import mba.meet.meetmba.core.extension.showKeyboard
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListMode
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListProvider
import mba.meet.meetmba.core.presentation.dialog.DialogCallbacks
import mba.meet.meetmba.core.presentation.dialog.DialogConfiguration
import mba.meet.meetmba.core.presentation.extensions.autoCleared
import mba.meet.meetmba.core.presentation.extensions.hideKeyboard
import mba.meet.meetmba.core.presentation.extensions.isAcceptingText
import mba.meet.meetmba.core.presentation.extensions.navViewModels
import mba.meet.meetmba.core.presentation.extensions.sharedViewModelsFactory
import mba.meet.meetmba.core.presentation.extensions.showToast
import mba.meet.meetmba.core.presentation.inset.TranslateDeferringInsetsAnimationCallback
import mba.meet.meetmba.core.presentation.navigation.BaseNavigator
import mba.meet.meetmba.core.presentation.options.OptionsDialog
import mba.meet.meetmba.core.presentation.options.OptionsRVAdapter
import mba.meet.meetmba.core.presentation.search.SearchViewModel
import mba.meet.meetmba.core.presentation.view.recyclerview.pagination.RecyclerViewPaginationListener
import mba.meet.meetmba.core.presentation.view.toolbar.Toolbar
import mba.meet.meetmba.core.utils.livedata.CombinedLiveData
import mba.meet.meetmba.core.utils.livedata.EventObserver
import mba.meet.meetmba.databinding.FragmentChatBinding
import mba.meet.meetmba.extensions.getFileName
import mba.meet.meetmba.extensions.getRequestBody
import mba.meet.meetmba.feature.notes.presentation.huddle.list.HuddleNoteListViewModel
import mba.meet.meetmba.model.chat.ImagePreviewArgs
import mba.meet.meetmba.model.chat.common.ChatItem
import mba.meet.meetmba.model.chat.message.ChatMessage
import mba.meet.meetmba.model.chat.message.MessageAttachment
import mba.meet.meetmba.model.chat.options.HuddleExtendedInfo
import mba.meet.meetmba.model.chat.options.attachment.AttachmentOption
import mba.meet.meetmba.model.chat.options.chat.ChatOption
import mba.meet.meetmba.model.chat.options.member.HuddleMemberOption
import mba.meet.meetmba.model.chat.options.message.MessageOption
import mba.meet.meetmba.model.chat.reaction.ChatMessageReactions
import mba.meet.meetmba.model.huddle.HuddleListDTO
import mba.meet.meetmba.model.huddle.HuddleState
import mba.meet.meetmba.model.user.User
import mba.meet.meetmba.screen.activity.MainActivity
import mba.meet.meetmba.screen.activity.MainActivityViewModel
import mba.meet.meetmba.screen.chat.event.EventCreatorFragment
import mba.meet.meetmba.screen.chat.list.ChatClickListener
import mba.meet.meetmba.screen.chat.list.ChatRVAdapter
import mba.meet.meetmba.screen.chat.list.MessageOptionsRVAdapter
import mba.meet.meetmba.screen.chat.list.message.ChatMessageViewHolder
import mba.meet.meetmba.screen.chat.list.message.MessageSwipeController
import mba.meet.meetmba.screen.chat.markdown.Markdown
import mba.meet.meetmba.screen.chat.members.HuddleMembersRVAdapter
import mba.meet.meetmba.screen.chat.options.ChatOptionsViewModel
import mba.meet.meetmba.screen.chat.reactions.ReactionDetailsFragment
import mba.meet.meetmba.utils.ImageLoader
import mba.meet.meetmba.utils.SendHuddleMessageReport
import mba.meet.meetmba.utils.SendHuddleReport
import mba.meet.meetmba.utils.SendUserReport
import mba.meet.meetmba.utils.SimpleTransitionListener
import mba.meet.meetmba.view.ReactionSelectionView

@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment<FragmentChatBinding>() {
    @Inject
    lateinit var emojiCompat: EmojiCompat

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var markdown: Markdown

    @Inject
    lateinit var viewModelFactory: ChatViewModel.AssistedFactory

    /**
     * Scoped to the chat navigation graph, so destinations inside that graph share one instance
     * and it lives as long as the graph stays on the back stack. The factory lambda runs only when
     * the instance is first created, using the huddle id from the navigation args.
     */
    private val viewModel: ChatViewModel by navViewModels(R.id.navigation_chat) {
        viewModelFactory.create(huddleId)
    }

    @Inject
    lateinit var chatOptionsViewModelFactory: ChatOptionsViewModel.AssistedFactory

    /**
     * Same graph scope as viewModel. The huddle name passed to the factory comes from the
     * navigation args and is read only at creation.
     */
    private val chatOptionsViewModel: ChatOptionsViewModel by navViewModels(R.id.navigation_chat) {
        chatOptionsViewModelFactory.create(huddleId, args.huddleName)
    }

    @Inject
    lateinit var notesViewModelFactory: HuddleNoteListViewModel.AssistedFactory

    /**
     * Reading hasEditableNotes here forces chatOptionsViewModel to exist first. The flag is
     * captured once, when the notes view model is created.
     */
    private val notesViewModel: HuddleNoteListViewModel by navViewModels(R.id.navigation_chat) {
        notesViewModelFactory.create(args.huddleId, chatOptionsViewModel.hasEditableNotes)
    }

    @Inject
    lateinit var sendMessageReport: SendHuddleMessageReport

    @Inject
    lateinit var sendHuddleReport: SendHuddleReport

    @Inject
    lateinit var sendUserReport: SendUserReport

    @Inject
    lateinit var simpleChoosingListProvider: SimpleChoosingListProvider

    /**
     * The toolbar search writes its query here, and observeViewModel forwards searchQuery into
     * ChatViewModel.setSearchQuery.
     */
    private val searchViewModel by navViewModels<SearchViewModel>(R.id.navigation_chat)
    // sharedViewModelsFactory's expansion for this property is written out in its own file, whose name an inlined call would clash with
    private val activityViewModel by lazy { `ChatFragment$special$$inlined$sharedViewModelsFactory$default$1`(null, this)() as MainActivityViewModel }
    private val args: ChatFragmentArgs by navArgs()

    /**
     * Reads the navigation args on every access rather than caching the value.
     */
    val huddleId: Int
        get() = args.huddleId

    /**
     * Note id to open once after setup, or -1 for none. onCreate fills it only when there is no
     * saved state, so a recreated fragment does not reopen the note. configureFragment resets it
     * to -1 after using it.
     */
    private var noteToOpen = -1

    /**
     * Message id to jump to, or -1 for none. onCreate sets it every time. setChatItems consumes it
     * when the first non-empty list arrives.
     */
    private var messageToGo = -1

    /**
     * Distance accumulated by scrollListener. It subtracts each dy while the list can still scroll
     * in the positive direction and resets to 0 otherwise. For example, events with dy of -100,
     * -200 and +50 leave 250. Every assignment reruns calculateScroll, so the arrow always follows
     * the offset.
     */
    private var scrollOffset = 0
        set(value) {
            field = value
            calculateScroll()
        }
    /**
     * Three quarters of the list's current height. For example, a 1000 px list gives 750 px.
     */
    private val scrollArrowThreshold: Int
        get() = (binding.rvList.height * 0.75f).toInt()
    /**
     * Remembers whether the unread badge is shown, so setScrollArrowVisibility can skip work when
     * neither the arrow nor the badge would change.
     */
    private var unreadMessagesCountVisible = false

    /**
     * Both adapters are created anew in configureList and configureNavView for each view.
     */
    private var adapter: ChatRVAdapter by autoCleared()
    private var membersAdapter: HuddleMembersRVAdapter by autoCleared()

    /**
     * Created on first access. The attachment, message and chat option menus all share this
     * dialog, and each checks isShowing before reusing it.
     */
    private val optionsDialog: OptionsDialog by autoCleared { OptionsDialog(requireContext()) }

    /**
     * Both lambdas are evaluated when a dialog is shown, so they see the current name, member
     * count and huddle info.
     */
    private var chatDialogConfigurator = ChatDialogConfigurator(
        { getNameWithMembers() },
        { chatOptionsViewModel.huddleInfo.value }
    )

    /**
     * Set when a reaction is picked. hideReplyMessage consumes it through getHideKeyboard when its
     * transition ends.
     */
    private var hideKeyboard = false

    /**
     * True once setScrollListeners has installed the listeners. It gates the
     * first-visible-position reports, and setChatItems and onDestroyView reset it.
     */
    private var scrollListenersSet = false
    /**
     * Blocks a second report flow while one is in progress. A report's onSuccess sets it, while
     * onError and onResume clear it.
     */
    private var pickerStarted = false

    /**
     * Forwards adapter positions from list item clicks to ChatViewModel, which resolves them to
     * messages.
     */
    private val listener = object : ChatClickListener {
        override fun onClickAttachment(position: Int) {
            viewModel.selectAttachment(position)
        }

        override fun onClickImage(position: Int) {
            viewModel.selectImage(position)
        }

        override fun onClickReplyImage(position: Int) {
            viewModel.selectReplyImage(position)
        }

        override fun onLongClickMessage(position: Int) {
            viewModel.showMessageOptions(position)
        }

        override fun onClickSender(position: Int) {
            viewModel.selectSender(position)
        }

        override fun onClickParentMessage(position: Int) {
            viewModel.selectParentMessage(position)
        }

        override fun onClickMessageReaction(position: Int, reaction: String) {
            viewModel.setReaction(position, reaction)
        }

        override fun onLongClickMessageReactions(position: Int) {
            viewModel.showReactions(position)
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The reaction picker is hidden temporarily only while the user drags the list, and it
            // comes back once the state is settling or idle.
            binding.reactionSelectionView.changeTemporaryVisibility(
                newState != RecyclerView.SCROLL_STATE_DRAGGING
            )
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // canScrollVertically(1) is false at the positive-direction end of the list, and that
            // end is treated as zero offset.
            if (recyclerView.canScrollVertically(1)) {
                scrollOffset -= dy
            } else {
                scrollOffset = 0
            }
        }
    }

    /**
     * When the layout manager reports -1 (nothing laid out), the position becomes Int.MAX_VALUE,
     * so any positive unread count will show the arrow. The arrow appears when either the unread
     * rule or the plain-distance rule holds.
     */
    private fun calculateScroll() {
        val layoutManager = (binding.rvList.layoutManager as? LinearLayoutManager)
        val firstVisibleItemPosition =
            layoutManager?.findFirstVisibleItemPosition()?.takeIf { it != -1 }
                ?: Int.MAX_VALUE
        // Positions are reported to the view model only after setScrollListeners has run.
        if (scrollListenersSet) {
            viewModel.setFirstVisiblePosition(firstVisibleItemPosition)
        }
        val shouldShowWhenUnreadMessagesAvailable =
            checkIfShouldShowScrollArrowWhenUnreadMessagesAvailable(firstVisibleItemPosition)
        val shouldShowWhenNoUnreadMessages = shouldShowScrollArrowWhenNoUnreadMessages()
        setScrollArrowVisibility(
            shouldShowWhenUnreadMessagesAvailable || shouldShowWhenNoUnreadMessages,
            true
        )
    }

    /**
     * True when there is at least one unread message and the unread count does not exceed the
     * first visible position. For example, 5 unread with position 7 visible gives true, while 5
     * unread with position 3 visible gives false. Zero unread is never in range.
     */
    private fun checkIfShouldShowScrollArrowWhenUnreadMessagesAvailable(
        firstVisibleItemPosition: Int
    ): Boolean = viewModel.getUnreadMessagesCount() in 1..firstVisibleItemPosition

    /**
     * Requires content taller than the viewport and an offset at or past the threshold. For
     * example, with a height of 1000, a scroll range of 3000 and an offset of 800 against a
     * threshold of 750, the result is true.
     */
    private fun shouldShowScrollArrowWhenNoUnreadMessages(): Boolean =
        binding.rvList.height < binding.rvList.computeVerticalScrollRange()
                && scrollOffset >= scrollArrowThreshold

    /**
     * The badge text is refreshed on every call. The badge is shown only together with the arrow
     * and only when the unread count is non-zero.
     */
    private fun setScrollArrowVisibility(show: Boolean, withAnimation: Boolean) {
        binding.textUnreadIndicator.text = viewModel.getUnreadMessagesCount().toString()
        val shouldShowUnreadCountIndicator =
            show && viewModel.getUnreadMessagesCount() != 0
        val isVisible = binding.imageScroll.visibility == View.VISIBLE
        if (isVisible == show && unreadMessagesCountVisible == shouldShowUnreadCountIndicator) return
        unreadMessagesCountVisible = shouldShowUnreadCountIndicator
        // A 200 ms fade runs on the indicator container when animation is requested. The arrow
        // button click skips it so the arrow vanishes at once.
        if (withAnimation) {
            val transitionSet = Fade().apply {
                duration = 200L
            }
            TransitionManager.beginDelayedTransition(binding.containerScrollIndicator, transitionSet)
        }
        // INVISIBLE rather than GONE keeps the container's layout size stable between states.
        binding.imageScroll.visibility = if (show) View.VISIBLE else View.INVISIBLE
        binding.textUnreadIndicator.visibility =
            if (unreadMessagesCountVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Installed as the back handler in configureFragment. It consumes back only to close the open
     * member drawer, and returns false otherwise so normal back navigation proceeds.
     */
    internal fun onBack(): Boolean {
        return if (binding.root.isDrawerOpen(GravityCompat.END)) {
            binding.root.closeDrawer(GravityCompat.END)
            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The note id is taken only on first creation. After recreation, noteToOpen keeps its -1
        // default.
        if (savedInstanceState == null) noteToOpen = args.noteId
        messageToGo = args.messageId
        // Accessing both delegates here creates the view models during onCreate instead of waiting
        // for the first use during view setup.
        viewModel
        chatOptionsViewModel
    }

    /**
     * The binding is stored in the inherited property before the root is returned, because the
     * configure methods read it through binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentChatBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When opened from a notification, the message list and member observers are set up right
        // away.
        if (args.fromNotification) configureFragmentHeavyElements()
    }

    /**
     * Opens any pending note first and clears it, so running configureFragment again does not
     * reopen it. It also clears this huddle's notifications. Observers are registered only after
     * configureLayout, because their callbacks use the adapters and views that it creates.
     */
    override fun configureFragment() {
        super.configureFragment()
        if (noteToOpen != -1) {
            val noteId = noteToOpen
            noteToOpen = -1
            showHuddleNotes(noteId)
        }
        (activity as? MainActivity)?.clearNotifications(huddleId)
        onBackPressedCallback = { onBack() }
        setInsetListeners()
        configureLayout()
        // observeViewModel runs before observeOptionsViewModel. Both use viewLifecycleOwner, so
        // the observers go away with the view.
        observeViewModel()
        observeOptionsViewModel()
    }

    /**
     * Each of the three views gets its own TranslateDeferringInsetsAnimationCallback for
     * window-inset animations.
     */
    private fun setInsetListeners() {
        setInsetListener(binding.rvList)
        setInsetListener(binding.reactionSelectionView)
        setInsetListener(binding.containerInput)
    }

    private fun setInsetListener(view: View) {
        ViewCompat.setWindowInsetsAnimationCallback(
            view,
            TranslateDeferringInsetsAnimationCallback(view)
        )
    }

    private fun configureLayout() {
        configureToolBar()
        configureNavView()
        configureInput()
        configureList()
    }

    private fun configureToolBar() {
        // The search field starts from the view model's saved search text, and edits go to the
        // shared searchViewModel.
        binding.toolbar.initSearch(viewModel.searchText) { searchViewModel.setSearchQuery(it) }
        binding.toolbar.setButton(
            Toolbar.ButtonPosition.LeftOutside,
            icon = R.drawable.ic_arrow_back
        ) { navigateUp() }
        binding.toolbar.setButton(
            Toolbar.ButtonPosition.LeftInside,
            icon = R.drawable.ic_search
        ) {
            // The toggle of the search bar is animated within the main container.
            TransitionManager.beginDelayedTransition(binding.containerMain)
            binding.toolbar.toggleSearch()
        }
        binding.toolbar.setButton(
            Toolbar.ButtonPosition.RightInside,
            icon = R.drawable.ic_options
        ) { chatOptionsViewModel.showOptions() }
        binding.toolbar.setButton(
            Toolbar.ButtonPosition.RightOutside,
            icon = R.drawable.ic_notes_big
        ) { showHuddleNotes() }
    }

    private fun configureNavView() {
        binding.root.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            // Any state other than idle (dragging or settling) calls init. Member loading
            // therefore starts as soon as the drawer begins to move, and init can be called many
            // times, also from setChatItems.
            override fun onDrawerStateChanged(newState: Int) {
                if (newState != DrawerLayout.STATE_IDLE) chatOptionsViewModel.init()
            }
        })

        // The current user id is passed so the adapter can tell the viewer's own row apart. Row
        // taps and option taps go to the options view model.
        membersAdapter = HuddleMembersRVAdapter(
            viewModel.userId,
            onSelect = { chatOptionsViewModel.selectMember(it) },
            onSelectOptions = { chatOptionsViewModel.showMemberOptions(it) },
            imageLoader = imageLoader
        )

        binding.navViewMembers.setAdapter(membersAdapter)
        // Requests the next member page when the end of the drawer list is reached, using the view
        // model's page limit.
        binding.navViewMembers.memberList.addOnScrollListener(
            RecyclerViewPaginationListener(onEndReached = { chatOptionsViewModel.loadNextData() },
                chatOptionsViewModel.limit)
        )
        (binding.navViewMembers.layoutParams as? DrawerLayout.LayoutParams)?.also {
            it.width = (resources.displayMetrics.widthPixels * 0.85f).toInt()
            binding.navViewMembers.layoutParams = it
        }
        // Every text change in the drawer search re-queries members through the options view
        // model.
        binding.navViewMembers.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                chatOptionsViewModel.setSearchQuery(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun configureInput() {
        binding.edtInput.markdownProcessor = markdown.inputMarkdownProcessor
        // The saved message is restored before the watcher is attached, so the restore does not
        // echo back into setMessage.
        binding.edtInput.setText(viewModel.getMessage())
        // From here on, the view model holds the draft. Every edit, including programmatic setText
        // calls, copies the full text into it.
        binding.edtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setMessage(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.imageButtonSend.setOnClickListener { viewModel.send() }

        binding.imageButtonAdd.setOnClickListener { showAttachmentOptions() }
        binding.imageInputClose.setOnClickListener { viewModel.closeAdditionalInput() }

        // Bottom padding is removed from the attachment and reply panels.
        binding.viewAttachment.root.updatePadding(bottom = 0)
        binding.viewReply.root.updatePadding(bottom = 0)

        // Content inserted through the input field goes through the same copy-to-cache path as
        // picked files.
        binding.edtInput.attachmentCallback = { uri -> copyFileToCacheAndSetAttachment(uri) }
        binding.containerMain.target = binding.reactionSelectionView
        binding.reactionSelectionView.listener = (object :
            ReactionSelectionView.ReactionSelectionListener {
            override fun onSelect(reaction: String) {
                // The flag is set before setReaction so that the reply panel's next hide
                // transition also hides the keyboard.
                hideKeyboard = true
                viewModel.setReaction(reaction)
            }

            override fun onSelectBackground() {
                viewModel.closeAdditionalInput()
            }
        })
    }

    /**
     * Returns early if any options list is already shown. Otherwise it fills the shared dialog
     * with every AttachmentOption value, and a choice dismisses the dialog before acting.
     */
    private fun showAttachmentOptions() {
        if (optionsDialog.isShowing) return
        val adapter = OptionsRVAdapter<AttachmentOption> {
            optionsDialog.dismiss()
            onSelectAttachmentOption(it)
        }
        adapter.replaceData(AttachmentOption.values().toList())
        optionsDialog.setAdapter(adapter)
        optionsDialog.show()
    }

    private fun onSelectAttachmentOption(option: AttachmentOption) {
        // Clears any earlier camera output, so resultLauncher treats a result as a capture only
        // when this selection was Camera.
        imageUri = null
        when (option) {
            AttachmentOption.Camera -> launchCamera()
            AttachmentOption.Photos -> openPhotoGallery()
            AttachmentOption.Videos -> openVideoGallery()
            AttachmentOption.Files -> openFiles()
            // Replaces the whole input text with a generated video call URL. The text watcher then
            // passes it to setMessage.
            AttachmentOption.VideoCallLink -> binding.edtInput.setText(viewModel.createVideoCallUrl())
            AttachmentOption.EventCreation -> openEventCreator()
            else -> Unit
        }
    }

    /**
     * The output file and imageUri are created before the permission check. If permission is
     * missing, the request is launched instead, and on grant launchCamera runs again with a fresh
     * temp file. Launch failures are logged and their message is toasted.
     */
    private fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val uri = setImageUri()
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        try {
            if (checkCameraPermissions())
                startIntent(intent)
        } catch (e: Exception) {
            e.log()
            showToast(e.message ?: "Error")
        }
    }

    /**
     * Output URI of a pending camera capture, or null. When it is non-null, the next OK activity
     * result is taken as the captured photo.
     */
    private var imageUri: Uri? = null

    /**
     * Creates an empty temp file in the cache directory, exposes it through FileProvider and
     * records it in imageUri. The authority must match a provider declared for the app.
     */
    private fun setImageUri(): Uri {
        // Locale.ROOT keeps the timestamp digits independent of the device locale. createTempFile
        // adds its own unique part between the prefix and ".jpg".
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? = requireContext().cacheDir
        val file = File.createTempFile(imageFileName, ".jpg", storageDir)
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "mba.meet.meetmba.virtual_campus.fileProvider",
            file
        )
        imageUri = uri
        return uri
    }

    private fun openPhotoGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        // With multiple selection allowed, several picked items come back in clipData rather than
        // data.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.type = "image/*"
        try {
            startIntent(intent)
        } catch (e: Exception) {
            e.log()
            showToast(e.message ?: "Error")
        }
    }

    private fun openVideoGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.type = "video/*"
        try {
            startIntent(intent)
        } catch (e: Exception) {
            e.log()
            showToast(e.message ?: "Error")
        }
    }

    private fun openFiles() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // Asks for read access that can be persisted for the picked document.
        intent.flags =
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        intent.type = "*/*"
        try {
            startIntent(intent)
        } catch (e: Exception) {
            e.log()
            showToast(e.message ?: "Error")
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, as the Activity Result API requires. The camera is relaunched only if CAMERA
     * was granted.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it[Manifest.permission.CAMERA] == true) launchCamera()
        }

    /**
     * Returns true only when CAMERA is already granted. Otherwise it starts the permission request
     * and returns false, leaving the retry to permissionLauncher.
     */
    private fun checkCameraPermissions(): Boolean {
        val status = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        )
        if (status == PackageManager.PERMISSION_DENIED) {
            permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
            return false
        }
        return true
    }

    /**
     * Results other than RESULT_OK are ignored. When imageUri is set, the captured file is already
     * in the cache and is attached directly. A single picked item becomes the pending attachment
     * without sending. With several items, each one is attached and sent immediately, so each
     * becomes its own message.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            // A pending camera capture takes precedence over picked content
            val imageUri = imageUri
            if (imageUri != null) {
                setNewAttachment(imageUri)
                return@registerForActivityResult
            }

            // clipData carries multi-selection results, and data carries a single picked item.
            val clipData = result.data?.clipData
            if (clipData != null) {
                if (clipData.itemCount == 1) {
                    val uri = clipData.getItemAt(0).uri
                    copyFileToCacheAndSetAttachment(uri)
                } else {
                    for (i in 0 until clipData.itemCount) {
                        val uri = clipData.getItemAt(i).uri
                        // Sending happens only when the copy and size check succeed for that item.
                        // Rejected items are skipped.
                        if (copyFileToCacheAndSetAttachment(uri)) viewModel.send()
                    }
                }

            } else {
                val uri = result.data?.data
                if (uri != null) copyFileToCacheAndSetAttachment(uri)
            }

            // Reached only by the clipData and data paths, because the camera branch returns
            // before this line.
            this.imageUri = null
        }

    /**
     * Every external chooser or picker goes through resultLauncher, so its result arrives in the
     * handler above.
     */
    private fun startIntent(intent: Intent) {
        resultLauncher.launch(intent)
    }


    /**
     * Pushes the event creator, then observes that destination's saved-state result key. The
     * observer is tied to the creator's back-stack entry, and a returned Uri becomes the pending
     * attachment.
     */
    private fun openEventCreator() {
        val action = ChatFragmentDirections.actionEventCreator(viewModel.huddleId)
        navigator?.push(action)
        // Observation is set up only if the push actually made the event creator the current
        // destination.
        findNavController().currentBackStackEntry?.takeIf {
            it.destination.id == R.id.destination_event_creator
        }?.let { entry ->
            entry.savedStateHandle.getLiveData<Uri>(EventCreatorFragment.RESULT_KEY)
                .observe(entry) { uri ->
                    setNewAttachment(uri)
                }
        }
    }

    /**
     * Returns false without changes when no request body can be built or the file is too large.
     * Otherwise it hands the body, display name and Uri to the view model and returns true.
     */
    private fun setNewAttachment(uri: Uri): Boolean {
        val requestBody = uri.getRequestBody(requireContext()) ?: return false
        // Bytes are converted to MiB. For example, 104,857,600 bytes give 100.0, which exceeds
        // 99.5 and is rejected, while 52,428,800 bytes give 50.0 and pass.
        val fileSizeInMB: Float = requestBody.contentLength() / 1024.0f / 1024.0f
        if (fileSizeInMB > 99.5f) {
            showToast(R.string.chat_too_big_attachment)
            return false
        }
        // The file name is resolved from the Uri through the content resolver for display and
        // upload.
        val fileName = uri.getFileName(requireContext())
        viewModel.setAttachment(requestBody, fileName, uri)
        return true
    }

    /**
     * Checks the size against the source, copies the content into a new cache file, grants access
     * to it, and then runs setNewAttachment on the copy, which repeats the size check. It returns
     * that result, or false if an earlier step rejects.
     */
    private fun copyFileToCacheAndSetAttachment(uri: Uri): Boolean {
        val requestBody = uri.getRequestBody(requireContext()) ?: return false
        val fileSizeInMB: Float = requestBody.contentLength() / 1024.0f / 1024.0f
        if (fileSizeInMB > 99.5f) {
            showToast(R.string.chat_too_big_attachment)
            return false
        }
        val folder = requireContext().cacheDir
        // The random numeric prefix keeps repeated uploads of the same name from sharing one cache
        // file.
        val positiveRandom = abs(Random.nextInt())
        // Wrapping in File(...).name keeps only the last path segment of the resolved name.
        val displayName = File("${uri.getFileName(requireContext())}").name
        val fileName = "${positiveRandom}_${displayName}"
        val destinationFile = File(folder, fileName)
        // The canonical destination must lie inside the cache folder, with the separator included,
        // so a name cannot resolve outside it. Otherwise nothing is written and false is returned.
        if (!destinationFile.canonicalPath.startsWith(folder.canonicalPath + File.separator)) {
            return false
        }
        // The empty file must exist before FileProvider can map it and an output stream can be
        // opened on it.
        destinationFile.createNewFile()
        val finalUri = FileProvider.getUriForFile(
            requireContext(),
            "mba.meet.meetmba.virtual_campus.fileProvider",
            destinationFile
        )
        // Streams are closed in nested finally blocks so that a failed copy still releases both.
        // Nothing is copied when either stream is null.
        val outputStream = requireContext().contentResolver.openOutputStream(finalUri)
        try {
            val inputStream = requireContext().contentResolver.openInputStream(uri)
            try {
                if (inputStream != null && outputStream != null) {
                    inputStream.copyTo(outputStream)
                }
            } finally {
                inputStream?.close()
            }
            outputStream?.flush()
        } finally {
            outputStream?.close()
        }
        // Grants read and persistable access on the cache copy to the package named here.
        requireContext().grantUriPermission(
            "mba.meet.meetmba.virtual_campus",
            finalUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        )

        // takePersistableUriPermission throws for Uris without a persistable grant, and
        // runCatching lets the attachment proceed anyway.
        runCatching {
            requireContext().contentResolver.takePersistableUriPermission(
                finalUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        return setNewAttachment(finalUri)
    }

    private fun configureList() {
        // Setting fixed size means adapter content changes do not trigger a re-measure of the
        // list's own size. Turning off change animations stops item updates from cross-fading.
        binding.rvList.setHasFixedSize(true)
        (binding.rvList.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        val adapter = ChatRVAdapter(
            listener = listener,
            imageLoader = imageLoader,
            markdownProcessor = markdown.messageMarkdownProcessor,
            emojiCompat = emojiCompat
        )
        binding.rvList.adapter = adapter
        this.adapter = adapter
        // Swiping a message to the right starts a reply to that adapter position.
        ItemTouchHelper(MessageSwipeController(requireContext(), mode = MessageSwipeController.Mode.ToRight) { position ->
            viewModel.reply(
                position
            )
        }).attachToRecyclerView(binding.rvList)
        binding.imageScroll.setOnClickListener {
            // The arrow is hidden at once without a fade, then the list jumps to position 0.
            setScrollArrowVisibility(false, false)
            binding.rvList.scrollToPosition(0)
            // Assigning the offset reruns calculateScroll, which re-evaluates the arrow for the
            // new position.
            scrollOffset = 0
        }
    }

    /**
     * Huddle presence follows visibility: joined in onStart and left in onStop.
     */
    override fun onStart() {
        super.onStart()
        viewModel.joinHuddle()
    }

    /**
     * Returning from a report chooser resumes the fragment, which re-enables reporting.
     */
    override fun onResume() {
        pickerStarted = false
        super.onResume()
    }

    /**
     * The draft is saved to the activity-scoped view model while the screen is paused. When there
     * is no draft, the stored one for this huddle is deleted.
     */
    override fun onPause() {
        viewModel.getDraftMessage()?.let { draft ->
            activityViewModel.saveDraftMessage(draft)
        } ?: activityViewModel.deleteDraftMessage(viewModel.huddleId)
        super.onPause()
    }

    /**
     * Pairs with joinHuddle in onStart.
     */
    override fun onStop() {
        viewModel.leaveHuddle()
        super.onStop()
    }

    override fun onDestroyView() {
        // The next view must install its scroll listeners again.
        scrollListenersSet = false
        // Asks the activity to refresh this huddle's list entry if either view model reports
        // changed data.
        if (viewModel.areDataChanged || chatOptionsViewModel.areDataChanged) {
            (activity as? MainActivity)?.refreshHuddleList(viewModel.huddleId)
        }
        viewModel.leaveHuddle()
        super.onDestroyView()
    }

    private fun observeViewModel() {
        // The loading view is shown while either messages or options are loading. The combined
        // value is true when any source is true.
        val loader: LiveData<Boolean> =
            CombinedLiveData(
                viewModel.isLoading,
                chatOptionsViewModel.isLoadingOptions,
            ) { list ->
                list.any { it == true }
            }
        loader.observe(viewLifecycleOwner) {
            binding.loadingView.setVisibleOrGone(it)
        }

        // EventObserver wraps one-shot events so that each one, such as a toast, is handled once
        // rather than replayed.
        viewModel.messageToUser.observe(viewLifecycleOwner, EventObserver<Any> { message ->
            showToast(message)
        })
        // canWrite decides whether input is enabled at all. canSendMessage only dims the send
        // button.
        viewModel.canWrite.observe(viewLifecycleOwner, ::setInputState)
        viewModel.canSendMessage.observe(viewLifecycleOwner, ::setSendButtonState)
        viewModel.replyMessage.observe(viewLifecycleOwner, ::setReplyInput)
        viewModel.attachment.observe(viewLifecycleOwner, ::setAttachmentInput)
        viewModel.isAdditionalInput.observe(viewLifecycleOwner, ::setAdditionalInput)
        viewModel.reactions.observe(viewLifecycleOwner, ::configureReactionSelection)

        viewModel.openAttachmentEvent.observe(viewLifecycleOwner, EventObserver<MessageAttachment> { content ->
            openAttachment(content)
        })

        viewModel.imagePreviewEvent.observe(viewLifecycleOwner, EventObserver<ImagePreviewArgs> { content ->
            showImagePreview(content)
        })

        viewModel.clearInputEvent.observe(viewLifecycleOwner, EventObserver<Unit> {
            clearInput()
        })

        viewModel.messageOptionsEvent.observe(viewLifecycleOwner, EventObserver<List<MessageOption>> { content ->
            showMessageOptions(content)
        })

        viewModel.deleteMessageConfirmationEvent.observe(viewLifecycleOwner, EventObserver<Unit> {
            showDeleteMessageConfirmation()
        })

        viewModel.copyToClipboardEvent.observe(viewLifecycleOwner, EventObserver<String> { content ->
            copyToClipboard(content)
        })

        viewModel.copyMessageEvent.observe(viewLifecycleOwner, EventObserver<String> { content ->
            copyMessage(content)
        })

        viewModel.shareMessageEvent.observe(viewLifecycleOwner, EventObserver<String> { content ->
            shareMessage(content)
        })

        viewModel.downloadEvent.observe(viewLifecycleOwner, EventObserver<MessageAttachment> { content ->
            downloadAttachment(content)
        })

        viewModel.editMessageContentEvent.observe(viewLifecycleOwner, EventObserver<String> { content ->
            insertContentInput(content)
        })

        viewModel.openUserProfileEvent.observe(viewLifecycleOwner, EventObserver<Int> { content ->
            openUserProfile(content)
        })

        viewModel.goToListBeginningEvent.observe(viewLifecycleOwner, EventObserver<Unit> {
            scrollToBeginning()
        })

        viewModel.draftAttachmentUriEvent.observe(viewLifecycleOwner, EventObserver<String> { content ->
            checkDraftAttachmentUri(content)
        })

        viewModel.reportMessageEvent.observe(viewLifecycleOwner, EventObserver<ChatMessage> { content ->
            reportMessage(content)
        })

        viewModel.scrollToPositionEvent.observe(viewLifecycleOwner, EventObserver<Int> { content ->
            scrollToPosition(content)
        })

        viewModel.messageReactionsEvent.observe(viewLifecycleOwner, EventObserver<ChatMessageReactions> { content ->
            showMessageReactionsDetails(content)
        })

        // The toolbar shows the network connection state.
        viewModel.isNetworkConnected.observe(viewLifecycleOwner) {
            binding.toolbar.setConnected(it)
        }

        // Search queries reach ChatViewModel only through searchViewModel.
        searchViewModel.searchQuery.observe(viewLifecycleOwner) { viewModel.setSearchQuery(it) }

        // Passes the view model's cache flag to the base class's isInitialized.
        isInitialized = viewModel.initialDataFromCache
    }

    private fun setInputState(canWrite: Boolean?) {
        // For false, the input is disabled and the text, reply and attachment are cleared. For
        // true or null, input and attach are enabled, but send is enabled only for true.
        val placeholder: Int = when (canWrite) {
            false -> {
                binding.imageButtonSend.isEnabled = false
                binding.imageButtonAdd.isEnabled = false
                binding.edtInput.isEnabled = false
                binding.edtInput.text?.clear()
                setReplyInput(null)
                setAttachmentInput(null)
                R.string.chat_input_placeholder_disabled
            }
            else -> {
                binding.imageButtonSend.isEnabled = canWrite == true
                binding.imageButtonAdd.isEnabled = true
                binding.edtInput.isEnabled = true
                R.string.chat_input_placeholder_enabled
            }
        }
        binding.edtInput.hint = getString(placeholder)
    }

    /**
     * Dims the send button to 30% alpha when sending is not possible, independently of isEnabled.
     */
    private fun setSendButtonState(canWrite: Boolean) {
        binding.imageButtonSend.alpha = if (canWrite) 1f else 0.3f
    }

    private fun setReplyInput(message: ChatMessage?) {
        if (message != null) {
            showReplyMessage(message)
        } else {
            hideReplyMessage()
        }
    }

    /**
     * Expands the reply panel from zero height to WRAP_CONTENT in a 150 ms transition, shows the
     * keyboard, and opens the reaction picker preselected with the viewer's own reaction.
     */
    private fun showReplyMessage(message: ChatMessage) {
        val transition = AutoTransition()
        transition.duration = 150L
        // Children of the list and the reply panel are excluded, so only container bounds animate.
        transition.excludeChildren(binding.rvList, true)
        transition.excludeChildren(binding.viewReply.root, true)
        TransitionManager.beginDelayedTransition(binding.containerMain, transition)
        binding.edtInput.showKeyboard()
        binding.viewReply.textReplyAuthor.text = message.sender.name
        binding.viewReply.textReplyContent.text = message.replyContent
        val attachment = message.attachment
        if (attachment != null) {
            // Only image attachments get a thumbnail. Other attachments keep a visible but empty
            // image slot, and a message without an attachment hides it.
            if (attachment.isImage) {
                imageLoader.loadChatReply(binding.viewReply.imageAttachmentReply, attachment.path)
            } else {
                binding.viewReply.imageAttachmentReply.setImageDrawable(null)
            }
            binding.viewReply.imageAttachmentReply.visibility = View.VISIBLE
        } else {
            binding.viewReply.imageAttachmentReply.visibility = View.GONE
        }
        val params = binding.viewReply.root.layoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.viewReply.root.layoutParams = params
        // The picker opens with the current user's reaction on this message marked as selected.
        binding.reactionSelectionView.setSelected(message.userReaction)
        binding.reactionSelectionView.show()
    }

    /**
     * Collapses the reply panel to zero height and hides the reaction picker. When the transition
     * ends, it hides the keyboard if a reaction pick requested it.
     */
    private fun hideReplyMessage() {
        val transition = ChangeBounds()
        transition.duration = 150L
        transition.excludeChildren(binding.rvList, true)
        transition.excludeChildren(binding.viewReply.root, true)
        // getHideKeyboard resets the flag, so only the first transition end after a reaction pick
        // hides the keyboard. The hide is posted to run after the transition callback returns.
        transition.addListener(object : SimpleTransitionListener() {
            override fun onTransitionEnd(transition: Transition) {
                if (getHideKeyboard()) {
                    handler.post { hideKeyboard() }
                }
            }
        })
        TransitionManager.beginDelayedTransition(binding.containerMain, transition)
        val params = binding.viewReply.root.layoutParams
        // Zero height is the collapsed state that showReplyMessage expands from.
        params.height = 0
        binding.viewReply.root.layoutParams = params
        binding.reactionSelectionView.hide()
    }

    // Reads the pending hide-keyboard request and resets it
    private fun getHideKeyboard(): Boolean {
        val value = hideKeyboard
        hideKeyboard = false
        return value
    }

    /**
     * first is the display name, and third is the local Uri used for the thumbnail. A null
     * attachment fades the panel out.
     */
    private fun setAttachmentInput(attachment: Triple<String, Any, Uri>?) {
        if (attachment != null) {
            imageLoader.loadChatReply(binding.viewAttachment.image, attachment.third.toString())
            binding.viewAttachment.textName.text = attachment.first
            binding.viewAttachment.root.visibility = View.VISIBLE
            // Posted so the keyboard is requested after the current main-thread work finishes.
            handler.post { binding.edtInput.showKeyboard() }
        } else {
            TransitionManager.beginDelayedTransition(binding.containerMain)
            binding.viewAttachment.root.visibility = View.GONE
        }
    }

    /**
     * The close button is shown only while some additional input, such as a reply or attachment,
     * is open.
     */
    private fun setAdditionalInput(additionalInput: Boolean) {
        binding.imageInputClose.visibility = if (additionalInput) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Sets the reaction choices offered by the picker.
     */
    private fun configureReactionSelection(reactions: List<String>) {
        binding.reactionSelectionView.setReactions(reactions)
    }

    /**
     * Does nothing without a path. Calendar files are downloaded and opened locally, and other
     * types are opened with ACTION_VIEW through resultLauncher. If launching throws, the URL is
     * opened instead.
     */
    private fun openAttachment(attachment: MessageAttachment) {
        val url = attachment.path ?: return
        val type = attachment.fileType
        try {
            // openCalendarAttachment launches a coroutine and catches its own errors, so the catch
            // below covers only the non-calendar path.
            if (type == "text/calendar") {
                openCalendarAttachment(url, type)
            } else {
                openAttachment(url, type)
            }
        } catch (e: Exception) {
            e.log()
            url.openUrl(requireContext())
        }
    }

    /**
     * Opens the URL with ACTION_VIEW and the attachment's MIME type.
     */
    private fun openAttachment(url: String, type: String?) {
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.parse(url), type)
            startIntent(this)
        }
    }

    /**
     * Runs in the view model's scope on the IO dispatcher, because the download blocks on the
     * network. On failure it falls back to opening the URL on the main thread, but only while the
     * fragment still has a context.
     */
    private fun openCalendarAttachment(url: String, type: String?) = viewModel.viewModelScope.launch(Dispatchers.IO) {
        try {
            Intent(Intent.ACTION_VIEW).apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setDataAndType(downloadCalendarFile(url), type)
                startActivity(this)
            }
        } catch (e: Exception) {
            e.log()
            withContext(Dispatchers.Main) { context?.let { url.openUrl(it) } }
        }
    }

    /**
     * Downloads into a fixed cache file, calendar.ics, so each download overwrites the last one.
     * It returns a FileProvider Uri that the viewer can read thanks to the grant flag set by the
     * caller.
     */
    private fun downloadCalendarFile(url: String): Uri {
        val folder = requireContext().cacheDir
        val destinationFile = File(folder, "calendar.ics")
        destinationFile.createNewFile()
        val finalUri = FileProvider.getUriForFile(
            requireContext(), "mba.meet.meetmba.virtual_campus.fileProvider", destinationFile
        )
        val outputStream = requireContext().contentResolver.openOutputStream(finalUri)
        try {
            // URL.openStream performs a blocking network read, which is why the caller runs on IO.
            val inputStream = URL(url).openStream()
            try {
                if (inputStream != null && outputStream != null) inputStream.copyTo(outputStream)
            } finally {
                inputStream?.close()
            }
            outputStream?.flush()
        } finally {
            outputStream?.close()
        }
        return finalUri
    }


    /**
     * Navigates to the image preview with a fade animation, passing the path and name.
     */
    private fun showImagePreview(args: ImagePreviewArgs) {
        val action = ChatFragmentDirections.actionImagePreview(args.path, args.name)
        navigator?.navigateTo(action, BaseNavigator.NavAnimationType.Fade)
    }

    private fun clearInput() {
        binding.edtInput.text?.clear()
    }

    /**
     * Uses the same single-dialog guard as the attachment menu. The chosen option goes back to the
     * view model after the dialog is dismissed.
     */
    private fun showMessageOptions(options: List<MessageOption>) {
        if (optionsDialog.isShowing) return
        val adapter = MessageOptionsRVAdapter {
            optionsDialog.dismiss()
            viewModel.selectMessageOption(it)
        }
        adapter.replaceData(options)
        optionsDialog.setAdapter(adapter)
        optionsDialog.show()
    }

    /**
     * Only the positive button acts. It reissues Delete with true as the second argument, while
     * cancelling does nothing.
     */
    private fun showDeleteMessageConfirmation() {
        val message = getString(R.string.chat_delete_message_confirmation)
        val configuration = DialogConfiguration(
            message,
            true,
            R.string.global_ok,
            R.string.global_cancel
        )
        chatDialogConfigurator.showDialog(requireContext(), configuration, object : DialogCallbacks {
            override fun positiveCallback() {
                viewModel.selectMessageOption(MessageOption.Delete, true)
            }
        })
    }

    /**
     * Copies the text as given, with no markdown processing.
     */
    private fun copyToClipboard(content: String) {
        content.copyToClipboard(requireContext(), "Huddle Chat", R.string.global_copied_to_clipboard)
    }

    /**
     * Runs the text through the share markdown processor first, so the clipboard gets the
     * processed text rather than raw markup.
     */
    private fun copyMessage(content: String) {
        markdown.shareMarkdownProcessor.process(requireContext(), content)
            .copyToClipboard(requireContext(), "Huddle Chat", R.string.global_copied_to_clipboard)
    }

    /**
     * Shares text produced by the same processor as copyMessage.
     */
    private fun shareMessage(content: String) {
        markdown.shareMarkdownProcessor.process(requireContext(), content).share(
            context = requireContext(),
        )
    }

    /**
     * Queues the download with DownloadManager, which shows a notification that stays after
     * completion. It returns silently if there is no path or the service is unavailable.
     */
    private fun downloadAttachment(attachment: MessageAttachment) {
        val url = attachment.path ?: return
        // A blank raw name falls back to the literal title "File".
        val title = attachment.rawName.takeIf { it.isNotBlank() } ?: "File"
        val downloadManager = ContextCompat.getSystemService(
            requireContext(),
            DownloadManager::class.java
        ) ?: return
        val request = DownloadManager.Request(Uri.parse(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setTitle(title)
            .setDescription("Downloading")
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
        downloadManager.enqueue(request)
    }

    /**
     * Used when editing a message. The text watcher copies the text into the view model, the
     * cursor moves to the end, and the keyboard is requested on a posted message.
     */
    private fun insertContentInput(content: String) {
        binding.edtInput.setText(content)
        binding.edtInput.setSelection(content.length)
        handler.post { binding.edtInput.showKeyboard() }
    }

    private fun openUserProfile(userId: Int) {
        val action = NavigationFullscreenDirections.actionProfile(userId)
        navigator?.push(action)
    }

    private fun scrollToBeginning() {
        binding.rvList.scrollToPosition(0)
    }

    /**
     * Restores a draft's attachment only if its Uri can still be opened. When it cannot, the
     * exception is logged and no attachment is set.
     */
    private fun checkDraftAttachmentUri(uriString: String) {
        val uri = Uri.parse(uriString)
        // openInputStream throws when the file is gone or access was lost, which skips
        // setNewAttachment.
        try {
            // Verifies the draft attachment is still readable
            requireContext().contentResolver.openInputStream(uri)?.close()
            setNewAttachment(uri)
        } catch (e: Exception) {
            e.log()
        }
    }

    /**
     * Ignored while a report flow is running. A missing sender id is sent as -1, and an unknown
     * huddle name as an empty string.
     */
    private fun reportMessage(message: ChatMessage) {
        if (pickerStarted) return
        sendMessageReport(
            SendHuddleMessageReport.Params(
                context = requireContext(),
                onSuccess = { pickerStarted = true },
                onError = { pickerStarted = false },
                reportingUserId = viewModel.userId,
                reportingUserName = viewModel.userName,
                reportedSenderId = message.sender.id ?: -1,
                reportedSenderName = message.sender.name,
                reportedHuddleId = viewModel.huddleId,
                reportedHuddleName = chatOptionsViewModel.huddleName.value.orEmpty(),
                reportedHuddleMessageId = message.id,
                reportedHuddleMessageContent = message.messageReportContent
            )
        )
    }

    /**
     * The view holder exists only if the item is already laid out. In that case it blinks
     * directly, and otherwise the position is passed to adapter.blinkItem.
     */
    private fun scrollToPosition(position: Int) {
        binding.rvList.scrollToPosition(position)
        val holder = binding.rvList.findViewHolderForAdapterPosition(position)
        if (holder is ChatMessageViewHolder) {
            holder.blink(false)
        } else {
            adapter.blinkItem(position)
        }
    }

    /**
     * Hides the keyboard if it is open, and registers the result listener before presenting the
     * details, so the result cannot arrive without a listener.
     */
    private fun showMessageReactionsDetails(messageReactions: ChatMessageReactions) {
        if (isAcceptingText()) hideKeyboard()
        setReactionDetailsResultListener()
        val action = ChatFragmentDirections.actionReactionDetails(messageReactions)
        navigator?.present(action)
    }

    /**
     * Handles one result and then removes itself. If the details screen asks to reopen, the
     * request is repeated on a posted message.
     */
    private fun setReactionDetailsResultListener() {
        setFragmentResultListener(ReactionDetailsFragment.REQUEST_KEY) { _, bundle ->
            if (bundle.getBoolean(ReactionDetailsFragment.REOPEN_RESULT_KEY)) {
                handler.post { viewModel.repeatReactionDetailsRequest() }
            }
            clearFragmentResultListener(ReactionDetailsFragment.REQUEST_KEY)
        }
    }

    /**
     * Mirrors observeViewModel for the options view model: loading flags go to the drawer, and
     * one-shot events open dialogs, menus and navigation.
     */
    private fun observeOptionsViewModel() {
        chatOptionsViewModel.messageToUser.observe(viewLifecycleOwner, EventObserver<Any> { message ->
            showToast(message)
        })

        // Drives the drawer's full loading state.
        chatOptionsViewModel.isLoading
            .observe(viewLifecycleOwner) { binding.navViewMembers.setLoading(it) }

        // Drives the paging indicator inside the members adapter.
        chatOptionsViewModel.isLoadingMoreData
            .observe(viewLifecycleOwner) { membersAdapter.setLoadingState(it) }

        chatOptionsViewModel.huddleName.observe(viewLifecycleOwner) { setTitle(it) }

        // Each huddle info update reconfigures both the chat view model and the drawer header.
        chatOptionsViewModel.huddleInfo.observe(viewLifecycleOwner) {
            configureWithHuddleInfo(it)
        }

        chatOptionsViewModel.noAccessEvent.observe(viewLifecycleOwner, EventObserver<Unit> {
            showNoAccessDialog()
        })


        chatOptionsViewModel.confirmationStateEvent.observe(viewLifecycleOwner, EventObserver<HuddleState> { content ->
            showConfirmationStateDialog(content)
        })


        chatOptionsViewModel.memberOptionsEvent.observe(
            viewLifecycleOwner,
            EventObserver<Pair<Int, List<HuddleMemberOption>>> { content -> showMemberOptions(content) }
        )

        chatOptionsViewModel.rejoinEvent.observe(viewLifecycleOwner, EventObserver<User> { content ->
            showUserRejoinDialog(content)
        })

        chatOptionsViewModel.removeEvent.observe(viewLifecycleOwner, EventObserver<User> { content ->
            showUserRemoveDialog(content)
        })

        // Closing refreshes this huddle in the activity's list and then leaves the screen.
        chatOptionsViewModel.closeEvent.observe(viewLifecycleOwner, EventObserver<Unit> {
            (activity as? MainActivity)?.refreshHuddleList(viewModel.huddleId)
            navigateUp()
        })

        chatOptionsViewModel.addToListEvent.observe(viewLifecycleOwner, EventObserver<Unit> {
            showLists()
        })

        chatOptionsViewModel.addToListSuccessEvent.observe(viewLifecycleOwner, EventObserver<Unit> {
            onAddToListSuccess()
        })

        chatOptionsViewModel.reportUserEvent.observe(viewLifecycleOwner, EventObserver<User> { content ->
            reportUser(content)
        })

        chatOptionsViewModel.reportHuddleEvent.observe(viewLifecycleOwner, EventObserver<Unit> { reportHuddle() })


        chatOptionsViewModel.chatOptionsEvent.observe(viewLifecycleOwner, EventObserver<List<ChatOption>> { content ->
            showHuddleChatOptions(content)
        })

        chatOptionsViewModel.copyHuddleLinkEvent.observe(viewLifecycleOwner, EventObserver<String> { content ->
            copyHuddleLink(content)
        })

        chatOptionsViewModel.notesEvent.observe(viewLifecycleOwner, EventObserver<Unit> { showHuddleNotes() })
        chatOptionsViewModel.membersEvent.observe(viewLifecycleOwner, EventObserver<Unit> { showHuddleMembers() })

        chatOptionsViewModel.openUserProfileEvent.observe(viewLifecycleOwner, EventObserver<Int> { content ->
            openUserProfile(content)
        })
    }

    /**
     * Offers a single-choice list of playlists. Only the first selected item is used, and only
     * when it is a HuddleListDTO.
     */
    private fun showLists() {
        simpleChoosingListProvider.showSimpleChoosingList(
            SimpleChoosingListType.Playlists, SimpleChoosingListMode.Single, null
        ) {
            val list = (it.firstOrNull() as? HuddleListDTO)?.id
            if (list != null) {
                chatOptionsViewModel.appendToPlayList(list)
            }
        }
    }

    /**
     * Shows a toast and asks the activity to refresh this huddle's list entry.
     */
    private fun onAddToListSuccess() {
        showToast(R.string.chat_huddle_added_to_the_list)
        (activity as? MainActivity)?.refreshHuddleList(viewModel.huddleId)
    }

    /**
     * Tapping the title opens the huddle profile through the options view model.
     */
    private fun setTitle(title: String) {
        binding.toolbar.setTitle(title) { chatOptionsViewModel.showProfile() }
    }

    /**
     * Passes the basic huddle info to the chat view model. The drawer header shows the first
     * admin, or null when there are none.
     */
    private fun configureWithHuddleInfo(data: HuddleExtendedInfo) {
        viewModel.processHuddleInfo(data.huddleInfo)
        binding.navViewMembers.setAdmin(
            admin = data.admins.firstOrNull(),
            imageLoader = imageLoader,
            clickListener = { chatOptionsViewModel.selectAdmin() }
        )
    }

    /**
     * A single OK button that leaves the screen. The null argument supplies no negative button.
     */
    private fun showNoAccessDialog() {
        val message = getString(R.string.chat_sorry_dont_have_permissions_to_access_huddle)
        val configuration = DialogConfiguration(
            message, true, R.string.global_ok, null
        )
        chatDialogConfigurator.showDialog(requireContext(), configuration, object : DialogCallbacks {
            override fun positiveCallback() {
                navigateUp()
            }
        })
    }


    /**
     * Declined and Removed share the no-access dialog. The other handled states each show one
     * dialog whose confirmation calls the matching options action. Any remaining state shows
     * nothing.
     */
    private fun showConfirmationStateDialog(state: HuddleState) {
        when (state) {
            HuddleState.Declined,
            HuddleState.Removed -> showNoAccessDialog()

            HuddleState.CanRejoin -> {
                chatDialogConfigurator.showReJoinDialog(requireContext()) {
                    chatOptionsViewModel.rejoinHuddle()
                }
            }

            // Both InvitationReceived and DeclinedByYou show the accept or decline dialog.
            HuddleState.InvitationReceived, HuddleState.DeclinedByYou -> {
                chatDialogConfigurator.showInvitationResponseDialog(
                    context = requireContext(),
                    onAccept = { chatOptionsViewModel.acceptHuddleInvitation() },
                    onDecline = { chatOptionsViewModel.declineHuddleInvitation() }
                )
            }

            HuddleState.Pending -> chatDialogConfigurator.showPendingRequestDialog(
                requireContext()
            )

            HuddleState.CanJoin -> chatDialogConfigurator.showJoinDialog(requireContext()) {
                chatOptionsViewModel.joinHuddle()
            }

            HuddleState.CanRequestToJoin -> {
                chatDialogConfigurator.showJoinRequestDialog(requireContext()) {
                    chatOptionsViewModel.sendHuddleInvitationRequest()
                }
            }
            else -> Unit
        }
    }

    /**
     * data.first is the member's adapter position, and data.second is the list of options for that
     * member. If the row is not on screen, no menu is shown.
     */
    private fun showMemberOptions(data: Pair<Int, List<HuddleMemberOption>>) {
        val holder = binding.navViewMembers.memberList
            .findViewHolderForAdapterPosition(data.first) as? HuddleMembersRVAdapter.ViewHolder
        val imageView = holder?.optionsView ?: return
        // The options icon is highlighted while the menu is open. The dismiss listener removes
        // both the background and the tint.
        imageView.setBackgroundResource(R.drawable.btn_member_options)
        imageView.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(
                    requireContext(), R.color.link_water
                ), BlendModeCompat.SRC_ATOP
            )
        )
        val popupMenu = PopupMenu(imageView.context, imageView, Gravity.TOP or Gravity.END)
        // Each menu item's id is its index in the option list, which the click listener uses to
        // look the option back up.
        data.second.forEachIndexed { index, option ->
            popupMenu.menu.add(0, index, 0, option.text)
        }
        popupMenu.setOnDismissListener {
            imageView.background = null
            imageView.drawable?.colorFilter = null
        }
        popupMenu.setOnMenuItemClickListener {
            // Menu item ids are the option indexes
            chatOptionsViewModel.selectMemberOption(data.second[it.itemId])
            return@setOnMenuItemClickListener true
        }
        popupMenu.show()
    }

    /**
     * The confirmation text joins the localized prompt, the user's name and a question mark. Yes
     * triggers the rejoin.
     */
    private fun showUserRejoinDialog(user: User) {
        val message =
            "${getString(R.string.members_dialog_rejoin)} ${user.name}?"
        val configuration = DialogConfiguration(
            message, true, R.string.global_yes, R.string.global_no
        )
        chatDialogConfigurator.showDialog(requireContext(), configuration, object : DialogCallbacks {
            override fun positiveCallback() {
                chatOptionsViewModel.rejoinUser()
            }
        })
    }

    private fun showUserRemoveDialog(user: User) {
        val message =
            "${getString(R.string.members_dialog_remove)} ${user.name}?"
        val configuration = DialogConfiguration(
            message, true, R.string.global_yes, R.string.global_no
        )
        chatDialogConfigurator.showDialog(requireContext(), configuration, object : DialogCallbacks {
            override fun positiveCallback() {
                chatOptionsViewModel.removeUser()
            }
        })
    }

    /**
     * Reports a member, guarded by pickerStarted in the same way as reportMessage.
     */
    private fun reportUser(user: User) {
        if (pickerStarted) return
        sendUserReport(
            SendUserReport.Params(
                context = requireContext(),
                onSuccess = { pickerStarted = true },
                onError = { pickerStarted = false },
                reportingUserId = viewModel.userId,
                reportingUserName = viewModel.userName,
                reportedUserId = user.id,
                reportedUserName = user.name
            )
        )
    }

    /**
     * Reports the whole huddle. An unknown name is sent as an empty string.
     */
    private fun reportHuddle() {
        if (pickerStarted) return
        sendHuddleReport(
            SendHuddleReport.Params(
                context = requireContext(),
                onSuccess = { pickerStarted = true },
                onError = { pickerStarted = false },
                reportingUserId = viewModel.userId,
                reportingUserName = viewModel.userName,
                reportedHuddleId = viewModel.huddleId,
                reportedHuddleName = chatOptionsViewModel.huddleName.value.orEmpty()
            )
        )
    }

    /**
     * Same single-dialog guard as the other menus. A choice is passed to selectHuddleChatOption
     * after the dialog is dismissed.
     */
    private fun showHuddleChatOptions(options: List<ChatOption>) {
        if (optionsDialog.isShowing) return
        val adapter = OptionsRVAdapter<ChatOption> {
            optionsDialog.dismiss()
            chatOptionsViewModel.selectHuddleChatOption(it)
        }
        adapter.replaceData(options)
        optionsDialog.setAdapter(adapter)
        optionsDialog.show()
    }

    private fun copyHuddleLink(url: String) {
        url.copyToClipboard(requireContext(), "Huddle Link", R.string.global_copied_to_clipboard)
    }

    /**
     * -1 opens the notes list without targeting a note. The editable flag is read at call time.
     */
    internal fun showHuddleNotes(noteId: Int = -1) {
        val action = ChatFragmentDirections.actionHuddleNotes(
            viewModel.huddleId, chatOptionsViewModel.hasEditableNotes, noteId
        )
        navigator?.push(action)
    }

    /**
     * Opens the member drawer from the end edge, where onBack closes it.
     */
    private fun showHuddleMembers() {
        binding.root.openDrawer(GravityCompat.END)
    }

    /**
     * The hasObservers check keeps repeated calls from adding a second list observer. Once a view
     * is destroyed, its observers are removed, so a new view can observe again.
     */
    override fun configureFragmentHeavyElements() {
        super.configureFragmentHeavyElements()
        if (viewModel.list.hasObservers()) return
        viewModel.list.observe(viewLifecycleOwner) {
            setChatItemsAfterAnimations(it)
        }

        chatOptionsViewModel.data.observe(viewLifecycleOwner) {
            setHuddleMembers(it)
        }
    }

    /**
     * Applies the list on a later main-thread message instead of within the LiveData callback.
     */
    private fun setChatItemsAfterAnimations(data: List<ChatItem>) = handler.post { setChatItems(data) }

    /**
     * Each delivery sets up the notes observer once, calls init on the options view model and
     * replaces the adapter data. It then either jumps to the view model's scroll target or keeps
     * the list pinned at position 0, installs the scroll listeners if missing, and schedules any
     * pending message jump.
     */
    internal fun setChatItems(data: List<ChatItem>) {
        observeNotes()
        chatOptionsViewModel.init()
        adapter.replaceData(data, false)
        val layoutManager = binding.rvList.layoutManager as? LinearLayoutManager ?: return
        val scrollItemPosition = viewModel.getScrollItemPosition()
        if (scrollItemPosition != null) {
            // Listeners are removed during the programmatic jump, so pagination and offset
            // tracking do not react to it.
            binding.rvList.clearOnScrollListeners()
            scrollListenersSet = false
            // The last item is simply scrolled to. Any other target places the item after it at an
            // offset of the list's height minus its bottom padding. For example, a height of 1600
            // with padding of 100 gives an offset of 1500.
            if (data.size - 1 == scrollItemPosition) {
                layoutManager.scrollToPosition(scrollItemPosition)
            } else {
                layoutManager.scrollToPositionWithOffset(
                    scrollItemPosition + 1, binding.rvList.height - binding.rvList.paddingBottom
                )
            }
            // The target is highlighted after the jump.
            adapter.blinkItem(scrollItemPosition)
        } else {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // If the view was already at position 0, it stays pinned there after the data is
            // replaced.
            if (firstVisibleItemPosition == 0) {
                binding.rvList.scrollToPosition(firstVisibleItemPosition)
            }
        }
        if (!scrollListenersSet) setScrollListeners()
        val goTo = messageToGo
        // Waits for non-empty data, clears the id so it runs once, and selects the message after a
        // one-second delay.
        if (data.isNotEmpty() && goTo != -1) {
            messageToGo = -1
            handler.postDelayed({ viewModel.selectMessageById(goTo) }, 1000L)
        }
    }

    /**
     * Subscribes only once. The count drives the badge on the notes button.
     */
    private fun observeNotes() {
        if (notesViewModel.notesCount.hasObservers()) return
        notesViewModel.notesCount.observe(viewLifecycleOwner) { count ->
            binding.toolbar.setCountIndicator(count, Toolbar.ButtonPosition.RightOutside)
        }
    }

    /**
     * Public entry for jumping to a message by id. It goes through the same selection path as the
     * notification argument.
     */
    fun goToMessage(messageId: Int) {
        viewModel.selectMessageById(messageId)
    }

    /**
     * The flag is set first, then existing listeners are cleared so repeated calls never stack
     * duplicates. Message pagination uses the view model's limit with 2.0f as its third argument.
     */
    private fun setScrollListeners() {
        scrollListenersSet = true
        binding.rvList.clearOnScrollListeners()
        binding.rvList.addOnScrollListener(
            RecyclerViewPaginationListener(
                onEndReached = { viewModel.loadNextData() }, viewModel.limit, 2.0f
            )
        )
        binding.rvList.addOnScrollListener(scrollListener)
    }

    /**
     * Submits the latest member list to the drawer adapter.
     */
    private fun setHuddleMembers(data: List<User>) {
        membersAdapter.submitList(data)
    }

    /**
     * Uses "-" when the name is unknown, and appends the localized member count when one is known.
     * For example, with the name Design and 3 members, it appends the chat_members_param plural
     * for the quantity 3.
     */
    internal fun getNameWithMembers(): String {
        var name = chatOptionsViewModel.huddleName.value ?: "-"
        chatOptionsViewModel.membersCount?.let { membersCount ->
            val formattedMembersCount =
                resources.getQuantityString(R.plurals.chat_members_param, membersCount, membersCount)
            name = "$name $formattedMembersCount"
        }
        return name
    }
}
