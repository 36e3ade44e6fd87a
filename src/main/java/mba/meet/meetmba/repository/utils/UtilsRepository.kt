package mba.meet.meetmba.repository.utils

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.firebase.messaging.FirebaseMessaging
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
        private val storageService: UtilsStorageService,
        private val userDAO: UserDAO,
        var retrofitService: RetrofitService,
        var apolloService: UtilsApolloService,
        private val webView: AppWebView,
        dispatcher: CoroutineDispatcher,
        private val dispatcherMain: CoroutineDispatcher
): BaseRepository(dispatcher) {

    companion object {
        private var lastMainWebViewUrl = "about:blank"
    }

    private suspend fun reloadWebViewUrl(rawUrl: String) {
        // Android WebView calls must run on the main thread, hence the switch to dispatcherMain.
        withContext(dispatcherMain) {
            webView.mainWebView?.apply {
                val url: String = rawUrl.replace("mba/meet/", "")
                // This is kept in the companion, so the previous URL is shared by every instance.
                // It is only recorded when mainWebView is non-null.
                lastMainWebViewUrl = webView.currentMainWebViewUrl
                loadUrl(url)
                webView.currentMainWebViewUrl = url
            }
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
            delay(1000) // Retry every second if there is no network connection
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    fun sendFirebaseToken(token: String) = flow {
        val sendToken: String = apolloService.sendFirebaseToken(token)

        emit(sendToken)
    }.retryWhen { cause, _ ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000) // Retry every second if there is no network connection
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    // Runs the request without emitting any value
    fun loadAvailableChatReactions(): Flow<Unit> = flow<Unit> {
        val availableReactions: List<String> = apolloService.fetchAvailableChatReactions()

        storageService.updateAvailableChatReactions(availableReactions)
    }.retryWhen { cause, _ ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000) // Retry every second if there is no network connection
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    private fun getUserFromNetwork(): Flow<CurrentUserData> = flow {
        emit(apolloService.getCurrentUserSync())
    }.retryWhen { cause, _ ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000) // Retry every second if there is no network connection
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    /**
     * Emits up to two values: the cached user, if any, and then the network user if it differs. A
     * retry below restarts from the cache read, so the cached user can be emitted again.
     */
    fun getUserBasicData() = flow {
        val currentDelay = 1000L

        val currentMtdUser: CurrentUserData? = userDAO.getUserBasicData()

        if (currentMtdUser != null) {
            // Set the gathered base info in the data's service
            currentMtdUser.let { currentUser ->
                storageService.update(currentUser)

                // Check if current country is still valid
                if (currentUser.basicInfo.selectedCountry !in currentUser.myCountries) {
                    // firstOrNull() stores null when the user has no countries left. The same
                    // applies to companies below.
                    storageService.userSelectedCountry = currentUser.myCountries.firstOrNull()
                }

                // Check if current visible company is still valid
                if (currentUser.basicInfo.selectedCompany !in currentUser.myCompanies) {
                    storageService.userSelectedCompany = currentUser.myCompanies.firstOrNull()
                }
            }

            // Send data retrieved from cache
            emit(currentMtdUser)

            // Waits a second after each emission before continuing, which spaces out the cached
            // and the network values.
            delay(currentDelay)
        }

        val updatedUser: CurrentUserData = getUserFromNetwork().first()

        // On a first load with no cache, the flag is written only when it is true. Later changes
        // are handled by the comparison against the cached copy.
        if (currentMtdUser == null && updatedUser.basicInfo.isAdmin)
            storageService.isAdminUser = updatedUser.basicInfo.isAdmin

        // CurrentUserData equality decides this. When the network copy equals the cached one,
        // nothing is saved, re-applied or emitted a second time.
        if (currentMtdUser != updatedUser) {
            // Save updated user
            userDAO.insertOrUpdate(updatedUser)

            if (currentMtdUser != null) {
                // Available companies has been updated.
                // Check if current selected company is still available
                if (currentMtdUser.basicInfo.selectedCompany !in updatedUser.myCompanies) {
                    // Set the first company available and reload webView
                    storageService.userSelectedCompany = updatedUser.myCompanies.firstOrNull()
                    // If both the company and the country became invalid, the web view is reloaded
                    // twice.
                    reloadWebViewUrl(WebNavigator.getRegistrationUrl())
                }

                // Available countries has been updated.
                // Check if current selected country is still available
                if (currentMtdUser.basicInfo.selectedCountry !in updatedUser.myCountries) {
                    // Set the first country available and reload webView
                    storageService.userSelectedCountry = updatedUser.myCountries.firstOrNull()
                    reloadWebViewUrl(WebNavigator.getRegistrationUrl())
                }

                if (currentMtdUser.basicInfo.isAdmin != updatedUser.basicInfo.isAdmin) {
                    // Current Admin status has been updated.
                    // Update admin flag: all the portals for the current user based on
                    //  that company and country will stay available unless the Admin status
                    //  changed and the previous versions where cached but not updated.
                    storageService.isAdminUser = updatedUser.basicInfo.isAdmin
                }
            }

            // Set the base info in the data's service
            storageService.update(updatedUser)

            // Send data retrieved from Network
            emit(updatedUser)

            delay(currentDelay)
        }

        // Set the gathered base info in the data's service
        userDAO.getUserBasicData()?.let(storageService::update)
    }.retryWhen { cause, _ ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000) // Retry every second if there is no network connection
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    private fun getNewWSToken(): Flow<String> = flow {
        emit(retrofitService.obtainWSToken())
    }.retryWhen { cause, _ ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000) // Retry every second if there is no network connection
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    fun refreshWSToken() = flow {
        // Failures inside getNewWSToken are already retried there. The token is stored as its byte
        // encoding, using UTF-8 by default.
        val newToken: String = getNewWSToken().first()

        // Set the token in the service
        storageService.myWSToken = newToken.toByteArray()

        // Send data retrieved from Network
        emit(newToken)
    }.retryWhen { cause, _ ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000) // Retry every second if there is no network connection
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

    /**
     * Preferences are cleared before the Room cache. If deleteCachedData throws, the stored
     * session is already gone.
     */
    fun logOut() = flow {
        storageService.logout()
        storageService.userSelectedCompany = null
        storageService.userSelectedCountry = null
        storageService.myWSToken = null

        userDAO.deleteCachedData()

        emit(Unit)
    }.retryWhen { cause, _ ->
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(1000) // Retry every second if there is no network connection
            true
        } else {
            false
        }
    }.flowOn(dispatcher)

}
