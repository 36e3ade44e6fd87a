/*
 * Decides whether a failed Boolean flow is retried, taking the collector, the cause and the
 * attempt number as a retryWhen predicate does.
 */
package mba.meet.meetmba.repository.chat

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class RejoinUserToHuddleRetryPredicate(private val withRepeat: Boolean) {
    // Retries after a one second pause on network failures only
    suspend operator fun invoke(collector: FlowCollector<Boolean>, cause: Throwable, attempt: Long): Boolean {
        // Any other failure, or withRepeat false, returns false without waiting, and retries have
        // no attempt limit.
        return if (withRepeat && (cause is ApolloNetworkException || cause is UnknownHostException)){
            delay(1000)
            true
        } else false
    }
}
