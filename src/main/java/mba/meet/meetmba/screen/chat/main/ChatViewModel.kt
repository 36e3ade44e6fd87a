/*
 * Keeps the message list and compose state for one huddle's chat screen, combining paged loads
 * from ChatListRepository with live socket events. Pages come through loadDataRequest, are merged
 * by processNewData, counted by calculateOffset and turned into display items by processData,
 * which also places the unread divider and any pending scroll target. Socket events that arrive
 * before the first successful load are queued in eventBuffer and replayed in doOnCompletion, and
 * every event is ignored while the huddle is not joined. Sending first adds an undelivered
 * placeholder, which a later delivered NewMessage replaces or, on failure, is cached for
 * SendingWorker. UI actions go back to the screen as one-shot Event LiveData.
 */
package mba.meet.meetmba.screen.chat.main

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.tinder.scarlet.WebSocket
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.LinkedList
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import mba.meet.meetmba.core.data.state.NetworkStateObserver
import mba.meet.meetmba.core.extension.catchAndLog
import mba.meet.meetmba.core.extension.log
import mba.meet.meetmba.core.presentation.viewmodel.AppBasePaginationViewModel2
import mba.meet.meetmba.core.presentation.viewmodel.BasePaginationViewModel2
import mba.meet.meetmba.core.utils.livedata.Event
import mba.meet.meetmba.core.utils.livedata.VoidEvent
import mba.meet.meetmba.core.utils.livedata.setEvent
import mba.meet.meetmba.model.chat.HuddleInfo
import mba.meet.meetmba.model.chat.ImagePreviewArgs
import mba.meet.meetmba.model.chat.common.ChatItem
import mba.meet.meetmba.model.chat.draft.ChatDraftMessage
import mba.meet.meetmba.model.chat.header.ChatMessageHeader
import mba.meet.meetmba.model.chat.message.ChatMessage
import mba.meet.meetmba.model.chat.message.ChatMessageType
import mba.meet.meetmba.model.chat.message.MessageAttachment
import mba.meet.meetmba.model.chat.options.message.MessageOption
import mba.meet.meetmba.model.chat.reaction.ChatMessageReactions
import mba.meet.meetmba.model.chat.sender.Sender
import mba.meet.meetmba.model.chat.typing.TypingUsers
import mba.meet.meetmba.model.chat.unreads.UnreadMessages
import mba.meet.meetmba.model.socket.SocketError
import mba.meet.meetmba.model.socket.SocketEvent
import mba.meet.meetmba.model.user.CurrentUserData
import mba.meet.meetmba.repository.chat.ChatListRepository
import mba.meet.meetmba.repository.chat.ChatRequestParams
import mba.meet.meetmba.screen.chat.utils.ChatMessagesProcessor
import mba.meet.meetmba.screen.chat.utils.DummyMessageCreator
import mba.meet.meetmba.screen.chat.utils.VideoCallUrlGenerator
import mba.meet.meetmba.worker.SendingWorker
import okhttp3.RequestBody

/**
 * Built through AssistedFactory, so huddleId is supplied at creation and the other dependencies
 * are injected.
 */
class ChatViewModel @AssistedInject constructor(
    private val repository: ChatListRepository,
    private val user: CurrentUserData,
    @Assisted val huddleId: Int,
    private val videoCallUrlGenerator: VideoCallUrlGenerator,
    internal val workManager: WorkManager,
    networkStateObserver: NetworkStateObserver,
    private val websiteUrl: String,
) : AppBasePaginationViewModel2<ChatMessage, ChatItem>() {

    /**
     * Read once at construction. loadInitialData passes its negation as the isLoading flag, so a
     * chat that already has cached messages loads without that flag set.
     */
    val initialDataFromCache: Boolean = repository.checkIfCacheMessagesAvailable(huddleId)

    val isNetworkConnected = networkStateObserver.state.asLiveData()

    /**
     * The TypingUsers item is always appended as the last element, after the processed items.
     * Because of this, every position passed to the select*, reply, showMessageOptions and
     * setFirstVisiblePosition methods indexes this combined list, not _data.
     */
    val list: LiveData<List<ChatItem>> by lazy {
        combine(
            data,
            typingUsers,
        ) { items, users -> items.plusElement(users) }.asLiveData()
    }

    val canWrite: LiveData<Boolean?> by lazy { _canWrite.distinctUntilChanged() }
    val canSendMessage: LiveData<Boolean> by lazy { _canSendMessage.distinctUntilChanged() }
    val attachment: LiveData<Triple<String, RequestBody, Uri>?> by lazy { _attachment.distinctUntilChanged() }
    /**
     * Recomputed whenever the reply or the attachment changes, and true while either is set. It
     * uses the getter _isAdditionalInput, so it reads both current values on each change.
     */
    val isAdditionalInput: LiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>()
            .apply {
                addSource(_replyMessage) { value = _isAdditionalInput }
                addSource(_attachment) { value = _isAdditionalInput }
            }
    }

    /**
     * Current composer text. setMessage writes it, send-related methods read it synchronously, and
     * send clears it only after they have read it.
     */
    private var message = ""
    fun getMessage(): String = message

    /**
     * Set to true when a page request is built and reset to isAnyLoading in doOnCompletion.
     */
    private val _isUpdating = MutableLiveData<Boolean>()

    /**
     * Null means neither a server connection response nor loadCacheData has set it yet.
     * loadCacheData fills it only while it is still null, so a server answer that arrives first is
     * not overwritten by the cached value.
     */
    private val _canWrite = MutableLiveData<Boolean?>(null)
    private val _canSendMessage = MutableLiveData<Boolean>()
    /**
     * True only after joinHuddle's request has emitted. It gates processEvent, typing
     * notifications and direct sending in sendMessageWithText.
     */
    private var isJoined = false
    private val _replyMessage = MutableLiveData<ChatMessage?>(null)
    private val _attachment = MutableLiveData<Triple<String, RequestBody, Uri>?>(null)
    private val _openAttachmentEvent = MutableLiveData<Event<MessageAttachment>>()
    private val _imagePreviewEvent = MutableLiveData<Event<ImagePreviewArgs>>()
    private val _clearInputEvent = MutableLiveData<VoidEvent>()
    private val _messageOptionsEvent = MutableLiveData<Event<List<MessageOption>>>()
    private val _deleteMessageConfirmationEvent = MutableLiveData<VoidEvent>()
    private val _copyToClipboardEvent = MutableLiveData<Event<String>>()
    private val _copyMessageEvent = MutableLiveData<Event<String>>()
    private val _shareMessageEvent = MutableLiveData<Event<String>>()
    private val _downloadEvent = MutableLiveData<Event<MessageAttachment>>()
    private val _editMessageContentEvent = MutableLiveData<Event<String>>()
    private val _openUserProfileEvent = MutableLiveData<Event<Int>>()
    internal val _goToListBeginningEvent = MutableLiveData<VoidEvent>()
    private val _draftAttachmentUriEvent = MutableLiveData<Event<String>>()
    private val _reportMessageEvent = MutableLiveData<Event<ChatMessage>>()
    private val _scrollToPositionEvent = MutableLiveData<Event<Int>>()
    private val _reactions = MutableLiveData<List<String>>()
    private val _messageReactionsEvent = MutableLiveData<Event<ChatMessageReactions>>()

    /**
     * The message last passed to showMessageOptions. selectMessageOption acts on it, and it is not
     * cleared afterwards, so a later confirmed Delete still targets it.
     */
    private var messageForOptions: ChatMessage? = null
    /**
     * Non-null while an edit is in progress. send routes to sendEditedMessage, which clears it,
     * and checkSendingState allows sending even empty text while it is set.
     */
    private var messageIdForEdit: Int? = null
    /**
     * Set by selectMessageById after the messages up to the target have loaded, then consumed once
     * by findScrollToItemPosition on the next processData.
     */
    private var messageIdToScrollTo: Int? = null

    /**
     * Falls back to -1 when the user has no id.
     */
    val userId: Int get() = user.id ?: -1

    val userName get() = user.fullName

    /**
     * userId is read once here, so the processor keeps the id the user had when this ViewModel was
     * built.
     */
    private val chatMessagesProcessor = ChatMessagesProcessor(
        userId = userId,
        timeMergeDistance = MESSAGE_TIME_MERGE_DISTANCE,
    )

    private val dummyMessageCreator = DummyMessageCreator(
        user = user,
        getNextNotDeliveredMessageId = DummyMessageIdProvider(repository),
    )

    /**
     * Sent as the query in every request. While it is non-empty, addMessage inserts no live or
     * placeholder messages.
     */
    var searchText = ""
        private set

    /**
     * One-shot flag set by processHuddleInfo. The next findUnreadScrollPosition that places a
     * divider turns it off and records the divider's position for scrolling.
     */
    private var initialScrollToUnread = false
    /**
     * Unread count used to size pages and to place the divider. New messages from others increase
     * it, and deletions at positions below it decrease it.
     */
    private var initUnreadMessagesCount = 0

    // Page size grows in steps of DEFAULT_LIMIT so that all unread messages fit into the first page
    override val limit: Int
        get() = if (initUnreadMessagesCount > DEFAULT_LIMIT)
            /**
             * 95 unread gives ceil(95 / 40) = 3, so the limit is 120. Exactly 40 unread is not
             * greater than DEFAULT_LIMIT, so the limit stays 40.
             */
            DEFAULT_LIMIT * ceil(initUnreadMessagesCount / DEFAULT_LIMIT.toFloat()).toInt()
        else
            DEFAULT_LIMIT

    private var scrollItemPosition: Int? = null
    /**
     * Returns the pending scroll position and clears it, so each position is handed out only once.
     */
    fun getScrollItemPosition(): Int? {
        val result = scrollItemPosition
        scrollItemPosition = null
        return result
    }

    /**
     * Separate from initUnreadMessagesCount. setFirstVisiblePosition shrinks it as the user
     * scrolls, and new or deleted messages adjust it.
     */
    private var unreadMessagesCount = 0
    fun getUnreadMessagesCount(): Int {
        return unreadMessagesCount
    }

    /**
     * The divider item itself. findUnreadScrollPosition replaces it with a fresh UnreadMessages on
     * every processData.
     */
    private var unreadMessages = UnreadMessages(0)

    /**
     * The server's hasNextPage for the last page, which drives reachedEndOfData. selectMessageById
     * forces it to true.
     */
    internal var hasNextPage = false

    /**
     * Set by sends, edits, deletions and unread counts, and never reset in this class.
     */
    var areDataChanged = false
        private set

    val isUpdating: LiveData<Boolean> get() = _isUpdating

    /**
     * Each update assigns a modified copy instead of changing the current value in place.
     */
    private val typingUsers = MutableStateFlow(TypingUsers())

    val replyMessage: LiveData<ChatMessage?> get() = _replyMessage

    val openAttachmentEvent: LiveData<Event<MessageAttachment>> get() = _openAttachmentEvent

    val imagePreviewEvent: LiveData<Event<ImagePreviewArgs>> get() = _imagePreviewEvent

    val clearInputEvent: LiveData<VoidEvent> get() = _clearInputEvent

    val messageOptionsEvent: LiveData<Event<List<MessageOption>>> get() = _messageOptionsEvent

    val deleteMessageConfirmationEvent: LiveData<VoidEvent> get() = _deleteMessageConfirmationEvent

    val copyToClipboardEvent: LiveData<Event<String>> get() = _copyToClipboardEvent

    val copyMessageEvent: LiveData<Event<String>> get() = _copyMessageEvent

    val shareMessageEvent: LiveData<Event<String>> get() = _shareMessageEvent

    val downloadEvent: LiveData<Event<MessageAttachment>> get() = _downloadEvent

    val editMessageContentEvent: LiveData<Event<String>> get() = _editMessageContentEvent

    val openUserProfileEvent: LiveData<Event<Int>> get() = _openUserProfileEvent

    val goToListBeginningEvent: LiveData<VoidEvent> get() = _goToListBeginningEvent

    val draftAttachmentUriEvent: LiveData<Event<String>> get() = _draftAttachmentUriEvent

    val reportMessageEvent: LiveData<Event<ChatMessage>> get() = _reportMessageEvent

    val scrollToPositionEvent: LiveData<Event<Int>> get() = _scrollToPositionEvent

    val reactions: LiveData<List<String>> get() = _reactions

    val messageReactionsEvent: LiveData<Event<ChatMessageReactions>> get() = _messageReactionsEvent

    // Socket events received before the first data batch, replayed once it has loaded
    private val eventBuffer = LinkedList<SocketEvent>()

    /**
     * True while a reply target or an attachment is set.
     */
    private val _isAdditionalInput get() = _replyMessage.value != null || _attachment.value != null

    /**
     * Holds at most one pending undelivered-message check, because scheduleRefresh cancels the
     * previous one.
     */
    private var deliveredMessagesRefreshJob: Job? = null

    /**
     * joinHuddle cancels leaveJob and leaveHuddle cancels joinJob, so only the most recent of the
     * two keeps running.
     */
    private var joinJob: Job? = null
    private var leaveJob: Job? = null

    /**
     * Becomes true after the first successful completion. From then on loadInitialData uses
     * refreshCurrent instead of loadData, and socket events are processed at once instead of
     * buffered.
     */
    private var afterFirstDataBatch = false

    /**
     * Reactions are set synchronously. observeWebSocket starts only when isWebSocketReady emits,
     * and the first load starts right away.
     */
    init {
        _reactions.value = repository.getMessageReactions()
        repository.isWebSocketReady()
            .catchAndLog()
            .onEach { observeWebSocket() }
            .launchIn(viewModelScope)
        // Nothing is joined yet at this point, so this always starts a load through loadData and
        // then calls joinHuddle.
        loadInitialData()
    }

    private fun setJoined(value: Boolean) {
        isJoined = value
        checkSendingState()
    }

    // The end of data is derived from hasNextPage only
    override var reachedEndOfData: Boolean
        get() = !hasNextPage
        set(value) {}

    /**
     * _isUpdating is set before the flow is collected. For each emitted page, the map step records
     * hasNextPage and restarts the delayed undelivered check.
     */
    override fun loadDataRequest(
        amount: Int,
        limit: Int,
        offset: Int,
        isRefreshing: Boolean,
    ): Flow<List<ChatMessage>> {
        // Uses the current searchText, so a search changes every later page request.
        val params = getParams(amount, limit, offset, isRefreshing)
        _isUpdating.value = true
        // hasNextPage is the server's answer for this page.
        return repository
            .getMessages(params)
            .map { messages ->
                hasNextPage = messages.hasNextPage
                scheduleRefresh()
                messages.data
            }
    }

    private fun getParams(
        amount: Int,
        limit: Int,
        offset: Int,
        isRefreshing: Boolean,
    ): ChatRequestParams = ChatRequestParams(
        huddleId = huddleId,
        userId = userId,
        amount = amount,
        query = searchText,
        limit = limit,
        offset = offset,
        isRefreshing = isRefreshing,
    )

    /**
     * Only the latest call counts. 10 s (DELIVERED_MESSAGES_REFRESH_DELAY) after it, if any
     * message is marked sent but not delivered, refreshCurrent(true) runs. Placeholders handed to
     * scheduleDelayedSend have isSent set to false and do not trigger this.
     */
    internal fun scheduleRefresh() {
        deliveredMessagesRefreshJob?.cancel()
        deliveredMessagesRefreshJob = viewModelScope.launch {
            delay(DELIVERED_MESSAGES_REFRESH_DELAY)
            val listContainsUndeliveredMessages = _data.value
                .orEmpty()
                .any { message -> message.isSent && !message.isDelivered }
            if (listContainsUndeliveredMessages)
                refreshCurrent(true)
        }
    }

    /**
     * Starts three collections: connection state, write permission, and chat events.
     */
    private fun observeWebSocket() {
        repository
            .getWebSocketState()
            .catchAndLog()
            .onEach { event ->
                when (event) {
                    is WebSocket.Event.OnConnectionClosing,
                    is WebSocket.Event.OnConnectionClosed,
                    is WebSocket.Event.OnConnectionFailed,
                    -> setJoined(false)
                    is WebSocket.Event.OnConnectionOpened<*> -> loadInitialData()
                    else -> Unit
                }
                "Connection event: $event".log()
            }
            .launchIn(viewModelScope)
        // Responses carrying no huddleId are applied too. Each response updates the in-memory
        // write state, recomputes whether sending is allowed, and saves the write state in the
        // repository.
        repository
            .observeConnectionResponse()
            .catchAndLog()
            .filter { response -> response.huddleId == null || response.huddleId == huddleId }
            .onEach { response ->
                _canWrite.value = response.canSendMessage
                checkSendingState()
                repository.setHuddleWriteState(huddleId, response.canSendMessage)
            }
            .launchIn(viewModelScope)
        // buffer() lets events queue up while the collector is still handling an earlier one.
        repository
            .observeEvents()
            .catchAndLog()
            .buffer()
            .onEach { event ->
                "Event: $event | Joined: $isJoined".log()
                // Before the first successful load, events are kept in order in eventBuffer and
                // replayed by doOnCompletion.
                if (afterFirstDataBatch)
                    processEvent(event)
                else
                    eventBuffer.add(event)
            }
            .launchIn(viewModelScope)
    }

    /**
     * super.start() runs first, then the draft and the cached write state are applied.
     */
    override fun start() {
        super.start()
        loadCacheData()
    }

    /**
     * Every non-null draft emitted is applied. With no cached write state, writing defaults to
     * true.
     */
    private fun loadCacheData() {
        repository
            .getDraftMessage(huddleId)
            .catchAndLog()
            .onEach { draftMessage ->
                if (draftMessage != null)
                    setDraftMessage(draftMessage)
            }
            .launchIn(viewModelScope)
        val huddleWriteState = repository.checkHuddleWriteState(huddleId)
        // The cached value is used only if no server connection response has set _canWrite yet.
        if (_canWrite.value == null) {
            _canWrite.value = huddleWriteState ?: true
            checkSendingState()
        }
    }

    /**
     * The draft text goes back to the input through the edit-content event. A reply target takes
     * precedence, so a draft attachment URI is restored only when there is no parent message. The
     * restored reply drops its own parent.
     */
    private fun setDraftMessage(draftMessage: ChatDraftMessage) {
        _editMessageContentEvent setEvent draftMessage.content
        draftMessage.parentMessage?.let { parentMessage ->
            _replyMessage.value = ChatMessage(
                fields = parentMessage,
                parentMessage = null,
            )
        } ?: draftMessage.attachmentUri?.let { attachmentUri ->
            _draftAttachmentUriEvent setEvent attachmentUri
        }
    }

    /**
     * Only a positive unread count changes state. Both counters start from it, so the next load is
     * sized to hold all unread messages and the screen scrolls to the divider. The following
     * loadInitialData then reloads even if already joined.
     */
    fun processHuddleInfo(huddleInfo: HuddleInfo) {
        huddleInfo.unreadMessages?.let { unreadMessages ->
            if (unreadMessages > 0) {
                unreadMessagesCount = unreadMessages
                initUnreadMessagesCount = unreadMessages
                initialScrollToUnread = true
                areDataChanged = true
            }
        }
        loadInitialData()
    }

    /**
     * When already joined and nothing is unread, this returns without reloading. For example, a
     * reconnect resets isJoined to false, so it goes on to reload and rejoin.
     */
    private fun loadInitialData() {
        if (isJoined && initUnreadMessagesCount == 0)
            return
        val isCached = initialDataFromCache
        // With more than 40 unread, the request is expanded to the larger limit.
        val isExpanded = initUnreadMessagesCount > DEFAULT_LIMIT
        val isLoading = !isCached
        if (afterFirstDataBatch)
            refreshCurrent(isExpanded, isLoading)
        else
            loadData(isExpanded, isLoading)
        // Called after every load request and does nothing when already joined or while a join is
        // running.
        joinHuddle()
    }

    /**
     * The join is retried on every failure until it succeeds or joinJob is cancelled. Each
     * emission marks the chat joined.
     */
    fun joinHuddle() {
        if (isJoined)
            return
        if (joinJob?.isActive == true)
            return
        leaveJob?.cancel()
        joinJob = repository
            .joinHuddleWebSocket(huddleId)
            .retry { true }
            .catchAndLog()
            .onEach { setJoined(true) }
            .launchIn(viewModelScope)
    }

    /**
     * Events are dropped while not joined, including those replayed from eventBuffer. For
     * SocketError, msg is passed to sendMessage and msgRes is used only when msg is null.
     */
    private fun processEvent(event: SocketEvent) {
        if (!isJoined)
            return
        when (event) {
            is SocketEvent.NewMessage -> addMessage(event, true)
            is SocketEvent.UpdateMessage -> updateMessage(event)
            is SocketEvent.DeleteMessage -> deleteMessage(event)
            is SocketEvent.IsTyping -> handleTypingUserEvent(event.user)
            is SocketEvent.AddReaction -> addReaction(event)
            is SocketEvent.DeleteReaction -> deleteReaction(event)
            is SocketEvent.UpdateReaction -> updateReaction(event)
            is SocketError -> {
                event.msg?.let { sendMessage(it) } ?: event.msgRes?.let { sendMessage(it) }
            }
            else -> Unit
        }
    }

    /**
     * Returns the inserted message, or null when nothing is added. A delivered message goes right
     * after the last delivered one, so placeholders after it stay at the end, and an undelivered
     * one is appended at the end. Example with ids [5, 6, 7] then a placeholder: delivered id 8
     * removes the matching placeholder and is inserted at index 3, while delivered id 7 is dropped
     * as already present. On an empty list the last id is -1, so any id of 0 or more is added at
     * index 0.
     */
    private fun addMessage(event: SocketEvent.NewMessage, isDelivered: Boolean): ChatMessage? {
        if (searchText.isNotEmpty())
            return null
        val newList = _data.value.orEmpty().toMutableList()
        if (isDelivered)
            removeFirstNotDelivered(newList, event)
        val lastMessageIndex = findLastMessageIndex(newList, isDelivered)
        val lastMessageId = newList.getOrNull(lastMessageIndex)?.id ?: -1
        if (lastMessageId >= event.messageId)
            return null
        val message = addMessage(newList, lastMessageIndex + 1, event, isDelivered)
        repository
            .insertMessageToCache(huddleId, message)
            .catchAndLog()
            .launchIn(viewModelScope)
        // Counts as unread when the sender id is null or differs from the current user, and only
        // while an unread count is already active.
        if (event.user.id?.let { it != userId } != false && unreadMessagesCount != 0) {
            initUnreadMessagesCount++
            unreadMessagesCount++
        }
        // offset counts delivered messages only, the same way calculateOffset does.
        if (isDelivered)
            offset++
        _data.value = newList
        return message
    }

    // Drops the local placeholder that corresponds to the delivered message
    private fun removeFirstNotDelivered(newList: MutableList<ChatMessage>, event: SocketEvent.NewMessage) {
        // A placeholder matches when content, attachment raw name and parent id are all equal.
        // Only the first match is removed from the list and from the cache.
        newList.indexOfFirst { message ->
            !message.isDelivered &&
                message.content == event.message &&
                message.attachment?.rawName == event.attachment?.rawName &&
                message.parentMessage?.id == event.parentMessage?.messageId
        }.takeIf { it != -1 }?.let { notDeliveredMessageIndex ->
            val removedMessage = newList.removeAt(notDeliveredMessageIndex)
            repository
                .deleteMessageFromCache(removedMessage)
                .catchAndLog()
                .launchIn(viewModelScope)
        }
    }

    /**
     * For delivered messages, gives the index of the last delivered item, or -1 if there is none.
     * For undelivered ones, gives the last index. Example [D, D, U]: previous() returns U, then
     * the D at index 1, and nextIndex() then returns 1.
     */
    private fun findLastMessageIndex(list: List<ChatMessage>, isDelivered: Boolean): Int =
        if (isDelivered)
            list.listIterator(list.size).run {
                while (hasPrevious())
                    if (previous().isDelivered)
                        return nextIndex()
                -1
            }
        else
            list.size - 1

    /**
     * The message is typed Me when the event's sender id equals userId, otherwise Other. It is
     * inserted into the given list at position.
     */
    private fun addMessage(
        list: MutableList<ChatMessage>,
        position: Int,
        event: SocketEvent.NewMessage,
        isDelivered: Boolean,
    ): ChatMessage {
        val type = when (userId) {
            event.user.id -> ChatMessageType.Me
            else -> ChatMessageType.Other
        }
        return repository.getExpirationId().let { expirationId ->
            ChatMessage.create(huddleId, event, type, isDelivered, expirationId)
        }.also { message ->
            list.add(position, message)
        }
    }

    /**
     * areDataChanged is set even when the message is not loaded. Only Me and Other messages get
     * new content, and other item types are left as they are.
     */
    private fun updateMessage(event: SocketEvent.UpdateMessage) {
        areDataChanged = true
        val newList = _data.value.orEmpty().toMutableList()
        val position = newList.indexOfFirst { it.id == event.messageId }
        if (position == -1)
            return
        val newMessage = newList[position].let { oldMessage ->
            when (oldMessage.type) {
                ChatMessageType.Me, ChatMessageType.Other -> oldMessage.copyWithNewContent(event.content)
                else -> null
            }
        }
        if (newMessage != null) {
            repository
                .updateMessageInCache(newMessage)
                .catchAndLog()
                .launchIn(viewModelScope)
            newList[position] = newMessage
            _data.value = newList
        }
    }

    /**
     * Only a delivered message lowers offset. The unread counters go down only when the removed
     * index is below them: with 3 unread, deleting at index 1 leaves 2, and deleting at index 5
     * leaves 3. A message that is no longer present returns early, so a second delete of the same
     * id changes nothing.
     */
    private fun deleteMessage(event: SocketEvent.DeleteMessage) {
        areDataChanged = true
        val newList = _data.value.orEmpty().toMutableList()
        val position = newList.indexOfFirst { it.id == event.messageId }
        if (position == -1)
            return
        newList.getOrNull(position)?.let { message ->
            repository
                .deleteMessageFromCache(message)
                .catchAndLog()
                .launchIn(viewModelScope)
            if (message.isDelivered)
                offset--
            newList.removeAt(position)
        }
        if (position < initUnreadMessagesCount)
            initUnreadMessagesCount--
        if (position < unreadMessagesCount)
            unreadMessagesCount--
        _data.value = newList
    }

    /**
     * Own typing events are ignored. Each event starts its own 3 s timer (TYPING_USER_TIMEOUT)
     * that removes that user again.
     */
    private fun handleTypingUserEvent(user: Sender) {
        if (user.id == userId)
            return
        typingUsers.apply { value = value.copy().apply { add(user) } }
        viewModelScope.launch {
            delay(TYPING_USER_TIMEOUT)
            typingUsers.apply { value = (value.copy().apply { remove(user) }) }
        }
    }

    /**
     * For the current user's event, a reaction equal to the stored userReaction is skipped,
     * because setReaction already applied it locally. Otherwise the user's reaction is replaced
     * and the reaction count goes up by one.
     */
    private fun addReaction(event: SocketEvent.AddReaction) {
        var message = _data.value
            .orEmpty()
            .firstOrNull { it.id == event.messageId }
            ?: return
        if (event.userId == userId)
            if (event.reaction == message.userReaction)
                return
            else
                message = message.copyWithNewUserReaction(event.reaction)
        val newReactions = message
            .reactions
            .toMutableMap()
            .also { reactions ->
                addReaction(reactions, event.reaction)
            }
        swapMessageInCurrentData(message.copyWithNewReactions(newReactions))
    }

    /**
     * The current user's event is applied only when it matches the stored reaction, which is then
     * cleared to "". Events from other users only lower the count.
     */
    private fun deleteReaction(event: SocketEvent.DeleteReaction) {
        var message = _data.value
            .orEmpty()
            .firstOrNull { it.id == event.messageId }
            ?: return
        if (event.userId == userId)
            if (event.reaction != message.userReaction)
                return
            else
                message = message.copyWithNewUserReaction("")
        val newReactions = message
            .reactions
            .toMutableMap()
            .also { reactions ->
                deleteReaction(reactions, event.reaction)
            }
        swapMessageInCurrentData(message.copyWithNewReactions(newReactions))
    }

    /**
     * Moves one count from oldReaction to reaction, using the same own-user check as addReaction.
     */
    private fun updateReaction(event: SocketEvent.UpdateReaction) {
        var message = _data.value
            .orEmpty()
            .firstOrNull { it.id == event.messageId }
            ?: return
        if (event.userId == userId)
            if (event.reaction == message.userReaction)
                return
            else
                message = message.copyWithNewUserReaction(event.reaction)
        val newReactions = message
            .reactions
            .toMutableMap()
            .also { reactions ->
                updateReaction(reactions, event.oldReaction, event.reaction)
            }
        swapMessageInCurrentData(message.copyWithNewReactions(newReactions))
    }

    private fun updateReaction(reactions: MutableMap<String, Int>, oldReaction: String, newReaction: String) {
        // Removing first and then adding means a blank new reaction removes the old one without
        // adding anything.
        deleteReaction(reactions, oldReaction)
        addReaction(reactions, newReaction)
    }

    private fun addReaction(reactions: MutableMap<String, Int>, reaction: String) {
        // A blank reaction is never counted.
        if (reaction.isNotBlank()) {
            val previousValue = reactions[reaction] ?: 0
            reactions[reaction] = previousValue + 1
        }
    }

    private fun deleteReaction(reactions: MutableMap<String, Int>, reaction: String) {
        // Counts never go below zero, and entries that drop to 0 stay in the map. For example
        // {"a": 1} after deleting "a" becomes {"a": 0}. showReactionsDetails filters those zero
        // entries out.
        if ((reactions[reaction] ?: 0) > 0) {
            val previousValue = reactions[reaction] ?: 0
            reactions[reaction] = previousValue - 1
        }
    }

    /**
     * The divider is inserted before the scroll target is searched, so the target's index already
     * accounts for it.
     */
    override fun processData(data: List<ChatMessage>): List<ChatItem> {
        return chatMessagesProcessor
            .processMessages(data)
            .toMutableList()
            .apply {
                findUnreadScrollPosition(this)
                findScrollToItemPosition(this)
            }
    }

    // Inserts the unread messages divider after the oldest unread message from other users
    private fun findUnreadScrollPosition(items: MutableList<ChatItem>) {
        // The local counter shadows the field, and this.unreadMessages below is the divider item.
        // The loop walks items, counting down only delivered messages from other users, and stops
        // at the message where the count reaches 0. Example with 2 unread and items [M(other), H,
        // M(me), M(other), H]: the count reaches 0 at index 3, index 4 is a header so the divider
        // goes to 5. If too few messages have loaded, no divider is added.
        unreadMessages = UnreadMessages(initUnreadMessagesCount)
        var unreadMessages = initUnreadMessagesCount
        if (unreadMessages <= 0)
            return
        var itemPosition = -1
        var i = 0
        while (i < items.size) {
            val item = items[i]
            val isMessage = item is ChatMessage
            if (isMessage) {
                val message = item as ChatMessage
                if (message.isDelivered && message.sender.id != userId)
                    unreadMessages--
            }
            if (isMessage && unreadMessages == 0) {
                itemPosition = i
                break
            }
            i++
        }
        if (itemPosition == -1)
            return
        var position = itemPosition + 1
        if (items.getOrNull(position) is ChatMessageHeader)
            position++
        items.add(position, this.unreadMessages)
        if (initialScrollToUnread) {
            initialScrollToUnread = false
            scrollItemPosition = position
        }
    }

    /**
     * The target id is consumed even when it is not found in the items, so the scroll is attempted
     * only once.
     */
    private fun findScrollToItemPosition(items: List<ChatItem>) {
        val id = messageIdToScrollTo ?: return
        messageIdToScrollTo = null
        val position = items
            .indexOfFirst { it is ChatMessage && it.id == id }
            .takeIf { it != -1 }
            ?: return
        scrollItemPosition = position
    }

    /**
     * The zeroed params are built only to read isBasic for the current search. If it is basic, the
     * last newData.size messages are replaced: 100 loaded plus 40 new gives the first 60 followed
     * by the 40 new. If not, the first requestOffset messages are kept and newData is appended.
     * When isNewData is set, newData replaces everything.
     */
    override suspend fun processNewData(requestOffset: Int, newData: List<ChatMessage>): List<ChatMessage> {
        val params = getParams(0, 0, 0, false)
        return if (!isNewData) {
            val messages = _data.value.orEmpty()
            if (params.isBasic)
                messages.dropLast(newData.size) + newData
            else
                messages.take(requestOffset) + newData
        } else newData
    }

    /**
     * The next offset is the number of delivered messages in the processed items, ignoring
     * requestOffset. For example, 40 messages of which 2 are placeholders give 38.
     */
    override suspend fun calculateOffset(
        requestOffset: Int,
        newData: List<ChatMessage>,
        processedData: List<ChatItem>,
    ) = processedData.count { item -> item is ChatMessage && item.isDelivered }

    /**
     * After an error, queued events stay in eventBuffer and the buffering state is unchanged.
     * After a success, the queue is drained oldest first through processEvent.
     */
    override fun doOnCompletion(error: Throwable?) {
        super.doOnCompletion(error)
        _isUpdating.value = isAnyLoading
        if (error != null)
            return
        afterFirstDataBatch = true
        while (eventBuffer.isNotEmpty()) {
            eventBuffer.poll()?.let { event ->
                processEvent(event)
            }
        }
    }

    /**
     * An unchanged text is ignored, so a typing notification goes out only on a real change, and
     * only while joined.
     */
    fun setMessage(message: String) {
        if (this.message == message)
            return
        this.message = message
        checkSendingState()
        if (!isJoined)
            return
        repository
            .sendIsTyping(huddleId)
            .catchAndLog()
            .launchIn(viewModelScope)
    }

    /**
     * Both write permission and send readiness must be true. An edit takes precedence over a new
     * message. The text is cleared after the send methods have read it.
     */
    fun send() {
        if (_canWrite.value != true || _canSendMessage.value != true)
            return
        areDataChanged = true
        if (messageIdForEdit != null) {
            sendEditedMessage(messageIdForEdit!!)
        } else {
            sendMessage()
        }
        message = ""
        _clearInputEvent.setEvent()
        checkSendingState()
    }

    // An emptied edited message deletes the message
    private fun sendEditedMessage(messageId: Int) {
        (if (message.isEmpty())
            repository.deleteMessage(messageId)
        else
            repository.updateMessage(messageId, message))
            .catchAndLog()
            .launchIn(viewModelScope)
        // Cleared right away, without waiting for the request result.
        messageIdForEdit = null
    }

    /**
     * An attachment takes precedence over text. The reply target is cleared only on the text path,
     * and setAttachment has already cleared it before an attachment is sent.
     */
    private fun sendMessage() {
        val attachmentToSend = _attachment.value
        if (attachmentToSend != null) {
            sendMessageWithAttachment(attachmentToSend)
            _attachment.value = null
        } else {
            sendMessageWithText()
            _replyMessage.value = null
        }
    }

    /**
     * The placeholder is added before the upload starts. If the upload fails, it is queued for the
     * worker, and a null placeholder (rejected by addMessage) is not queued.
     */
    private fun sendMessageWithAttachment(attachment: Triple<String, RequestBody, Uri>) {
        val tmp = addNewNotDeliveredMessage(message, attachment, null)
        repository
            .sendMessageWithFile(huddleId, message, attachment.second, attachment.first)
            .catchAndLog { _ -> scheduleDelayedSend(tmp) }
            .launchIn(viewModelScope)
    }

    /**
     * While not joined, nothing is sent directly and the placeholder goes straight to the worker
     * queue. A reply still emits the go-to-beginning event in both branches.
     */
    private fun sendMessageWithText() {
        val parentMessage = _replyMessage.value
        val parentMessageId = parentMessage?.id
        val tmp = addNewNotDeliveredMessage(message, null, parentMessage)
        if (isJoined) {
            repository
                .sendMessage(huddleId, message, parentMessageId)
                .catchAndLog { _ -> scheduleDelayedSend(tmp) }
                .onEach {
                    if (parentMessageId != null)
                        _goToListBeginningEvent.setEvent()
                }
                .launchIn(viewModelScope)
        } else {
            scheduleDelayedSend(tmp)
            if (parentMessageId != null) {
                _goToListBeginningEvent.setEvent()
            }
        }
    }

    /**
     * Returns null when addMessage rejects the dummy event, for example while a search is active.
     */
    private fun addNewNotDeliveredMessage(
        message: String,
        attachmentData: Triple<String, RequestBody, Uri>?,
        parentMessage: ChatMessage?,
    ) = dummyMessageCreator.createDummyNewMessageEvent(message, attachmentData, parentMessage).let { event ->
        addMessage(event, false)
    }

    // Stores the unsent message in the cache and lets the worker send it later
    private fun scheduleDelayedSend(tempMsg: ChatMessage?) {
        // isSent = false keeps the placeholder out of the periodic undelivered check. The worker
        // is scheduled after the cache insert finishes, whether it succeeded or failed.
        tempMsg?.fields?.isSent = false
        if (tempMsg != null)
            repository
                .insertMessageToCache(huddleId, tempMsg)
                .catchAndLog()
                .onCompletion { SendingWorker.scheduleWork(workManager) }
                .launchIn(viewModelScope)
    }

    /**
     * An attachment replaces any reply target.
     */
    fun setAttachment(file: RequestBody, filename: String, uri: Uri) {
        _attachment.value = Triple(filename, file, uri)
        _replyMessage.value = null
        checkSendingState()
    }

    private fun checkSendingState() {
        // Example: with write permission, a blank text "  ", no edit and no attachment, this gives
        // false. An ongoing edit with empty text gives true, and sending it deletes the message.
        _canSendMessage.value = _canWrite.value == true && (message.isNotBlank() || messageIdForEdit != null || _attachment.value != null)
    }

    fun selectAttachment(position: Int) {
        // Positions that are not messages, or messages without an attachment, are ignored.
        val attachment = (list.value?.getOrNull(position) as? ChatMessage)?.attachment ?: return
        _openAttachmentEvent setEvent attachment
    }

    fun selectImage(position: Int) {
        val attachment = (list.value?.getOrNull(position) as? ChatMessage)?.attachment ?: return
        // Only images that have a path are previewed.
        if (!attachment.isImage)
            return
        val filePath = attachment.path ?: return
        _imagePreviewEvent setEvent ImagePreviewArgs(
            position = position,
            path = filePath,
            name = attachment.rawName,
        )
    }

    /**
     * Previews the image attached to the message this one replies to, using the same checks as
     * selectImage.
     */
    fun selectReplyImage(position: Int) {
        val attachment = (list.value?.getOrNull(position) as? ChatMessage)
            ?.parentMessage
            ?.attachment ?: return
        if (!attachment.isImage)
            return
        val filePath = attachment.path ?: return
        _imagePreviewEvent setEvent ImagePreviewArgs(
            position = position,
            path = filePath,
            name = attachment.rawName,
        )
    }

    /**
     * An undelivered message offers only Delete. Example for an own delivered message with text
     * and an attachment path, write permission and no reactions: [React, Reply, Share], then Copy
     * after Reply, CopyLink before the last item, then Download, Edit, Delete and CopyMessageLink.
     * The result is [React, Reply, Copy, CopyLink, Share, Download, Edit, Delete,
     * CopyMessageLink].
     */
    fun showMessageOptions(position: Int) {
        val message = (list.value?.getOrNull(position) as? ChatMessage) ?: return
        messageForOptions = message
        if (!message.isDelivered) {
            _messageOptionsEvent setEvent listOf(MessageOption.Delete)
            return
        }
        val canWriteToHuddle = _canWrite.value == true
        val options = mutableListOf<MessageOption>()
        if (canWriteToHuddle)
            options.addAll(listOf(MessageOption.React, MessageOption.Reply, MessageOption.Share))
        else
                options.add(MessageOption.Share)
        if (message.hasReactions)
            options.add(MessageOption.ViewReactions)
        if (message.content.isNotEmpty()) {
            val replyIndex = options.indexOfFirst { it == MessageOption.Reply }
            // Without write permission there is no Reply, so the index is -1 and Copy goes first.
            options.add(replyIndex + 1, MessageOption.Copy)
        }
        message.attachment?.path?.let {
            options.add(options.size - 1, MessageOption.CopyLink)
            options.add(MessageOption.Download)
        }
        if (canWriteToHuddle && message.type == ChatMessageType.Me)
            options.addAll(listOf(MessageOption.Edit, MessageOption.Delete))
        if (message.sender.id != userId)
            options.add(MessageOption.Report)
        options.add(MessageOption.CopyMessageLink)
        _messageOptionsEvent setEvent options
    }

    /**
     * Acts on messageForOptions. Delete first asks for confirmation and deletes only when called
     * again with confirmed = true. CopyLink copies an empty string when there is no attachment
     * path.
     */
    fun selectMessageOption(option: MessageOption, confirmed: Boolean = false) {
        val message = messageForOptions ?: return
        when (option) {
            MessageOption.Copy -> _copyMessageEvent setEvent message.content
            MessageOption.Download -> message.attachment?.let { attachment ->
                _downloadEvent setEvent attachment
            }
            MessageOption.ViewReactions -> showReactionsDetails(message)
            MessageOption.Share -> share(message)
            MessageOption.CopyLink -> _copyToClipboardEvent setEvent (message.attachment?.path ?: "")
            // React also sets the reply target, which setReaction(reaction) then reacts to and
            // clears.
            MessageOption.Reply, MessageOption.React -> {
                _replyMessage.value = message
                _attachment.value = null
            }
            MessageOption.Edit -> {
                messageIdForEdit = message.id
                _editMessageContentEvent setEvent message.content
                _attachment.value = null
                _replyMessage.value = null
            }
            MessageOption.Delete -> {
                if (confirmed)
                    deleteMessage(message)
                else
                    _deleteMessageConfirmationEvent.setEvent()
            }
            MessageOption.Report -> _reportMessageEvent setEvent message
            MessageOption.CopyMessageLink -> _copyToClipboardEvent setEvent "$websiteUrl/huddles/huddle?id=$huddleId&messageId=${message.id}"
            else -> Unit
        }
    }

    private fun share(message: ChatMessage) {
        _shareMessageEvent setEvent message.messageReportContent
    }

    fun reply(position: Int) {
        val message = (list.value?.getOrNull(position) as? ChatMessage) ?: return
        _replyMessage.value = message
        _attachment.value = null
    }

    /**
     * An undelivered placeholder is removed only locally and from the cache, with no server
     * request.
     */
    private fun deleteMessage(message: ChatMessage) {
        if (message.isDelivered)
            // A delivered message is removed locally once the server has deleted it (the
            // DeleteMessage socket event may remove it first). A failed request keeps it.
            repository
                .deleteMessage(message.id)
                .onEach {
                    // If the socket event already removed the message, this finds no match and
                    // returns before changing offset or the unread counts again.
                    deleteMessage(SocketEvent.DeleteMessage(message.id))
                }
                .catchAndLog()
                .launchIn(viewModelScope)
        else
            deleteMessage(SocketEvent.DeleteMessage(message.id))
    }

    fun closeAdditionalInput() {
        _replyMessage.value = null
        _attachment.value = null
    }

    /**
     * An unchanged query is ignored, and any other query reloads the current data.
     */
    fun setSearchQuery(query: String) {
        if (query == searchText)
            return
        searchText = query
        refreshCurrent(true)
    }

    fun setFirstVisiblePosition(position: Int) {
        // Only positions inside the current unread range update it. The new count is the number of
        // items from other users above the position: with 5 unread, position 3 and two such
        // messages among items 0 to 2, it becomes 2.
        if (position in 0 until unreadMessagesCount)
            unreadMessagesCount = (list.value
                ?.toMutableList()
                ?.let { list ->
                    list.withIndex().count { (index, item) ->
                        index < position && item is ChatMessage && item.sender.id != userId
                    }
                }
                ?: 0)
    }

    fun createVideoCallUrl() = videoCallUrlGenerator.create()

    /**
     * Only header items carry a sender, so taps on other items are ignored.
     */
    fun selectSender(position: Int) {
        val senderId = (list.value?.getOrNull(position) as? ChatMessageHeader)?.sender?.id ?: return
        _openUserProfileEvent setEvent senderId
    }

    fun selectParentMessage(position: Int) {
        val parentMessage = (list.value?.getOrNull(position) as? ChatMessage)?.parentMessage ?: return
        selectMessageById(parentMessage.id)
    }

    // Scrolls to a loaded message or loads all messages up to it
    fun selectMessageById(messageId: Int) {
        // A target that is already loaded just triggers a scroll. Otherwise pending loads are
        // cancelled and every message up to the target is fetched. That data replaces the list,
        // offset becomes its delivered count, more pages are marked available, and the scroll
        // happens in the next processData.
        val list = list.value ?: emptyList()
        list.indexOfFirst { item -> item.id == messageId }.takeIf { it != -1 }?.let { position ->
            _scrollToPositionEvent setEvent position
            return
        }
        cancelLoads(true)
        changeLoadingState(true, BasePaginationViewModel2.LoadingType.Main)
        repository
            .getMessagesUntilMessage(huddleId, messageId, userId)
            .flowOn(Dispatchers.Default)
            .catchAndLog()
            .onEach { data ->
                messageIdToScrollTo = messageId
                // The raw messages serve as both arguments, since only the delivered count
                // matters.
                val offset = calculateOffset(0, data, data)
                this.offset = offset
                hasNextPage = true
                _data.value = data
            }
            .onEmpty { changeLoadingState(false, BasePaginationViewModel2.LoadingType.Main) }
            .onCompletion { changeLoadingState(false, BasePaginationViewModel2.LoadingType.Main) }
            .launchIn(viewModelScope)
    }

    fun setReaction(position: Int, reaction: String) {
        val message = (list.value?.getOrNull(position) as? ChatMessage) ?: return
        setReaction(message, reaction)
    }

    /**
     * Used after the React option has stored the message as the reply target, and clears that
     * target afterwards.
     */
    fun setReaction(reaction: String) {
        val replyMessage = _replyMessage.value
        if (replyMessage != null) {
            setReaction(replyMessage, reaction)
            _replyMessage.value = null
        }
    }

    // Applies the reaction locally and restores the message if the request fails
    private fun setReaction(message: ChatMessage, reaction: String) {
        // Choosing the current reaction again toggles it off. With previous "a", choosing "a"
        // gives "", so "a" is lowered and nothing is added. With previous "", choosing "b" only
        // adds "b". An empty reaction is what the server receives for a removal.
        val previousReaction = message.userReaction
        val newReaction = if (previousReaction == reaction) "" else reaction
        val newReactions = message
            .reactions
            .toMutableMap()
            .also { reactions ->
                updateReaction(reactions, previousReaction, newReaction)
            }
        swapMessageInCurrentData(message.copyWithNewReactions(newReactions).copyWithNewUserReaction(newReaction))
        repository
            .setMessageReaction(huddleId, message.id, newReaction)
            .catchAndShow { _ ->
                swapMessageInCurrentData(message)
            }
            .launchIn(viewModelScope)
    }

    /**
     * A message no longer in the list is skipped, and then the cache is not updated either.
     */
    private fun swapMessageInCurrentData(message: ChatMessage) {
        val newList = _data.value.orEmpty().toMutableList()
        val position = newList.indexOfFirst { it.id == message.id }
        if (position == -1)
            return
        newList[position] = message
        _data.value = newList
        repository
            .updateMessageInCache(message)
            .catchAndLog()
            .launchIn(viewModelScope)
    }

    fun showReactions(position: Int) {
        val message = (list.value?.getOrNull(position) as? ChatMessage) ?: return
        showReactionsDetails(message)
    }

    /**
     * Reactions whose count dropped to 0 are left out, and nothing is shown when none remain.
     */
    private fun showReactionsDetails(message: ChatMessage) {
        val reactions = message.reactions.filterValues { it > 0 }
        if (reactions.isNotEmpty())
            _messageReactionsEvent setEvent ChatMessageReactions(huddleId, message.id, reactions)
    }

    fun repeatReactionDetailsRequest() {
        // Wraps the last shown reaction details in a new event so the screen can handle them
        // again.
        _messageReactionsEvent.value?.content?.let { _messageReactionsEvent setEvent it }
    }

    /**
     * A reply target alone does not make a draft. The attachment is kept only as its URI string,
     * not as the request body.
     */
    fun getDraftMessage(): ChatDraftMessage? {
        val attachmentUri = _attachment.value?.third?.toString()
        if (message.isEmpty() && attachmentUri.isNullOrEmpty())
            return null
        val replyMessage = _replyMessage.value?.fields
        return ChatDraftMessage(
            huddleId = huddleId,
            content = message,
            parentMessage = replyMessage,
            attachmentUri = attachmentUri,
        )
    }

    override fun onCleared() {
        // viewModelScope is cancelled when the ViewModel is cleared, so the leave request runs in
        // GlobalScope to outlive it.
        joinJob?.cancel()
        repository
            .leaveHuddleWebSocket(huddleId)
            .catchAndLog()
            .launchIn(GlobalScope)
        super.onCleared()
    }

    /**
     * A leave already in progress is not restarted. The leave is retried on every failure until it
     * succeeds or is cancelled, and its emission marks the chat not joined.
     */
    fun leaveHuddle() {
        if (leaveJob?.isActive == true)
            return
        joinJob?.cancel()
        leaveJob = repository
            .leaveHuddleWebSocket(huddleId)
            .retry { true }
            .catchAndLog()
            .onEach { setJoined(false) }
            .launchIn(viewModelScope)
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(huddleId: Int): ChatViewModel
    }

    companion object {
        private const val MESSAGE_TIME_MERGE_DISTANCE = 360000L
        /**
         * Both this value and TYPING_USER_TIMEOUT are passed to delay, so they are in
         * milliseconds: 10 s and 3 s.
         */
        private const val DELIVERED_MESSAGES_REFRESH_DELAY = 10000L
        private const val TYPING_USER_TIMEOUT = 3000L
        /**
         * Base page size, also the step by which limit grows to fit unread messages.
         */
        private const val DEFAULT_LIMIT = 40
    }
}
