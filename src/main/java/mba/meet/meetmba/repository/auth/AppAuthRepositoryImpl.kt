/*
 * Keeps authorization tokens in AppLocalStorageService and refreshes them through AuthService. The
 * token properties read and write local storage directly, so the values live in storage and not in
 * this object. A refresh first emits a cached access token that is still valid, and only once per
 * instance. It then emits the network result, retrying while the network is unreachable. Logout
 * wipes storage but keeps the configuration string.
 */
package mba.meet.meetmba.repository.auth

import android.util.Base64

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen

import mba.meet.meetmba.config.AccessTokenInfo
import mba.meet.meetmba.core.data.model.auth.AuthorizationData
import mba.meet.meetmba.core.data.repository.BaseRepository
import mba.meet.meetmba.core.extension.log
import mba.meet.meetmba.network.auth.AuthService
import mba.meet.meetmba.storage.AppLocalStorageService

class AppAuthRepositoryImpl(
    override var authService: AuthService,
    private val localStorageService: AppLocalStorageService,
    private val objectMapper: ObjectMapper,
    dispatcher: CoroutineDispatcher,
) : BaseRepository(dispatcher), AppAuthRepository {

    /**
     * Set on the first refresh of a logged-in session, so the cached token is emitted at most once
     * per instance, even when the flow is retried.
     */
    private var cacheDataSent: Boolean = false

    override var jwtToken: String
        get() = localStorageService.jwtToken
        set(value) {
            localStorageService.jwtToken = value
        }
    override var wsToken: String
        get() = localStorageService.wsToken
        set(value) {
            localStorageService.wsToken = value
        }

    override var firebaseToken: String
        get() = localStorageService.firebaseToken
        set(value) {
            localStorageService.firebaseToken = value
        }

    override val accessToken: String
        get() = localStorageService.accessToken

    override val refreshToken: String
        get() = localStorageService.refreshToken


    override fun setConfiguration(configuration: String) {
        localStorageService.configuration = configuration
    }

    override val isLoggedIn: Boolean
        get() = localStorageService.hasAuthorizationData

    // Returns the stored access token only while its payload expiry is more than 30 minutes away
    private fun getAccessTokenFromCache(): String? =
        try {
            localStorageService.accessToken.let { token ->
                val payloadStart = token.indexOf(".")
                // Cuts the token from its first dot up to the second and decodes that part as
                // URL-safe Base64 into AccessTokenInfo.
                token.substring(payloadStart, token.indexOf(".", payloadStart + 1)).let {
                    val decoded = Base64.decode(it, Base64.URL_SAFE)
                    objectMapper.readValue(decoded, object : TypeReference<AccessTokenInfo>() {})
                }.let {
                    // Current time in whole seconds, the unit that exp is compared in here.
                    val time = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                    // The minute count is truncated: 1900 s left gives 31 minutes and returns the
                    // token, while 1800 s gives 30 and returns null.
                    if (TimeUnit.SECONDS.toMinutes(it.exp - time) > 30) token else null
                }
            }
        } catch (e: Exception) {
            e.log()
            null
        }

    override fun saveAuthorizationData(authorizationData: AuthorizationData?) {
        localStorageService.saveAuthorizationData(
            authorizationData?.accessToken,
            authorizationData?.refreshToken
        )
    }

    override fun deleteAuthorizationData(): Boolean {
        return try {
            // The configuration is read before clearing and written back afterwards, so it
            // survives while everything else is wiped. The result is the one clearAllData returns.
            localStorageService.configuration.let {
                localStorageService.clearAllData().also { _ ->
                    localStorageService.configuration = it
                }
            }
        } catch (e: Exception) {
            e.log()
            false
        }
    }

    override fun refreshAuthData(): Flow<AuthorizationData> = flow {
        // The argument is evaluated before the outer emit, so the cached token can go out first
        // and the refreshed data follows.
        emit(
            if (!isLoggedIn) {
                AuthorizationData(accessToken = null, refreshToken = null)
            } else {
                if (!cacheDataSent) {
                    val refreshToken = localStorageService.refreshToken
                    getAccessTokenFromCache()?.run {
                        emit(AuthorizationData(accessToken = this, refreshToken = refreshToken))
                    }
                    cacheDataSent = true
                }

                // This refreshToken is the stored property, because the local one above is scoped
                // to the if block.
                authService.refreshAuthData(AuthorizationData(refreshToken = refreshToken))
            }
        )
    }
        .retryWhen { cause, _ ->
            if (cause is ApolloNetworkException || cause is UnknownHostException) {
                // Reached only for ApolloNetworkException or UnknownHostException. After a fixed
                // pause it retries without limit and restarts the whole flow. Any other error
                // reaches the collector.
                delay(DEFAULT_REPEAT_TIMEOUT_MILLIS)
                true
            } else false
        }
        .flowOn(dispatcher)

}
