/*
 * Loads one profile into a flat list of sections for display and handles the actions offered on
 * that profile. start triggers a single load, either a preview of the current user under
 * requestedPrivacy or the data of userId. The result is kept twice: allItems holds every item,
 * while data shows a copy in which collapsed Profession and Education headers hide the
 * ProfileLabel rows that follow them. The _isLoading flag is shared by loading, greeting and
 * blocking, so only one of them runs at a time. Screen actions are sent as one-shot Event values
 * built from the stored userBasicData.
 */
package mba.meet.meetmba.screen.profile.preview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import mba.meet.meetmba.core.presentation.viewmodel.AppBaseViewModel
import mba.meet.meetmba.core.utils.livedata.Event
import mba.meet.meetmba.core.utils.livedata.setEvent
import mba.meet.meetmba.model.profile.ProfileOption
import mba.meet.meetmba.model.profile.item.ProfileExpandable
import mba.meet.meetmba.model.profile.item.ProfileLabel
import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.model.user.CurrentUserData
import mba.meet.meetmba.model.user.UserPrivacySettings
import mba.meet.meetmba.model.user.UserProfileWrapper
import mba.meet.meetmba.model.user.v2.data.UserBasicData
import mba.meet.meetmba.repository.profile.ProfileRepository

class ProfileViewModel @AssistedInject constructor(
    private val repository: ProfileRepository,
    private val currentUser: CurrentUserData,
    private val websiteUrl: String,
    @Assisted val userId: Int,
    @Assisted private val requestedPrivacy: UserPrivacySettings,
) : AppBaseViewModel() {

    /**
     * Whether cached profile data is available for the user
     */
    val initialDataFromCache = repository.checkIfCacheAvailable(userId)

    /**
     * Kotlin initializes properties in declaration order, and _isLoading is declared below.
     * Without lazy, distinctUntilChanged would run on a property that is not yet set.
     */
    private val isLoadingDelegate by lazy { _isLoading.distinctUntilChanged() }
    private val _isLoading = MutableLiveData(false)
    private val _isOfficialProfile = MutableLiveData<Boolean>()
    private val _data = MutableLiveData<List<ProfileSectionItem>>()
    private val _title = MutableLiveData<String>()
    private val _processingUserStateEvent = MutableLiveData<Event<UserBasicData>>()
    private val _openChatEvent = MutableLiveData<Event<Int>>()
    private val _optionsEvent = MutableLiveData<Event<List<ProfileOption>>>()
    private val _copyLinkEvent = MutableLiveData<Event<String>>()
    private val _shareEvent = MutableLiveData<Event<String>>()
    private val _blockConfirmationEvent = MutableLiveData<Event<String>>()
    private val _cannotBlockEvent = MutableLiveData<Event<String>>()
    private val _reportEmailEvent = MutableLiveData<Event<UserBasicData>>()

    /**
     * Stays null until the first load or block result arrives; options, chat and report handling
     * do nothing or fall back while it is null.
     */
    private var userBasicData: UserBasicData? = null

    // all profile list items
    private var allItems: MutableList<ProfileSectionItem> = mutableListOf()

    val currentUserId: Int?
        get() = currentUser.id

    val currentUserName: String
        get() = currentUser.fullName

    /**
     * Any privacy other than OnlyMe makes loadData fetch the current user's preview instead of
     * userId's data.
     */
    val isPreview
        get() = requestedPrivacy != UserPrivacySettings.OnlyMe

    val isLoading: LiveData<Boolean>
        get() = isLoadingDelegate
    val isOfficialProfile: LiveData<Boolean>
        get() = _isOfficialProfile
    val data: LiveData<List<ProfileSectionItem>>
        get() = _data
    val title: LiveData<String> = _title

    val processingUserStateEvent: LiveData<Event<UserBasicData>>
        get() = _processingUserStateEvent
    val openChatEvent: LiveData<Event<Int>>
        get() = _openChatEvent
    val optionsEvent: LiveData<Event<List<ProfileOption>>>
        get() = _optionsEvent
    val copyLinkEvent: LiveData<Event<String>>
        get() = _copyLinkEvent
    val shareEvent: LiveData<Event<String>>
        get() = _shareEvent
    val blockConfirmationEvent: LiveData<Event<String>>
        get() = _blockConfirmationEvent
    val cannotBlockEvent: LiveData<Event<String>>
        get() = _cannotBlockEvent
    val reportEmailEvent: LiveData<Event<UserBasicData>>
        get() = _reportEmailEvent

    /**
     * A null current id never matches, so the profile then counts as someone else's.
     */
    private val isCurrentUserProfile: Boolean get() = currentUser.id == userId
    /**
     * For userId 42 this gives "<websiteUrl>/network/view/42/profile".
     */
    private val profileUrl: String get() = "$websiteUrl/network/view/$userId/profile"

    override fun start() {
        super.start()
        loadData()
    }

    private fun loadData() {
        // The flag is shared with the greeting and block calls, so a second request is dropped
        // while any of them is running.
        if (_isLoading.value == true) return
        _isLoading.value = true
        val flow: Flow<UserProfileWrapper> = if (isPreview) {
            repository.getCurrentUserPreview(requestedPrivacy)
        } else {
            repository.getUserData(userId)
        }
        flow.catchAndShow()
            .onEach { data ->
                userBasicData = data.userBasicData
                _isOfficialProfile.value = data.isOfficialProfile
                // Official profiles show the full name; other profiles show only the first name,
                // or an empty title when it is null.
                _title.value = if (data.isOfficialProfile) {
                    data.userBasicData.getFullName()
                } else {
                    data.userBasicData.firstName.orEmpty()
                }
                allItems = data.profileItems.toMutableList()
                processNewData(allItems)
                // Cleared after the first emission so the screen can update before the flow ends;
                // onCompletion also clears it when the flow fails or is cancelled.
                _isLoading.value = false
            }
            .onCompletion { _isLoading.value = false }
            .launchIn(viewModelScope)
    }

    /**
     * Hide hidden expandable section's children items
     */
    private fun processNewData(data: List<ProfileSectionItem>) {
        // Works on a copy so allItems keeps the hidden labels. Each collapsed header is then found
        // in the copy by indexOf, which still works after earlier removals have shifted positions.
        val newList = data.toMutableList()
        allItems.forEach { item ->
            if (item is ProfileExpandable && !item.isExpanded) {
                processListWithItem(newList, item)
            }
        }
        _data.value = newList
    }

    /**
     * Set [item] expanded/collapsed and show/hide it's children in data
     */
    fun toggleItem(item: ProfileSectionItem) {
        // Takes a snapshot of the shown list and does nothing before data has loaded.
        val oldList = _data.value?.toList() ?: return
        val index = oldList.indexOf(item)
        if (index == -1) return
        // Only Profession and Education headers can toggle; any other item leaves the list
        // unchanged.
        val newItem = when (item) {
            is ProfileSectionItem.Profession.Header -> item.cloneWithToggle()
            is ProfileSectionItem.Education.Header -> item.cloneWithToggle()
            else -> return
        }
        val indexInAllItems = allItems.indexOf(item)
        val newList = ArrayList<ProfileSectionItem>()
        newList.addAll(oldList)
        newList[index] = newItem
        // allItems must hold the toggled clone before processListWithItem runs, because that
        // method finds the item's position in allItems with indexOf, and later reloads through
        // processNewData read the expansion state from allItems.
        allItems[indexInAllItems] = newItem
        processListWithItem(newList, newItem)
        _data.value = newList
    }

    /**
     * Remove or add to [list] all next [ProfileLabel] items after passed [item]
     */
    private fun <T> processListWithItem(list: MutableList<ProfileSectionItem>, item: T)
            where T : ProfileSectionItem, T : ProfileExpandable {
        // The item must be in list; if it is missing, the list is left unchanged.
        val index = list.indexOf(item)
        if (index == -1) return

        val indexInAllItems = allItems.indexOf(item)
        // Collapsing removes the run of consecutive ProfileLabel items right after the header and
        // stops at the first item of another kind.
        if (!item.isExpanded) {
            // hide expanded sub items
            while (list.size > index + 1) {
                val nextItem = list[index + 1]
                if (nextItem is ProfileLabel) {
                    list.removeAt(index + 1)
                } else {
                    break
                }
            }
        } else {
            // we have next original (expanded) item, so we can show next item from all list
            var indexCorrection = 1
            // Example: allItems [H, L1, L2, X] and list [H, X]. Expanding H inserts L1 at 1 and L2
            // at 2, which gives [H, L1, L2, X].
            while (allItems.size > indexInAllItems + indexCorrection) {
                val nextItem = allItems[indexInAllItems + indexCorrection]
                if (nextItem is ProfileLabel) {
                    list.add(index + indexCorrection, nextItem)
                    indexCorrection++
                } else {
                    break
                }
            }
        }
    }

    /**
     * If [user] connection is waiting you to accept, accepts it and opens chat
     */
    fun acceptConnectionGreeting(user: UserBasicData) {
        if (_isLoading.value == true) return
        _isLoading.value = true
        // Stores the new relation status on the given user and then calls openChat, which reads
        // the stored userBasicData rather than this argument.
        repository.acceptConnectionGreeting(user).catchAndShow().onEach { relationStatus ->
            user.relationStatus = relationStatus
            openChat()
        }.onCompletion {
            _isLoading.value = false
        }.launchIn(viewModelScope)
    }

    /**
     * Sends your intent to have a conversation
     */
    fun sendConnectionGreeting(user: UserBasicData) {
        if (_isLoading.value == true) return
        _isLoading.value = true
        // Only the relation status is updated; unlike accepting, no chat is opened.
        repository.sendConnectionGreeting(user).catchAndShow().onEach { relationStatus ->
            user.relationStatus = relationStatus
        }.onCompletion {
            _isLoading.value = false
        }.launchIn(viewModelScope)
    }

    /**
     * Example: for another user who cannot be chatted with, the list is SendGreeting, CopyLink,
     * Share, Block, Report. On the user's own profile it is just CopyLink and Share. Before data
     * loads, the check below is not true, so SendMessage is offered.
     */
    fun showOptions() {
        val options = mutableListOf<ProfileOption>().apply {
            // current user profile has no sendMessage option
            if (!isCurrentUserProfile) {
                if (userBasicData?.getCanChatWithUser()?.not() == true) {
                    add(ProfileOption.SendGreeting)
                } else {
                    add(ProfileOption.SendMessage)
                }
            }
            add(ProfileOption.CopyLink)
            add(ProfileOption.Share)
            // When there is no current id, Block and Report are still offered.
            if (currentUserId == null || userId != currentUserId) {
                add(ProfileOption.Block)
                add(ProfileOption.Report)
            }
        }
        _optionsEvent.setEvent(options)
    }

    fun selectOption(option: ProfileOption) {
        when (option) {
            ProfileOption.SendMessage -> openChat()
            ProfileOption.SendGreeting -> openChat()
            ProfileOption.CopyLink -> _copyLinkEvent.setEvent(profileUrl)
            ProfileOption.Share -> {
                // If data has not loaded, the shared text starts with a single space before the
                // link.
                val url = userBasicData?.getFullName().orEmpty() + " " + profileUrl
                _shareEvent.setEvent(url)
            }
            // Needs loaded data for the name. The chat ability decides between asking for
            // confirmation and reporting that the block is not possible.
            ProfileOption.Block -> userBasicData?.getFullName()?.let {
                if (userBasicData?.getCanChatWithUser() == true) {
                    _blockConfirmationEvent.setEvent(it)
                } else {
                    _cannotBlockEvent.setEvent(it)
                }
            }
            ProfileOption.Report -> userBasicData?.let { _reportEmailEvent.setEvent(it) }
        }
    }

    /**
     * If chat is allowed, an event fires only when a conversationId exists; otherwise the user
     * data is sent so the screen can deal with the connection state.
     */
    fun openChat() {
        // user data is loaded
        val userBasicData = userBasicData ?: return
        if (userBasicData.getCanChatWithUser()) {
            userBasicData.conversationId?.let {
                _openChatEvent.setEvent(it)
            }
        } else {
            _processingUserStateEvent.setEvent(userBasicData)
        }
    }

    fun blockUser() {
        if (_isLoading.value == true) return
        _isLoading.value = true
        // Replaces userBasicData and the item lists from the block result, but leaves the title
        // and the official flag as they were.
        repository.blockUser(userId)
            .catchAndShow()
            .onEach { data ->
                userBasicData = data.userBasicData
                allItems = data.profileItems.toMutableList()
                processNewData(allItems)
            }
            .onCompletion {
                _isLoading.value = false
            }.launchIn(viewModelScope)
    }

    /**
     * The ViewModel is built through this factory: userId and requestedPrivacy come from the call
     * site, and the other constructor values are injected.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            userId: Int,
            requestedPrivacy: UserPrivacySettings,
        ): ProfileViewModel
    }
}
