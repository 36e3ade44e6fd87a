/*
 * Wraps the remote registration call in a cold Flow that emits one AuthorizationData and runs the
 * call again after network failures. The flow block sends the request. retryWhen looks at the
 * exception and the attempt count to decide whether to restart that block. flowOn then moves both
 * the request and the retry delays onto the dispatcher.
 */
package mba.meet.meetmba.feature.authorization.registration.data.repository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen

import com.apollographql.apollo3.exception.ApolloNetworkException

import java.net.UnknownHostException

import mba.meet.meetmba.core.data.model.auth.AuthorizationData
import mba.meet.meetmba.core.data.repository.BaseRepository
import mba.meet.meetmba.feature.authorization.registration.data.remote.RegistrationRemoteDataSource
import mba.meet.meetmba.feature.authorization.registration.domain.RegistrationRepository

class RegistrationRepositoryImpl @Inject constructor(
    private val remoteDataSource: RegistrationRemoteDataSource,
    dispatcher: CoroutineDispatcher,
) : BaseRepository(dispatcher), RegistrationRepository {

    override fun register(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ): Flow<AuthorizationData> {
        // Nothing is sent until the flow is collected, and each collection sends a new request.
        return flow {
            val authorizationData = remoteDataSource.register(firstName, lastName, email, password)
            emit(authorizationData)
        }.retryWhen { cause, attempt ->
            // Retry only on network failures, after a one second pause
            when (cause) {
                is ApolloNetworkException, is UnknownHostException -> {
                    // Network failures are retried every second a few times, then the error
                    // goes downstream. Other errors, such as HTTP failures, go
                    // straight downstream.
                    if (attempt < 3) {
                        delay(DEFAULT_REPEAT_TIMEOUT_MILLIS)
                        // Returning true restarts the flow block, so the whole request is sent
                        // again. attempt counts from zero, so failures at attempts 0, 1 and 2 are
                        // retried, and the fourth failure, at attempt 3, is rethrown.
                        true
                    } else {
                        false
                    }
                }
                else -> false
            }
        }.flowOn(dispatcher)
    }

}
