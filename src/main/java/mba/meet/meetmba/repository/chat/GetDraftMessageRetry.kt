/*
 * Decides retries for a nullable ChatDraftMessage flow, matching the Flow.retryWhen predicate
 * shape of collector, failure cause and attempt number.
 */
package mba.meet.meetmba.repository.chat

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.chat.draft.ChatDraftMessage

class GetDraftMessageRetry(private val withRepeat: Boolean) {

    // Network failures are retried after a one-second pause when repeating is enabled.
    suspend operator fun invoke(
        collector: FlowCollector<ChatDraftMessage?>,
        e: Throwable,
        attempt: Long
    ): Boolean {
        if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
            delay(1000)
            return true
        }
        // Errors of other types, and every error when withRepeat is false, return false straight
        // away with no delay.
        return false
    }
}
