/*
 * Decides whether a failed time-zone flow should be retried. Only network and unknown-host errors,
 * and only when withRepeat is true, trigger the one-second delay before true is returned.
 */
package mba.meet.meetmba.core.data.dictionary

import com.apollographql.apollo3.exception.ApolloNetworkException

import java.net.UnknownHostException

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

// Retries network failures after a one-second pause.
suspend fun FlowCollector<List<SimpleChoosingListItem>>.getTimeZonesRetry(
    withRepeat: Boolean,
    e: Throwable,
    attempt: Long
): Boolean = if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
    delay(1000)
    true
} else {
    false
}
