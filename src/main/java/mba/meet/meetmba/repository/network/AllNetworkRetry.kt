/*
 * Decides whether a failed all-network users request is tried again. It returns true after a
 * one-second pause only when withRepeat is set and the error is an Apollo network or unknown-host
 * error.
 */
package mba.meet.meetmba.repository.network

import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.network.NetworkUserDTO
import java.net.UnknownHostException

// Retries after a short pause only on network failures.
internal suspend fun allNetworkRetry(
    withRepeat: Boolean,
    collector: FlowCollector<ApiArray<NetworkUserDTO>>,
    e: Throwable,
    attempt: Long,
): Boolean {
    // Any other throwable returns false at once.
    return if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
        // Suspends the coroutine without blocking its thread.
        delay(1000)
        true
    } else {
        false
    }
}
