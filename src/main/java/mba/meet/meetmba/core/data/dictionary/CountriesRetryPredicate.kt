/*
 * Retry predicate for the country choice flow, matching Flow.retryWhen. Network and unknown-host
 * failures are retried after a one-second delay, but only if withRepeat is set.
 */
package mba.meet.meetmba.core.data.dictionary

import com.apollographql.apollo3.exception.ApolloNetworkException

import java.net.UnknownHostException

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

class CountriesRetryPredicate(private val withRepeat: Boolean) : suspend FlowCollector<List<SimpleChoosingListItem>>.(Throwable, Long) -> Boolean {
    override suspend fun invoke(flow: FlowCollector<List<SimpleChoosingListItem>>, cause: Throwable, attempt: Long): Boolean {
        // The attempt count is ignored, so there is no cap on how many times this repeats.
        if (withRepeat && (cause is ApolloNetworkException || cause is UnknownHostException)) {
            delay(1000L)
            return true
        }
        return false
    }
}
