/*
 * Retry predicate for the list-deletion flow: with withRepeat on, Apollo network and unknown-host
 * errors wait one second and retry, and anything else ends retrying.
 */
package mba.meet.meetmba.repository.network

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DeleteListRetryPredicate(private val withRepeat: Boolean) :
    suspend (FlowCollector<Boolean>, Throwable, Long) -> Boolean {
    override suspend fun invoke(collector: FlowCollector<Boolean>, cause: Throwable, attempt: Long) =
        when {
            withRepeat && (cause is ApolloNetworkException || cause is UnknownHostException) -> {
                // The pause is fixed and does not grow with the attempt number.
                delay(1000L)
                true
            }
            else -> false
        }
}
