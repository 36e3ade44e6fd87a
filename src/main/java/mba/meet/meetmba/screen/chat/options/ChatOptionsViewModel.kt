/*
 * Drives the options screen for one huddle. It pages the huddle's members through the pagination
 * base class, loads the huddle's extended info, and turns the user's choices into one-shot events
 * or repository calls. loadHuddleInfo fills huddleName and huddleInfo and may hand a state to the
 * UI for confirmation. The menus from showOptions and showMemberOptions read the latest
 * huddleInfo, and member actions act on the row that showMemberOptions stored. Option and state
 * requests share the _isLoadingOptions flag, so a new request is dropped while it is set, and any
 * success sets areDataChanged.
 */
package mba.meet.meetmba.screen.chat.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import mba.meet.meetmba.R
import mba.meet.meetmba.core.extension.catchAndLog
import mba.meet.meetmba.core.presentation.viewmodel.AppBasePaginationViewModel
import mba.meet.meetmba.core.presentation.viewmodel.BasePaginationViewModel
import mba.meet.meetmba.core.utils.livedata.Event
import mba.meet.meetmba.core.utils.livedata.VoidEvent
import mba.meet.meetmba.core.utils.livedata.setEvent
import mba.meet.meetmba.model.chat.options.HuddleExtendedInfo
import mba.meet.meetmba.model.chat.options.chat.ChatOption
import mba.meet.meetmba.model.chat.options.member.HuddleMemberOption
import mba.meet.meetmba.model.huddle.HuddleState
import mba.meet.meetmba.model.user.CurrentUserData
import mba.meet.meetmba.model.user.User
import mba.meet.meetmba.repository.chat.ChatOptionsRepository

/**
 * huddleId and huddleName are supplied per screen through AssistedFactory, while repository, user
 * and websiteUrl come from the injection graph.
 */
class ChatOptionsViewModel @AssistedInject constructor(
    private val repository: ChatOptionsRepository,
    private val user: CurrentUserData,
    private val websiteUrl: String,
    @Assisted private val huddleId: Int,
    @Assisted huddleName: String?
) : AppBasePaginationViewModel<User, User>() {

    /**
     * Falls back to -1 when the current user has no id; showProfile then takes the first member.
     */
    private val userId: Int get() = user.id ?: -1

    /**
     * The view is lazy because property initializers run in declaration order and the backing
     * MutableLiveData is declared on the next line, so a direct initializer would read it before
     * it exists. distinctUntilChanged stops repeated equal writes from reaching observers.
     */
    val isLoadingOptions: LiveData<Boolean> by lazy { Transformations.distinctUntilChanged(_isLoadingOptions) }
    private val _isLoadingOptions = MutableLiveData<Boolean>()

    /**
     * True from the start of loadHuddleInfo until its flow completes or fails, exposed through the
     * same lazy, deduplicated view as isLoadingOptions.
     */
    val isUpdating: LiveData<Boolean> by lazy { Transformations.distinctUntilChanged(_isUpdating) }
    private val _isUpdating = MutableLiveData<Boolean>()

    /**
     * Seeded from the constructor's name when one is given, then overwritten by the name in every
     * loaded huddle info.
     */
    val huddleName: LiveData<String> get() = _huddleName
    private val _huddleName = MutableLiveData<String>()

    /**
     * Set only when the loaded state is CanEdit, CanReopen, Joined or Closed, so other states
     * leave the previous value in place.
     */
    val huddleInfo: LiveData<HuddleExtendedInfo> get() = _huddleInfo
    private val _huddleInfo = MutableLiveData<HuddleExtendedInfo>()

    val noAccessEvent: LiveData<VoidEvent> get() = _noAccessEvent
    private val _noAccessEvent = MutableLiveData<VoidEvent>()

    /**
     * Carries the state that processHuddleInfo returned, sent only after the info flow completes
     * without a cause.
     */
    val confirmationStateEvent: LiveData<Event<HuddleState>> get() = _confirmationStateEvent
    private val _confirmationStateEvent = MutableLiveData<Event<HuddleState>>()

    /**
     * Pairs the member's list position with the options built for that member.
     */
    val memberOptionsEvent: LiveData<Event<Pair<Int, List<HuddleMemberOption>>>> get() = _memberOptionsEvent
    private val _memberOptionsEvent = MutableLiveData<Event<Pair<Int, List<HuddleMemberOption>>>>()

    val reportUserEvent: LiveData<Event<User>> get() = _reportUserEvent
    private val _reportUserEvent = MutableLiveData<Event<User>>()

    val reportHuddleEvent: LiveData<VoidEvent> get() = _reportHuddleEvent
    private val _reportHuddleEvent = MutableLiveData<VoidEvent>()

    val rejoinEvent: LiveData<Event<User>> get() = _rejoinEvent
    private val _rejoinEvent = MutableLiveData<Event<User>>()

    val removeEvent: LiveData<Event<User>> get() = _removeEvent
    private val _removeEvent = MutableLiveData<Event<User>>()

    val closeEvent: LiveData<VoidEvent> get() = _closeEvent
    private val _closeEvent = MutableLiveData<VoidEvent>()

    val addToListEvent: LiveData<VoidEvent> get() = _addToListEvent
    private val _addToListEvent = MutableLiveData<VoidEvent>()

    val addToListSuccessEvent: LiveData<VoidEvent> get() = _addToListSuccessEvent
    private val _addToListSuccessEvent = MutableLiveData<VoidEvent>()

    val notesEvent: LiveData<VoidEvent> get() = _notesEvent
    private val _notesEvent = MutableLiveData<VoidEvent>()

    val membersEvent: LiveData<VoidEvent> get() = _membersEvent
    private val _membersEvent = MutableLiveData<VoidEvent>()

    /**
     * Carries a user id, sent by selectMember, selectAdmin and showProfile.
     */
    val openUserProfileEvent: LiveData<Event<Int>> get() = _openUserProfileEvent
    private val _openUserProfileEvent = MutableLiveData<Event<Int>>()

    val chatOptionsEvent: LiveData<Event<List<ChatOption>>> get() = _chatOptionsEvent
    private val _chatOptionsEvent = MutableLiveData<Event<List<ChatOption>>>()

    val copyHuddleLinkEvent: LiveData<Event<String>> get() = _copyHuddleLinkEvent
    private val _copyHuddleLinkEvent = MutableLiveData<Event<String>>()

    /**
     * Makes init() load the member list only once per ViewModel.
     */
    private var isInitialized = false

    private var isLoadingUserData = false

    /**
     * Holds the running info load so that a forced reload can cancel it.
     */
    private var loadInfoJob: Job? = null

    /**
     * Passed to the repository with every page request and changed only by setSearchQuery.
     */
    private var searchQuery = ""


    /**
     * Overwritten by each page response in loadDataRequest and read by reachedEndOfData.
     */
    private var hasNextPage = false

    var hasEditableNotes = false
        private set
    /**
     * Becomes true after any option or state request succeeds, and nothing here resets it.
     */
    var areDataChanged = false
        private set
    /**
     * A value of -1 means no member menu has been opened yet. getOrNull(-1) returns null, so
     * selectMemberOption, rejoinUser and removeUser do nothing until showMemberOptions stores a
     * row.
     */
    private var lastOptionsPosition = -1
    /**
     * Stays null until the first huddle info arrives.
     */
    var membersCount: Int? = null
        private set

    init {
        // Without a passed name, huddleName has no value until the first info load.
        if (huddleName != null) {
            _huddleName.value = huddleName
        }
    }

    /**
     * Requests one page of members filtered by searchQuery and unwraps it to the user list. It
     * records hasNextPage as a side effect of mapping each response.
     */
    override fun loadDataRequest(limit: Int, offset: Int): Flow<List<User>> {
        val membersFlow = repository.getHuddleMembers(huddleId, searchQuery, limit, offset)
        return membersFlow.map {
            hasNextPage = it.hasNextPage
            it.data
        }
    }

    /**
     * Derived entirely from hasNextPage, so the setter ignores writes, and the value reads true
     * until the first page arrives.
     */
    override var reachedEndOfData: Boolean
        get() = !hasNextPage
        set(_) {}

    fun init() {
        if (isInitialized)
            return

        isInitialized = true
        loadData()
    }

    /**
     * Reloads huddle info on every start. Because force is false, a load that is already running
     * is not cancelled, and loadInfoJob is replaced by the new job.
     */
    override fun start() {
        super.start()
        loadHuddleInfo(false)
    }

    /**
     * With force set, the previous job is cancelled so that an earlier load cannot emit after the
     * new one starts.
     */
    private fun loadHuddleInfo(force: Boolean) {
        if (force) {
            loadInfoJob?.cancel()
        }

        _isUpdating.value = true
        _isLoadingOptions.value = true

        // The info stored on the device comes before the server's, so only the state of the last
        // info is put to the user.
        var stateToConfirm: HuddleState? = null
        loadInfoJob = repository.getHuddleInfo(huddleId, userId)
            .catchAndLog {
                // On failure, isUpdating and isLoadingOptions are reset here and access is treated
                // as denied.
                _isUpdating.value = false
                _isLoadingOptions.value = false
                // Clearing the state keeps a value from an earlier emission from being confirmed
                // if the flow then completes normally.
                stateToConfirm = null
                setEvent(_noAccessEvent)
            }.onEach {
                _isLoadingOptions.value = false
                stateToConfirm = processHuddleInfo(it)
            }.onCompletion { cause ->
                _isUpdating.value = false
                // A cancelled job completes with a cancellation cause, so a load replaced by a
                // forced reload sends no confirmation. Only the state from the last emission is
                // sent.
                if (cause == null) stateToConfirm?.let { setEvent(_confirmationStateEvent, it) }
            }.launchIn(viewModelScope)
    }

    /**
     * The name, notes flag and member count are copied for every state, even a null one. For
     * example, Joined sets huddleInfo and returns null, so nothing needs confirming, while any
     * unlisted state is returned and huddleInfo keeps its previous value.
     */
    private fun processHuddleInfo(huddleInfo: HuddleExtendedInfo): HuddleState? {
        _huddleName.value = huddleInfo.huddleInfo.name
        hasEditableNotes = huddleInfo.huddleInfo.hasEditableNotes
        membersCount = huddleInfo.huddleInfo.membersCount

        // A null state means no access, so cached huddle data is cleared. States other than the
        // four listed do not update huddleInfo; they are returned for the UI to confirm instead.
        when (val huddleState = huddleInfo.huddleState) {
            null -> {
                // The cache clear runs as its own job with its errors logged, so it does not delay
                // the no-access event.
                repository.clearHuddleData(huddleId)
                    .catchAndLog()
                    .launchIn(viewModelScope)

                setEvent(_noAccessEvent)
            }
            HuddleState.CanEdit,
            HuddleState.CanReopen,
            HuddleState.Joined,
            HuddleState.Closed -> _huddleInfo.value = huddleInfo

            else -> return huddleState
        }
        return null
    }

    fun setSearchQuery(search: String) {
        // An unchanged query triggers no reload. Otherwise the list is reloaded and
        // loadDataRequest passes the new query to the repository.
        if (searchQuery == search) return

        searchQuery = search
        loadData(true)
    }

    fun selectMember(position: Int) {
        // A position outside the loaded items does nothing.
        val user = _data.value?.getOrNull(position) ?: return
        setEvent(_openUserProfileEvent, user.id)
    }

    fun selectAdmin() {
        // Only the first admin is opened, and nothing happens without info or admins.
        val admin = _huddleInfo.value?.admins?.firstOrNull() ?: return
        setEvent(_openUserProfileEvent, admin.id)
    }

    /**
     * Report is always offered, and Rejoin or Remove is added only in the CanEdit state. For
     * example, in CanEdit a member at position 3 whose isRemoved is true gets [Report, Rejoin],
     * while in Joined any member gets [Report].
     */
    fun showMemberOptions(position: Int) {
        if (isMainLoading()) return

        val info = _huddleInfo.value ?: return
        val options = mutableListOf(HuddleMemberOption.Report)

        if (info.huddleState == HuddleState.CanEdit) {
            val isRemoved = _data.value?.getOrNull(position)?.isRemoved == true
            if (isRemoved) {
                options.add(HuddleMemberOption.Rejoin)
            } else {
                options.add(HuddleMemberOption.Remove)
            }
        }

        lastOptionsPosition = position
        setEvent(_memberOptionsEvent, position to options)
    }

    fun selectMemberOption(option: HuddleMemberOption) {
        if (isMainLoading()) return

        // Acts on the position stored by showMemberOptions, not on anything the option carries.
        val item = _data.value?.getOrNull(lastOptionsPosition) ?: return
        when (option) {
            HuddleMemberOption.Report -> setEvent(_reportUserEvent, item)
            HuddleMemberOption.Remove -> setEvent(_removeEvent, item)
            HuddleMemberOption.Rejoin -> setEvent(_rejoinEvent, item)
        }
    }

    /**
     * Main loading blocks the other member actions until the request ends. On success it flips
     * isRemoved on the already loaded User object instead of reloading the page, a false result
     * shows an error, and exceptions go through catchAndShow.
     */
    fun rejoinUser() {
        if (isMainLoading()) return

        val user = _data.value?.getOrNull(lastOptionsPosition) ?: return
        changeLoadingState(true, BasePaginationViewModel.LoadingType.Main)
        repository.rejoinUserToHuddle(user, huddleId).catchAndShow()
            .onEach {
                if (it) {
                    user.isRemoved = false
                } else {
                    sendMessage(R.string.members_error_user_rejoining)
                }
            }.onCompletion {
                changeLoadingState(false, BasePaginationViewModel.LoadingType.Main)
            }.launchIn(viewModelScope)
    }

    /**
     * Mirrors rejoinUser with the opposite flag and its own error text.
     */
    fun removeUser() {
        if (isMainLoading()) return

        val user = _data.value?.getOrNull(lastOptionsPosition) ?: return
        changeLoadingState(true, BasePaginationViewModel.LoadingType.Main)
        repository.removeUserFromHuddle(user, huddleId).catchAndShow()
            .onEach {
                if (it) {
                    user.isRemoved = true
                } else {
                    sendMessage(R.string.members_error_user_removing)
                }
            }.onCompletion {
                changeLoadingState(false, BasePaginationViewModel.LoadingType.Main)
            }.launchIn(viewModelScope)
    }

    /**
     * The list is rebuilt from the current huddleInfo each time. A public, Joined, unmuted huddle
     * with 5 members gives Notes, Members(5), CopyLink, AddToList, Leave, Mute, Report. A private,
     * muted one gives ViewProfile, SharedNotes, Members, CopyLink, Unmute, Report. With no info
     * the list is Members(0), CopyLink, Mute, Report.
     */
    fun showOptions() {
        val options = mutableListOf<ChatOption>()
        val info = _huddleInfo.value

        if (info?.huddleInfo?.isPublic == false) {
            options += ChatOption.ViewProfile
        }

        if (info?.huddleInfo?.isPublic == true) {
            options += ChatOption.Notes
        } else if (info?.huddleInfo?.isPublic == false) {
            options += ChatOption.SharedNotes
        }

        options += prepareMemberOption()
        options += ChatOption.CopyLink

        if (info?.huddleInfo?.isPublic == true) {
            options += ChatOption.AddToList
            when (info.huddleState) {
                HuddleState.Joined -> options += ChatOption.Leave
                HuddleState.CanReopen -> options += ChatOption.Reopen
                HuddleState.CanEdit -> options += ChatOption.Close

                else -> { /* do nothing */
                }
            }
        }

        if (info?.huddleInfo?.isMuted == true) {
            options += ChatOption.Unmute
        } else {
            options += ChatOption.Mute
        }

        options += ChatOption.Report

        setEvent(_chatOptionsEvent, options)
    }

    private fun prepareMemberOption(): ChatOption.Members {
        // Falls back to 0 when no huddle info is loaded.
        return ChatOption.Members(_huddleInfo.value?.huddleInfo?.membersCount ?: 0)
    }

    fun selectHuddleChatOption(option: ChatOption) {
        when (option) {
            ChatOption.CopyLink -> {
                // For huddleId 42 this yields websiteUrl followed by /huddles/huddle?id=42.
                val link = "$websiteUrl/huddles/huddle?id=$huddleId"
                setEvent(_copyHuddleLinkEvent, link)
            }
            ChatOption.AddToList -> setEvent(_addToListEvent)
            ChatOption.Leave -> leaveHuddle()
            ChatOption.Reopen -> reopenHuddle()
            ChatOption.Close -> closeHuddle()
            ChatOption.Mute -> muteHuddle()
            ChatOption.Unmute -> unmuteHuddle()
            ChatOption.Notes,
            ChatOption.SharedNotes -> setEvent(_notesEvent)
            is ChatOption.Members -> setEvent(_membersEvent)
            ChatOption.ViewProfile -> showProfile()
            ChatOption.Report -> setEvent(_reportHuddleEvent)
        }
    }

    /**
     * After a successful leave, the screen is asked to close.
     */
    private fun leaveHuddle() {
        processChatOptionsRequest(repository.leaveHuddle(huddleId)) {
            setEvent(_closeEvent)
        }
    }

    /**
     * A successful reopen forces an info reload, which cancels any load still running.
     */
    private fun reopenHuddle() {
        processChatOptionsRequest(repository.reopenHuddle(huddleId)) {
            loadHuddleInfo(true)
        }
    }

    private fun closeHuddle() {
        processChatOptionsRequest(repository.closeHuddle(huddleId)) {
            setEvent(_closeEvent)
        }
    }

    /**
     * isPublic falls back to false without info. On success, isMuted is changed on the object
     * already held rather than by reposting huddleInfo, so observers are not notified, but the
     * next showOptions reads the new value.
     */
    private fun muteHuddle() {
        val isPublic = _huddleInfo.value?.huddleInfo?.isPublic ?: false
        processChatOptionsRequest(repository.muteHuddle(huddleId, isPublic)) {
            _huddleInfo.value?.huddleInfo?.isMuted = true
            sendMessage(R.string.chat_huddle_muted)
        }
    }

    private fun unmuteHuddle() {
        val isPublic = _huddleInfo.value?.huddleInfo?.isPublic ?: false
        processChatOptionsRequest(repository.unmuteHuddle(huddleId, isPublic)) {
            _huddleInfo.value?.huddleInfo?.isMuted = false
            sendMessage(R.string.chat_huddle_unmuted)
        }
    }

    /**
     * Goes through the same guarded request path as the menu actions.
     */
    fun appendToPlayList(selectedPlaylistId: Int) {
        processChatOptionsRequest(repository.appendToHuddlesPlaylist(selectedPlaylistId, huddleId)) {
            setEvent(_addToListSuccessEvent)
        }
    }

    private fun processChatOptionsRequest(
        request: Flow<Boolean>,
        successCallback: () -> Unit
    ) {
        // The request is dropped silently while the flag is true, which includes the time a
        // loadHuddleInfo call is loading, because it sets the same flag.
        if (_isLoadingOptions.value == true) return

        _isLoadingOptions.value = true
        request.catchAndShow()
            .onEach {
                if (it) {
                    areDataChanged = true
                    successCallback()
                } else {
                    sendMessage(R.string.chat_error_during_operation)
                }
            }.onCompletion {
                _isLoadingOptions.value = false
            }.launchIn(viewModelScope)
    }

    fun acceptHuddleInvitation() {
        processStateRequest(repository.acceptHuddleInvitation(huddleId))
    }

    fun declineHuddleInvitation() {
        processStateRequest(repository.declineHuddleInvitation(huddleId), true)
    }

    fun joinHuddle() {
        processStateRequest(repository.joinHuddle(huddleId))
    }

    fun rejoinHuddle() {
        processStateRequest(repository.rejoinHuddle(huddleId))
    }

    fun sendHuddleInvitationRequest() {
        processStateRequest(repository.sendHuddleInvitationRequest(huddleId), true)
    }

    /**
     * Any emission counts as success because the flow carries Unit, and an error closes the screen
     * through the catchAndShow callback. Decline and sendHuddleInvitationRequest close on success,
     * while accept, join and rejoin stay open.
     */
    private fun processStateRequest(
        request: Flow<Unit>,
        closeOnSuccess: Boolean = false
    ) {
        if (_isLoadingOptions.value == true) return

        _isLoadingOptions.value = true
        request.catchAndShow {
            setEvent(_closeEvent)
        }.onEach {
            areDataChanged = true
            if (closeOnSuccess) {
                setEvent(_closeEvent)
            } else {
                // Both the huddle info, forcibly, and the member list are reloaded so that the new
                // state and membership appear.
                loadHuddleInfo(true)
                loadData(true)
            }
        }.onCompletion {
            _isLoadingOptions.value = false
        }.launchIn(viewModelScope)
    }

    fun showProfile() {
        // Proceeds only for private huddles; a null info returns as well. The partner must
        // already be in the loaded member pages, otherwise nothing opens.
        if (huddleInfo.value?.huddleInfo?.isPublic != false) return

        // Takes the first loaded member whose id differs from the current user's id.
        val user = _data.value?.find { it.id != userId } ?: return
        setEvent(_openUserProfileEvent, user.id)
    }

    /**
     * Supplies the per-screen huddleId and optional huddleName when creating the ViewModel.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(huddleId: Int, huddleName: String?): ChatOptionsViewModel
    }
}
