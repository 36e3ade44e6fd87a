/*
 * Retry predicate for the decline-invitation flow: when withRepeat is set, an Apollo network or
 * unknown-host failure pauses one second and allows another attempt; other errors, such as the
 * thrown ApiError, stop retrying.
 */
package mba.meet.meetmba.repository.network

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.network.NetworkUserDTO

class DeclineNetworkInvitationRetryPredicate(private val withRepeat: Boolean) :
    suspend (FlowCollector<NetworkUserDTO>, Throwable, Long) -> Boolean {
    override suspend fun invoke(collector: FlowCollector<NetworkUserDTO>, cause: Throwable, attempt: Long) =
        when {
            withRepeat && (cause is ApolloNetworkException || cause is UnknownHostException) -> {
                delay(1000L)
                true
            }
            else -> false
        }
}
