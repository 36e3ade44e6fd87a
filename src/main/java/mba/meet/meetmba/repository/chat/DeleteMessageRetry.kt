/*
 * Gives a yes or no retry answer for a Unit flow, taking the collector, the failure cause and the
 * attempt count as Flow.retryWhen passes them.
 */
package mba.meet.meetmba.repository.chat

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DeleteMessageRetry(private val withRepeat: Boolean) {

    // Network failures are retried after a one-second pause when repeating is enabled.
    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        e: Throwable,
        attempt: Long
    ): Boolean {
        if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
            delay(1000)
            return true
        }
        // Non-network errors, and all errors when withRepeat is off, get false immediately with no
        // one-second delay.
        return false
    }
}
