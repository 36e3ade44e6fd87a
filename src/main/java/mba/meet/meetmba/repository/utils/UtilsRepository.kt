package mba.meet.meetmba.repository.utils

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import mba.meet.meetmba.core.data.repository.BaseRepository
import mba.meet.meetmba.feature.calendar.presentation.view.AppWebView
import mba.meet.meetmba.model.user.CurrentUserData
import mba.meet.meetmba.network.RetrofitService
import mba.meet.meetmba.network.utils.UtilsApolloService
import mba.meet.meetmba.room.dao.UserDAO
import mba.meet.meetmba.storage.UtilsStorageService
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UtilsRepository @Inject constructor(
        internal val storageService: UtilsStorageService,
        internal val userDAO: UserDAO,
        var retrofitService: RetrofitService,
        var apolloService: UtilsApolloService,
        internal val webView: AppWebView,
        dispatcher: CoroutineDispatcher,
        @Named("main") private val dispatcherMain: CoroutineDispatcher
): BaseRepository(dispatcher) {

    companion object {
        internal var lastMainWebViewUrl = "about:blank"
    }

    internal suspend fun reloadWebViewUrl(rawUrl: String?) {
        // Android WebView calls must run on the main thread, hence the switch to dispatcherMain.
        withContext(dispatcherMain) {
            ReloadWebViewUrl(rawUrl, this@UtilsRepository)(this)
        }
    }

    /**
     * Only the two network exception types cause a retry, which restarts the whole block including
     * the Firebase token fetch. There is no attempt limit; any other error reaches the collector.
     */
    fun getAndSendFirebaseToken() = flow {
        val token = FirebaseMessaging.getInstance().token.await()
        apolloService.sendFirebaseToken(token)

        emit(token)
    }.retryWhen { cause, _ ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(DEFAULT_REPEAT_TIMEOUT_MILLIS) // Retry every second if there is no network connection
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    fun sendFirebaseToken(firebaseToken: String) = flow {
        SendFirebaseTokenFlow(true, firebaseToken, this@UtilsRepository)(this)
    }.retryWhen { cause, attempt ->
        SendFirebaseTokenRetry(true)(this, cause, attempt)
    }.flowOn(dispatcher)

    // Emits once: at once when reactions are stored, else after the request
    fun loadAvailableChatReactions(): Flow<Unit> = flow<Unit> {
        loadAvailableChatReactionsFlow(this@UtilsRepository, false)
    }.retryWhen { cause, attempt ->
        retryAvailableChatReactions(true, cause, attempt)
    }.flowOn(dispatcher)

    internal fun getUserFromNetwork(): Flow<CurrentUserData> = flow {
        fetchUserBasicData(this, true)
    }.retryWhen { cause, _ ->
        shouldRetryUserBasicData(cause, true)
    }.flowOn(dispatcher)

    /**
     * Emits up to two values: the cached user, if any, and then the network user. A retry below
     * restarts from the cache read, so the cached user can be emitted again.
     */
    val userBasicData: Flow<CurrentUserData> = flow {
        collectUserBasicData(this, true)
    }.retryWhen { cause, _ ->
        shouldRetryUserBasicData(cause, true)
    }.flowOn(dispatcher)

    internal fun getNewWSToken(): Flow<String> = flow {
        emit(retrofitService.obtainWSToken())
    }.retryWhen { cause, _ ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(DEFAULT_REPEAT_TIMEOUT_MILLIS) // Retry every second if there is no network connection
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    fun refreshWSToken() = flow {
        // The stored token goes out first, then the new one, which is stored as it is emitted.
        refreshWsTokenFlow(this@UtilsRepository, true)
    }.retryWhen { cause, attempt ->
        retryWsToken(true, cause, attempt)
    }.flowOn(dispatcher)

    /**
     * Deletes the WebSocket token on the server; the caller clears the local data afterwards.
     */
    fun logOut() = flow {
        logOutFlow(this@UtilsRepository, true)
    }.retryWhen { cause, attempt ->
        retryLogOut(true, cause, attempt)
    }.flowOn(dispatcher)

}
