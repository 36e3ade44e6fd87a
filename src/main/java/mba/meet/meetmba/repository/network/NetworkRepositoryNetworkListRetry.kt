/*
 * Decides whether a failed network-list load is tried again, returning true only for Apollo
 * network or unknown-host errors while withRepeat is set. Any other error returns false at once.
 */
package mba.meet.meetmba.repository.network

import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.network.NetworkUserDTO
import java.net.UnknownHostException

// Connection failures are retried after a one-second pause when repeating is enabled.
suspend fun shouldRetryNetworkList(
    collector: FlowCollector<ApiArray<NetworkUserDTO>>,
    withRepeat: Boolean,
    cause: Throwable,
    attempt: Long
): Boolean = if (withRepeat && (cause is ApolloNetworkException || cause is UnknownHostException)) {
    // The one-second pause comes before the true result.
    delay(timeMillis = 1_000)
    true
} else false
