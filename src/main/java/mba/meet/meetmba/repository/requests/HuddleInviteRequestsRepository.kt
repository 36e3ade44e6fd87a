/*
 * Wraps the huddle invite-request service in cold flows that fetch one page of requesting users,
 * or accept or decline a single request. Each collection calls the service once, maps the response
 * into app models and runs on the injected dispatcher. When the failure is an
 * ApolloNetworkException or UnknownHostException, the flow waits a fixed delay and retries with no
 * limit. Any other error reaches the collector.
 */
package mba.meet.meetmba.repository.requests

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.core.data.repository.BaseRepository
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.user.User
import mba.meet.meetmba.network.huddle.HuddleInviteRequestsService

class HuddleInviteRequestsRepository(
    private val apolloService: HuddleInviteRequestsService,
    dispatcher: CoroutineDispatcher,
) : BaseRepository(dispatcher) {

    fun getHuddleInviteRequests(
        huddleId: Int,
        offset: Int,
        limit: Int,
        searchQuery: String,
    ): Flow<ApiArray<User>> = flow {
        val response = apolloService.getHuddleInviteRequests(
            huddleId,
            offset,
            limit,
            searchQuery,
        )

        // Results that are null, have no user fields, or whose id is not numeric are dropped: id
        // "12" becomes 12, while "abc" is skipped. A missing huddle, request list or results field
        // gives an empty list.
        val users = response.publicHuddle
            ?.inviteRequests
            ?.results
            ?.mapNotNull { result ->
                result?.huddleUserFields
                    ?.let { fields -> fields.id.toIntOrNull()?.let { id -> User.create(id, fields) } }
            }
            .orEmpty()

        // Missing page info counts as the last page, so paging stops instead of failing.
        val hasNextPage = response.publicHuddle
            ?.inviteRequests
            ?.pageInfo
            ?.hasNextPage
            ?: false

        emit(ApiArray(users, hasNextPage))
    }
        // Retry after a short delay on network failures
        .retryWhen { throwable, _ ->
            if (throwable is ApolloNetworkException || throwable is UnknownHostException) {
                // After this pause the whole flow block runs again, so the service request is sent
                // once more.
                delay(DEFAULT_REPEAT_TIMEOUT_MILLIS)
                true
            } else {
                false
            }
        }
        .flowOn(dispatcher)

    fun acceptInviteRequest(huddleId: Int, userId: Int): Flow<Unit> = flow {
        val success = apolloService.acceptInviteRequest(huddleId, userId)
            .invitationRequestAccept
            ?.success
            ?: false
        // A missing payload also counts as failure, and ApiError.default is passed on rather than
        // retried.
        if (!success) throw ApiError.default
        emit(Unit)
    }
        .retryWhen { throwable, _ ->
            if (throwable is ApolloNetworkException || throwable is UnknownHostException) {
                delay(DEFAULT_REPEAT_TIMEOUT_MILLIS)
                true
            } else {
                false
            }
        }
        .flowOn(dispatcher)

    fun declineInviteRequest(huddleId: Int, userId: Int): Flow<Unit> = flow {
        val success = apolloService.declineInviteRequest(huddleId, userId)
            .invitationRequestDecline
            ?.success
            ?: false
        // A null payload fails the same way as in accept.
        if (!success) throw ApiError.default
        emit(Unit)
    }
        .retryWhen { throwable, _ ->
            if (throwable is ApolloNetworkException || throwable is UnknownHostException) {
                delay(DEFAULT_REPEAT_TIMEOUT_MILLIS)
                true
            } else {
                false
            }
        }
        .flowOn(dispatcher)
}
