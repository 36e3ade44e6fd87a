/*
 * Serves chat data for huddles by combining a GraphQL service, a Retrofit service, a lazily
 * created WebSocket service, Room DAOs and a storage service. Most public methods wrap a body in
 * flowRequest from BaseRepository and hand the work to helper functions, giving them this
 * repository's services and DAOs. A collector started by start() copies socket connection events
 * into a StateFlow, and setNewServices restarts it after start() has run. isWebSocketReady polls
 * the isReady flag, so anyone waiting on it continues only after start(). expirationId is shared
 * state: increaseExpirationId sets it from the cache, and processMessage stamps it on each message
 * it builds.
 */
package mba.meet.meetmba.repository.chat

import com.tinder.scarlet.ShutdownReason
import com.tinder.scarlet.WebSocket
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import mba.meet.meetmba.PublicMessagesQuery
import mba.meet.meetmba.core.data.repository.BaseRepository
import mba.meet.meetmba.core.data.state.NetworkStateObserver
import mba.meet.meetmba.core.extension.catchAndLog
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.chat.draft.ChatDraftMessage
import mba.meet.meetmba.model.chat.message.ChatMessage
import mba.meet.meetmba.model.chat.message.ChatMessageType
import mba.meet.meetmba.model.chat.options.HuddleExtendedInfo
import mba.meet.meetmba.model.socket.SocketCommand
import mba.meet.meetmba.model.socket.SocketCommandType
import mba.meet.meetmba.model.socket.SocketConnectionResponse
import mba.meet.meetmba.model.socket.SocketEvent
import mba.meet.meetmba.model.user.User
import mba.meet.meetmba.network.RetrofitService
import mba.meet.meetmba.network.chat.ChatApolloService
import mba.meet.meetmba.network.chat.ChatWebSocketService
import mba.meet.meetmba.room.dao.ChatDAO
import mba.meet.meetmba.room.dao.HuddleOptionsDAO
import mba.meet.meetmba.storage.ChatStorageService
import okhttp3.RequestBody

/**
 * The three network services are vars so setNewServices can replace them at runtime, while the
 * DAOs and the storage service stay fixed for the repository's lifetime.
 */
class ChatRepository(
    internal var apolloService: ChatApolloService,
    internal var retrofitService: RetrofitService,
    private var _webSocketService: Lazy<ChatWebSocketService>,
    internal val huddleOptionsDAO: HuddleOptionsDAO,
    internal val chatDAO: ChatDAO,
    internal val chatStorageService: ChatStorageService,
    dispatcher: CoroutineDispatcher,
    private val networkStateObserver: NetworkStateObserver
) : BaseRepository(dispatcher), ChatListRepository, ChatOptionsRepository {

    /**
     * Starts as a graceful close, so observers see a closed socket before any real event arrives.
     * Only connection lifecycle events are written here, because received messages are filtered
     * out.
     */
    internal val _webSocketState = MutableStateFlow<WebSocket.Event>(WebSocket.Event.OnConnectionClosed(ShutdownReason.GRACEFUL))
    /**
     * Reads the current Lazy on every access. After setNewServices it returns the replacement
     * service, and the first access is what creates the service.
     */
    val webSocketService: ChatWebSocketService
        get() = _webSocketService.value
    /**
     * Kept so each new subscription first cancels the old one. Without that, collectors on the old
     * and new sockets would both write _webSocketState.
     */
    private var observerJob: Job? = null
    /**
     * Set only by start() and never reset in this class. It gates isWebSocketReady and decides
     * whether setNewServices subscribes again.
     */
    private var isReady = false

    fun setNewServices(
        apolloService: ChatApolloService,
        retrofitService: RetrofitService,
        webSocketService: Lazy<ChatWebSocketService>
    ) {
        this.apolloService = apolloService
        this.retrofitService = retrofitService
        _webSocketService = webSocketService
        // Before start(), no collector is started here; start() later subscribes to whichever
        // service is current at that time.
        if (isReady) prepareStateObserver()
    }

    fun start() {
        // The observer is prepared before isReady flips, and it subscribes without dispatching, so
        // by the time isWebSocketReady emits, connection events are already being captured.
        // Calling start() again replaces the existing job.
        prepareStateObserver()
        isReady = true
    }

    private fun prepareStateObserver() {
        // Stops the collector bound to the previous socket service before subscribing to the
        // current one.
        observerJob?.cancel()
        // Runs in GlobalScope, so it outlives any caller. observerJob is the only handle that
        // stops it. It subscribes before returning, so the new socket's opening is not missed.
        observerJob = webSocketService.observeConnectionEvents()
            .asFlow()
            .catchAndLog()
            .filter { it !is WebSocket.Event.OnMessageReceived }
            .onEach { _webSocketState.value = it }
            .let { GlobalScope.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { it.collect() } }
    }

    override fun getMessageReactions(): List<String> {
        // A null from storage falls back to the four built-in reactions. An empty stored list is
        // returned unchanged, because the Elvis operator reacts only to null.
        return chatStorageService.getAvailableChatReactions() ?: listOf("✅", "\uD83C\uDF89", "\uD83D\uDC4D", "\uD83D\uDC4E")
    }

    override fun checkIfCacheMessagesAvailable(huddleId: Int): Boolean {
        return chatStorageService.checkIfCacheMessagesAvailable(huddleId)
    }

    override fun getNextNotDeliveredMessageId(): Int {
        return chatStorageService.getNextNotDeliveredMessageId()
    }

    /**
     * The nullable result from storage is passed straight to the caller.
     */
    override fun checkHuddleWriteState(huddleId: Int): Boolean? {
        return chatStorageService.checkHuddleWriteState(huddleId)
    }

    override fun setHuddleWriteState(huddleId: Int, state: Boolean) {
        chatStorageService.setHuddleWriteState(huddleId, state)
    }

    /**
     * Hands out the mutable flow typed as a read-only StateFlow. Its value is never null in this
     * class, because the initial value and every written event are non-null.
     */
    override fun getWebSocketState(): StateFlow<WebSocket.Event?> = _webSocketState

    override fun isWebSocketReady(): Flow<Unit> = flow {
        // Polls every 100 ms. If start() is never called, a collector waits forever; cancelling
        // that collector ends the wait because delay is cancellable. It emits exactly once and
        // then completes.
        while (!isReady) {
            delay(100)
        }
        emit(Unit)
    }.flowOn(Dispatchers.Default)

    /**
     * Defaults to 0 until setExpirationId or increaseExpirationId changes it.
     */
    private var expirationId: Int = 0

    override fun getExpirationId(): Int = expirationId

    fun setExpirationId(value: Int) {
        expirationId = value
    }

    suspend fun increaseExpirationId(huddleId: Int) {
        // Reads one row at offset 0, the first message in the DAO's order. For example, if that
        // message has expirationId 4, the field becomes 5. An empty cache leaves the field
        // unchanged.
        chatDAO.getMessages(huddleId, 1, 0).firstOrNull()?.let {
            expirationId = it.expirationId + 1
        }
    }

    suspend fun getMessagesFromCache(params: ChatRequestParams): ApiArray<ChatMessage>? {
        val huddleId = params.huddleId
        // Basic mode reads params.amount rows from offset 0 and ignores offset and query. The
        // other mode passes limit, offset and query to the DAO.
        val messages = if (params.isBasic) {
            safeCall { chatDAO.getMessages(huddleId, params.amount, 0) }
        } else {
            safeCall { chatDAO.getMessages(huddleId, params.limit, params.offset, params.query) }
        }
        // While online, an empty cache is treated as a miss
        return messages?.reversed()
            ?.takeUnless { networkStateObserver.state.value && it.isEmpty() }?.let {
                // The rows are reversed from DAO order. The flag is true only when the row count
                // equals params.amount: with amount 20, 20 rows give true and 13 give false. A
                // null from safeCall makes the whole result null.
                ApiArray(it, it.size == params.amount)
            }
    }

    fun processMessage(huddleId: Int, userId: Int, message: PublicMessagesQuery.Result): ChatMessage? {
        // The sender id is parsed from a string. A missing sender or a non-numeric id gives null,
        // which never equals userId, so the message is typed Other.
        val isMine = userId == message.sender?.id?.toIntOrNull()
        return ChatMessage.create(
            huddleId,
            message,
            if (isMine) ChatMessageType.Me else ChatMessageType.Other,
            expirationId
        )
    }

    override fun joinHuddleWebSocket(huddleId: Int): Flow<Unit> {
        // Join, leave, typing and send all go through sendCommand. They differ only in the command
        // type key and the payload.
        val joinCommand = SocketCommand(SocketCommandType.Join.key, huddleId)
        return sendCommand(joinCommand)
    }

    override fun leaveHuddleWebSocket(huddleId: Int): Flow<Unit> {
        val leaveCommand = SocketCommand(SocketCommandType.Leave.key, huddleId)
        return sendCommand(leaveCommand)
    }

    override fun sendIsTyping(huddleId: Int): Flow<Unit> {
        val typingCommand = SocketCommand(SocketCommandType.IsTyping.key, huddleId)
        return sendCommand(typingCommand)
    }

    override fun sendMessage(huddleId: Int, message: String, parentMessageId: Int?): Flow<Unit> {
        // parentMessageId is passed into the command unchanged, null included.
        val messageCommand = SocketCommand(SocketCommandType.Send.key, huddleId, message, parentMessageId)
        return sendCommand(messageCommand)
    }

    /**
     * Wrapping in flow defers the call to webSocketService until collection, so a service swapped
     * in by setNewServices is used by later collectors. flowOn moves that upstream work onto the
     * repository dispatcher.
     */
    override fun observeEvents(): Flow<SocketEvent> = flow {
        emitAll(webSocketService.observeEvents())
    }.flowOn(dispatcher)

    override fun observeConnectionResponse(): Flow<SocketConnectionResponse> = flow {
        emitAll(webSocketService.observeConnectionResponse())
    }.flowOn(dispatcher)

    /**
     * The network and cache work is done by huddleInfoFlow, which receives this flowRequest body's
     * receiver.
     */
    override fun getHuddleInfo(huddleId: Int, userId: Int): Flow<HuddleExtendedInfo> = flowRequest(withResult = false) {
        huddleInfoFlow(this, huddleId, userId, true)
    }

    override fun clearHuddleData(huddleId: Int): Flow<Unit> = flowRequest(withResult = false) {
        clearHuddleDataFlow(this@ChatRepository, huddleId, true)
    }

    override fun getMessages(params: ChatRequestParams): Flow<ApiArray<ChatMessage>> = flowRequest(withResult = false) {
        // The cache is emitted first (unless refreshing), then the network page, once stored.
        emitMessages(params, this@ChatRepository)
    }

    /**
     * Not part of either repository interface. It reads only from the network through
     * GetMessagesFromNetworkBlock, whereas getMessages also involves the cache.
     */
    fun getMessagesFromNetwork(params: ChatRequestParams): Flow<ApiArray<ChatMessage>> = flowRequest(withResult = false) {
        GetMessagesFromNetworkBlock(true, this@ChatRepository, params)(this)
    }

    /**
     * Not wrapped in flowRequest; filterNotNull drops any null lists the helper emits before they
     * reach the caller.
     */
    override fun getMessagesUntilMessage(huddleId: Int, messageId: Int, userId: Int): Flow<List<ChatMessage>> =
        messagesUntilMessageFlow(this, true, true, huddleId, messageId, userId).filterNotNull().flowOn(dispatcher)

    private fun sendCommand(command: SocketCommand): Flow<Unit> = flowRequest(withResult = false) {
        SendCommandFlowBody(true, this@ChatRepository, command)(this)
    }

    /**
     * Unlike most methods here, it uses flowRequest's default arguments and returns the service
     * call's result directly as the body.
     */
    override fun deleteMessage(messageId: Int): Flow<Unit> = flowRequest {
        apolloService.deleteMessage(messageId)
    }

    override fun updateMessage(messageId: Int, content: String): Flow<Unit> = flowRequest(withResult = false) {
        emitUpdateMessage(apolloService, true, messageId, content)
    }

    override fun sendMessageWithFile(
        huddleId: Int,
        message: String,
        file: RequestBody,
        filename: String
    ): Flow<Unit> = flowRequest(withRepeat = false, withResult = false) {
        SendMessageWithFileFlowBody(true, filename, file, message, this@ChatRepository, huddleId)(this)
    }

    /**
     * Like getMessagesUntilMessage, it bypasses flowRequest and only moves the helper flow onto
     * the repository dispatcher.
     */
    override fun insertMessageToCache(huddleId: Int, chatMessage: ChatMessage): Flow<Unit> =
        insertMessageToCacheFlow(this, true, huddleId, chatMessage).flowOn(dispatcher)

    override fun updateMessageInCache(chatMessage: ChatMessage): Flow<Unit> = flowRequest(withResult = false) {
        emitUpdateMessageInCache(this@ChatRepository, true, chatMessage)
    }

    override fun deleteMessageFromCache(chatMessage: ChatMessage): Flow<Unit> = flowRequest(withResult = false) {
        DeleteMessageFromCacheFlow(true, this@ChatRepository, chatMessage)(this)
    }

    override fun getHuddleMembers(huddleId: Int, search: String?, limit: Int, offset: Int): Flow<ApiArray<User>> = flowRequest(withResult = false) {
        huddleMembersFlow(this, huddleId, offset, search, limit, true)
    }

    override fun removeUserFromHuddle(user: User, huddleId: Int): Flow<Boolean> = flowRequest(withResult = false) {
        removeUserFromHuddleFlow(true, user, huddleId, this)
    }

    override fun rejoinUserToHuddle(user: User, huddleId: Int): Flow<Boolean> = flowRequest(withResult = false) {
        RejoinUserToHuddleFlow(true, this@ChatRepository, user, huddleId)(this)
    }

    override fun leaveHuddle(huddleId: Int): Flow<Boolean> = flowRequest(withResult = false) {
        leaveHuddleFlow(this, true, huddleId)
    }

    override fun muteHuddle(huddleId: Int, isPublic: Boolean): Flow<Boolean> = flowRequest(withResult = false) {
        muteHuddleFlow(this, true, huddleId, isPublic)
    }

    override fun unmuteHuddle(huddleId: Int, isPublic: Boolean): Flow<Boolean> = flowRequest(withResult = false) {
        emitUnmuteHuddle(apolloService, true, huddleId, isPublic)
    }

    override fun closeHuddle(huddleId: Int): Flow<Boolean> = flowRequest {
        // A missing closeHuddle field or a null success flag is reported as false.
        apolloService.closeHuddle(huddleId).closeHuddle?.success ?: false
    }

    override fun reopenHuddle(huddleId: Int): Flow<Boolean> = flowRequest(withResult = false) {
        reopenHuddleFlow(true, huddleId, this)
    }

    override fun appendToHuddlesPlaylist(playlistId: Int, huddleId: Int): Flow<Boolean> = flowRequest(withResult = false) {
        appendToHuddlesPlaylistFlow(this@ChatRepository, playlistId, huddleId, true)
    }

    override fun acceptHuddleInvitation(huddleId: Int): Flow<Unit> = flowRequest(withResult = false) {
        acceptHuddleInvitationFlow(this@ChatRepository, huddleId, true)
    }

    override fun declineHuddleInvitation(huddleId: Int): Flow<Unit> = flowRequest {
        apolloService.declineHuddleInvitation(huddleId)
    }

    override fun joinHuddle(huddleId: Int): Flow<Unit> = flowRequest(withResult = false) {
        joinHuddleFlow(this, true, huddleId)
    }

    override fun rejoinHuddle(huddleId: Int): Flow<Unit> = flowRequest(withResult = false) {
        RejoinHuddleFlow(true, this@ChatRepository, huddleId)(this)
    }

    override fun sendHuddleInvitationRequest(huddleId: Int): Flow<Unit> = flowRequest(withResult = false) {
        SendHuddleInvitationFlowBody(true, this@ChatRepository, huddleId)(this)
    }

    override fun saveDraftMessage(chatDraftMessage: ChatDraftMessage): Flow<Unit> = flowRequest(withResult = false) {
        saveDraftMessageFlow(true, chatDraftMessage, this)
    }

    /**
     * Deletes the draft through the DAO directly, using flowRequest's default arguments.
     */
    override fun deleteDraftMessage(huddleId: Int): Flow<Unit> = flowRequest {
        chatDAO.deleteDraftMessage(huddleId)
    }

    override fun getDraftMessage(huddleId: Int): Flow<ChatDraftMessage?> = flowRequest(withResult = false) {
        GetDraftMessageFlow(true, this@ChatRepository, huddleId)(this)
    }

    override fun setMessageReaction(huddleId: Int, messageId: Int, reaction: String): Flow<Unit> = flowRequest(withResult = false) {
        SetMessageReactionFlowBody(true, this@ChatRepository, huddleId, messageId, reaction)(this)
    }

    /**
     * Not an interface override. Offset, limit and search are forwarded to
     * emitMessageReactionUsers as given.
     */
    fun getMessageReactionUsers(messageId: Int, reaction: String, offset: Int, limit: Int, search: String): Flow<ApiArray<User>> = flowRequest(withResult = false) {
        emitMessageReactionUsers(true, this@ChatRepository, messageId, reaction, offset, limit, search)
    }

}
