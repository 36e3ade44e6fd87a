/*
 * Implements the login repository over a local and a remote data source. Each remote call (log in,
 * password reset, token request) becomes a cold flow passed through one shared helper, which
 * retries network failures after a pause and runs the work on the dispatcher handed to the base
 * class. Nothing runs until a collector starts the flow; the stored school shortcut is read
 * directly, without a flow.
 */
package mba.meet.meetmba.feature.authorization.login.data.repository

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import mba.meet.meetmba.ObtainTokenMutation
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.core.data.model.auth.AuthorizationData
import mba.meet.meetmba.core.data.repository.BaseRepository
import mba.meet.meetmba.feature.authorization.login.data.local.LoginLocalDataSource
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginRemoteDataSource
import mba.meet.meetmba.feature.authorization.login.domain.LoginRepository

class LoginRepositoryImpl @Inject constructor(
    private val localDataSource: LoginLocalDataSource,
    private val remoteDataSource: LoginRemoteDataSource,
    dispatcher: CoroutineDispatcher
) : BaseRepository(dispatcher), LoginRepository {

    /**
     * A missing stored shortcut becomes an empty string, so callers never see null.
     */
    override fun getLastSchoolShortcut() = localDataSource.getLastSchoolShortcut().orEmpty()

    override fun logIn(email: String, password: String): Flow<AuthorizationData> =
        flow { emit(remoteDataSource.logIn(email, password)) }
            .runWithErrorCatching()

    /**
     * Unit is emitted only after the reset call returns; if the call throws, nothing is emitted.
     */
    override fun resetPassword(email: String): Flow<Unit> = flow {
        remoteDataSource.resetPassword(email)
        emit(Unit)
    }
        .runWithErrorCatching()

    override fun obtainJwtToken(email: String, password: String): Flow<String> = flow {
        val data: ObtainTokenMutation.Data = remoteDataSource.obtainJwtToken(email, password)
        // A missing tokenAuth or token throws ApiError.default, which is not a network error, so
        // it is not retried.
        val token = data.tokenAuth?.token ?: throw ApiError.default
        emit(token)
    }
        .runWithErrorCatching()

    // Retries after a one-second pause on network failures and runs the flow on the repository dispatcher.
    private fun <T> Flow<T>.runWithErrorCatching(): Flow<T> =
        retryWhen { cause, attempt ->
            if ((cause is ApolloNetworkException || cause is UnknownHostException) && attempt < 3) {
                // Network failures are retried every second a few times, then the error reaches
                // the collector.
                delay(DEFAULT_REPEAT_TIMEOUT_MILLIS)
                // The attempt count starts at zero, so attempts 0, 1 and 2 retry, and the flow
                // runs at most four times in all.
                true
            } else {
                // Any other exception reaches the collector at once.
                false
            }
        }
            .flowOn(dispatcher)

}
