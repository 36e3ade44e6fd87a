/*
 * Retry predicate for a Unit flow: when withRepeat is on, Apollo network and unknown-host errors
 * wait one second and allow another attempt, while any other cause stops retrying.
 */
package mba.meet.meetmba.repository.network

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CreateSmartListRetryPredicate(private val withRepeat: Boolean) :
    suspend (FlowCollector<Unit>, Throwable, Long) -> Boolean {
    /**
     * The attempt count is never read, so there is no cap on retries while these errors keep
     * recurring.
     */
    override suspend fun invoke(collector: FlowCollector<Unit>, cause: Throwable, attempt: Long) =
        when {
            withRepeat && (cause is ApolloNetworkException || cause is UnknownHostException) -> {
                delay(1000L)
                true
            }
            else -> false
        }
}
