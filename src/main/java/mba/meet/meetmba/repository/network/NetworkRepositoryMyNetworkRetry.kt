/*
 * Decides whether a failed load of the user's own network is tried again, returning true only for
 * Apollo network or unknown-host errors while withRepeat is set.
 */
package mba.meet.meetmba.repository.network

import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.network.NetworkUserDTO
import java.net.UnknownHostException

// Connection failures are retried after a one-second pause when repeating is enabled.
suspend fun shouldRetryMyNetwork(
    collector: FlowCollector<ApiArray<NetworkUserDTO>>,
    withRepeat: Boolean,
    cause: Throwable,
    attempt: Long
): Boolean = if (withRepeat && (cause is ApolloNetworkException || cause is UnknownHostException)) {
    // The delay suspends rather than blocks the thread, and a true result is returned only after
    // it ends.
    delay(timeMillis = 1_000)
    true
} else false
