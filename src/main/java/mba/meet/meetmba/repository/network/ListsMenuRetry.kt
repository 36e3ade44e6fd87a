/*
 * Applies the same retry rule to the lists sidebar flow: a one-second pause and then true for
 * Apollo network or unknown-host errors when withRepeat is set.
 */
package mba.meet.meetmba.repository.network

import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.network.NetworkListsDTO
import java.net.UnknownHostException

// Retries after a short pause only on network failures.
internal suspend fun listsMenuRetry(
    withRepeat: Boolean,
    collector: FlowCollector<NetworkListsDTO>,
    e: Throwable,
    attempt: Long,
): Boolean {
    // Other errors, or withRepeat false, return false without delay.
    return if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
        delay(1000)
        true
    } else {
        false
    }
}
