/*
 * Supplies a retry decision in the shape of a Flow.retryWhen predicate for a Unit flow: given the
 * failure cause, it answers whether the upstream should run again.
 */
package mba.meet.meetmba.repository.chat

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DeleteMessageFromCacheRetry(private val withRepeat: Boolean) {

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
        // Any other error type, and every error while withRepeat is false, returns false at once
        // without waiting.
        return false
    }
}
