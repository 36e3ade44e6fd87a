/*
 * Runs the main activity's session: it points the network clients at the chosen school
 * configuration, copies auth tokens into the Retrofit, Apollo and Scarlet interceptors, and turns
 * a stored access token into an authorized user. setAppConfiguration writes server URLs into
 * networkConfig and then rebuilds every repository's services, so the Scarlet lifecycle field must
 * be set before it runs. With a non-blank access token, prepareAppDependencies loads user data,
 * the websocket token and chat reactions together, and only a user with an id flips _isAuthorized
 * to true. Connectivity changes schedule the SendingWorker, while signOut and onCleared tear down
 * tables, work, tokens and the websocket lifecycle.
 */
package mba.meet.meetmba.screen.activity

import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.google.firebase.perf.metrics.Trace
import com.tinder.scarlet.Lifecycle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mba.meet.meetmba.core.data.dictionary.SharedDictionariesRepositoryApi
import mba.meet.meetmba.core.data.dictionary.SharedDictionariesService
import mba.meet.meetmba.core.data.error.ErrorProcessor
import mba.meet.meetmba.core.data.model.auth.AppAuthorizationData
import mba.meet.meetmba.core.data.model.auth.AuthorizationData
import mba.meet.meetmba.core.data.model.event.ICalEvent
import mba.meet.meetmba.core.data.model.school.School
import mba.meet.meetmba.core.data.state.NetworkStateObserver
import mba.meet.meetmba.core.extension.catchAndLog
import mba.meet.meetmba.core.presentation.viewmodel.BaseActivityViewModel
import mba.meet.meetmba.core.utils.livedata.postEvent
import mba.meet.meetmba.core.utils.livedata.setEvent
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginApolloService
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginRemoteDataSource
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginRetrofitService
import mba.meet.meetmba.model.app.AppConfiguration
import mba.meet.meetmba.model.app.AppDependencies
import mba.meet.meetmba.model.chat.draft.ChatDraftMessage
import mba.meet.meetmba.model.user.CurrentUserData
import mba.meet.meetmba.network.NetworkConfig
import mba.meet.meetmba.network.RetrofitService
import mba.meet.meetmba.network.auth.AuthService
import mba.meet.meetmba.network.chat.ChatApolloService
import mba.meet.meetmba.network.chat.ChatWebSocketService
import mba.meet.meetmba.network.huddle.HuddlePlaylistsServiceImpl
import mba.meet.meetmba.network.utils.UtilsApolloService
import mba.meet.meetmba.network.websocket.SimpleLifecycle
import mba.meet.meetmba.repository.auth.AppAuthRepository
import mba.meet.meetmba.repository.chat.ChatRepository
import mba.meet.meetmba.repository.events.CalendarEventsRepository
import mba.meet.meetmba.repository.utils.UtilsRepository
import mba.meet.meetmba.room.AppDatabase
import mba.meet.meetmba.worker.SendingWorker

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    defaultConfiguration: AppConfiguration,
    private val networkConfig: NetworkConfig,
    private val dependencies: AppDependencies,
    override val authRepository: AppAuthRepository,
    private val loginRemoteDataSource: LoginRemoteDataSource,
    private val utilsRepository: UtilsRepository,
    private val chatRepository: ChatRepository,
    private val calendarEventsRepository: CalendarEventsRepository,
    private val sharedDictionariesRepository: SharedDictionariesRepositoryApi,
    private val database: AppDatabase,
    private val workManager: WorkManager,
    networkStateObserver: NetworkStateObserver
) : BaseActivityViewModel(), ErrorProcessor {

    /**
     * Starts as the injected default and is replaced only by setAppConfiguration;
     * refreshRepositories reads its URLs, so it must be assigned before the clients are rebuilt.
     */
    var appConfiguration = defaultConfiguration
        private set
    /**
     * Handed to scarletBuilder.build in refreshRepositories, so it should be set before a
     * configuration is applied.
     */
    var lifecycle: Lifecycle? = null
    /**
     * onCleared pushes Stopped.AndAborted through this registry before dropping the reference.
     */
    var simpleLifecycle: SimpleLifecycle? = null

    override val debugMode = false

    var shouldCheckExtras = true

    /**
     * False for null, empty or whitespace-only URLs, e.g. "  " gives false.
     */
    val calendarAvailable: Boolean
        get() = !dependencies.user.calendarUrl.isNullOrBlank()

    /**
     * One trace spans the view model's life: started in start, stopped in onCleared, counting
     * starts, websocket service builds and chat starts.
     */
    private val webSocketTrace: Trace = Firebase.performance.newTrace("web_socket_activity")

    init {
        // Collected in viewModelScope, so it ends when the view model is cleared; only true
        // emissions act.
        networkStateObserver.state
            .onEach { setNetworkConnected(connected = it) }
            .launchIn(viewModelScope)
    }

    private fun setNetworkConnected(connected: Boolean) {
        if (connected) {
            SendingWorker.scheduleWork(workManager = workManager)
        }
    }

    override fun start() {
        webSocketTrace.start()
        webSocketTrace.incrementMetric("start_view_model", 1L)
        // Periodic sending is cancelled while the activity runs, and one-off work is scheduled on
        // each reconnect instead.
        SendingWorker.cancelPeriodicWork(workManager = workManager)
        super.start()
    }

    /**
     * Keeps the new access token but falls back to the stored refresh token when the new one is
     * missing, e.g. ("a", null) becomes ("a", authRepository.refreshToken). A null access token
     * passes null whatever the refresh token is.
     */
    override fun saveAuthorizationData(authorizationData: AuthorizationData?, prepareDependencies: Boolean) {
        super.saveAuthorizationData(
            authorizationData = authorizationData?.accessToken?.let {
                AuthorizationData(
                    accessToken = it,
                    refreshToken = authorizationData.refreshToken ?: authRepository.refreshToken
                )
            },
            prepareDependencies = prepareDependencies
        )
    }

    override fun prepareAppDependencies(accessToken: String?): Boolean {
        // No token: local tables are cleared off the main thread, stored auth is deleted,
        // interceptors are reset from the emptied repository and the user is marked unauthorized.
        if (accessToken.isNullOrBlank()) {
            viewModelScope.launch(context = Dispatchers.IO) {
                database.clearAllTables()
            }
            authRepository.deleteAuthorizationData()
            refreshDependencies()
            _isAuthorized.value = false
        } else {
            refreshDependencies()
            loadDataAndProceedWithAuthorization()
        }
        // Always false; the authorization outcome arrives later through _isAuthorized.
        return false
    }

    private fun loadDataAndProceedWithAuthorization() {
        // Captured by the lambdas below so onCompletion knows whether the last user data carried
        // an id.
        var isAuthorizationDone = false
        // combine emits only after all three flows have emitted at least once, then again on any
        // later emission; the token and reaction values are discarded.
        combine(
            utilsRepository.userBasicData,
            utilsRepository.refreshWSToken(),
            utilsRepository.loadAvailableChatReactions(),
        ) { userData, _, _ -> userData }
            .catchAndShow { isAuthorizationDone = false; setEvent(event = _restartEvent) }
            .onEach { userData ->
                if (userData.id != null) {
                    isAuthorizationDone = true
                    refreshDependencies(user = userData)
                    _isAuthorized.value = true
                } else {
                    isAuthorizationDone = false
                    signOut()
                }
            }
            .onCompletion {
                // The Firebase token is sent only after a successful authorization, not after a
                // failure or sign-out.
                if (isAuthorizationDone) {
                    getAndSendFirebaseToken()
                }
            }
            .launchIn(viewModelScope)
    }

    private fun getAndSendFirebaseToken() {
        // Errors are only logged; the result is cached in authRepository.
        utilsRepository.getAndSendFirebaseToken()
            .catchAndLog()
            .onEach { authRepository.firebaseToken = it }
            .launchIn(viewModelScope)
    }

    /**
     * Interceptor tokens are always re-read from the repository; the user and the chat start are
     * set only when a user is given, so calls without one leave them untouched.
     */
    private fun refreshDependencies(user: CurrentUserData? = null) {
        networkConfig.retrofitAuthorizationInterceptor.authToken = authRepository.accessToken
        networkConfig.apolloAuthorizationInterceptor.authToken = authRepository.jwtToken
        networkConfig.scarletAuthorizationInterceptor.authToken = authRepository.wsToken
        if (user != null) {
            dependencies.user = user
            chatRepository.start()
            webSocketTrace.incrementMetric("start_web_socket", 1L)
        }
    }

    override fun processError(error: Throwable) { super<ErrorProcessor>.processError(error) }

    fun setAppConfiguration(school: School) {
        // The mapping is exhaustive, so a new School value will not compile until it is mapped
        // here.
        val app = when (school) {
            School.LBS -> AppConfiguration.HuddlesApp.LBS
            School.IESE -> AppConfiguration.HuddlesApp.IESE
            School.HIVE -> AppConfiguration.HuddlesApp.HIVE
        }
        // The configuration key is stored in the repository before the network settings change.
        authRepository.setConfiguration(configuration = app.key)
        setAppConfiguration(configuration = app)
    }

    private fun setAppConfiguration(configuration: AppConfiguration) {
        this.appConfiguration = configuration
        // URLs go into networkConfig before refreshRepositories builds clients from them.
        networkConfig.retrofitNetworkConfig.serverUrl = configuration.serverUrl
        networkConfig.apolloNetworkConfig.serverUrl = configuration.graphQLServerUrl
        networkConfig.scarletNetworkConfig.serverUrl = configuration.websocketUrl
        dependencies.websiteUrl = configuration.websiteUrl
        refreshRepositories()
    }

    private fun refreshRepositories() {
        // A new Retrofit is derived from the shared instance with only the base URL changed; the
        // Apollo and Scarlet builders are shared and reused.
        val retrofit = networkConfig.retrofit.newBuilder()
            .baseUrl(appConfiguration.serverUrl)
            .build()
        val apolloClient = networkConfig.apolloBuilder
            .serverUrl(appConfiguration.graphQLServerUrl)
            .build()
        val scarlet = networkConfig.scarletBuilder
            .build(lifecycle = lifecycle)
        authRepository.authService = retrofit.create(AuthService::class.java)
        loginRemoteDataSource.retrofitService = retrofit.create(LoginRetrofitService::class.java)
        loginRemoteDataSource.apolloService = LoginApolloService(apolloClient)
        utilsRepository.retrofitService = retrofit.create(RetrofitService::class.java)
        utilsRepository.apolloService = UtilsApolloService(apolloClient)
        // The websocket service is lazy, so Scarlet creates it only when the chat repository first
        // reads it, yet the metric below counts every rebuild.
        chatRepository.setNewServices(
            apolloService = ChatApolloService(apolloClient),
            retrofitService = retrofit.create(RetrofitService::class.java),
            webSocketService = lazy { scarlet.create(ChatWebSocketService::class.java) },
        )
        webSocketTrace.incrementMetric("create_web_socket", 1L)
        // The same Apollo client backs both dictionary services, so they follow the current
        // configuration together.
        sharedDictionariesRepository.service = SharedDictionariesService(apolloClient)
        sharedDictionariesRepository.huddlePlaylistsService = HuddlePlaylistsServiceImpl(apolloClient)
    }

    fun startDashboard(data: AppAuthorizationData) {
        // An empty jwt does nothing; otherwise the jwt is stored first so that refreshDependencies
        // sees it when setting the Apollo interceptor.
        if (data.jwtToken.isNotEmpty()) {
            authRepository.jwtToken = data.jwtToken
            saveAuthorizationData(authorizationData = data.authorizationData, prepareDependencies = true)
        }
    }

    /**
     * The token is cached only once the send has emitted; failures are logged and leave the old
     * value.
     */
    fun sendFirebaseToken(token: String) {
        utilsRepository.sendFirebaseToken(firebaseToken = token)
            .catchAndLog()
            .onEach { authRepository.firebaseToken = token }
            .launchIn(viewModelScope)
    }

    fun signOut() {
        // Cleanup sits in onCompletion, so it runs whether logout succeeds or fails.
        utilsRepository.logOut()
            .catchAndShow()
            .onCompletion {
                database.clearAllTables()
                workManager.cancelAllWork()
                deleteAuthorizationData(withRestart = false)
                postEvent(_restartEvent)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Draft and calendar writes are fire-and-forget in viewModelScope; errors are only logged.
     */
    fun saveDraftMessage(message: ChatDraftMessage) {
        chatRepository.saveDraftMessage(chatDraftMessage = message)
            .catchAndLog()
            .launchIn(viewModelScope)
    }

    fun deleteDraftMessage(huddleId: Int) {
        chatRepository.deleteDraftMessage(huddleId = huddleId)
            .catchAndLog()
            .launchIn(viewModelScope)
    }

    fun saveCalendarEvent(event: ICalEvent) {
        calendarEventsRepository
            .saveCalendarEvent(event = event)
            .catchAndLog()
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        // Aborting the lifecycle lets Scarlet stop its connection before the references are
        // dropped and the trace ends.
        simpleLifecycle?.lifecycleRegistry?.onNext(Lifecycle.State.Stopped.AndAborted)
        simpleLifecycle = null
        lifecycle = null
        webSocketTrace.stop()
        super.onCleared()
    }
}
