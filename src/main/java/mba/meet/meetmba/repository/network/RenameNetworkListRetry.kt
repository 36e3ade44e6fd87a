/*
 * Retry predicate for a Unit flow: when withRepeat is on, an Apollo network error or an unknown
 * host leads to a one-second pause and then a retry, and any other error stops the flow.
 */
package mba.meet.meetmba.repository.network

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class RenameNetworkListRetry(private val withRepeat: Boolean) {
    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        e: Throwable,
        attempt: Long
    ): Boolean {
        // Only the flag and the error type decide here; the collector and attempt are not read.
        return if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
            delay(1_000) // wait 1 second before retrying
            true // retry
        } else {
            false // don’t retry
        }
    }

}
