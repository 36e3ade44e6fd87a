/*
 * Decides whether a failed locations load should be retried: only when repeating is enabled and
 * the error is an Apollo network or unknown-host failure.
 */
package mba.meet.meetmba.core.data.dictionary

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

internal suspend fun shouldRetryLocations(withRepeat: Boolean, collector: FlowCollector<List<SimpleChoosingListItem>>, e: Throwable, attempt: Long): Boolean {
    if (withRepeat &&
        (e is ApolloNetworkException || e is UnknownHostException)
    ) {
        // Pauses one second before answering true, so each retry starts after that delay.
        delay(1000)
        return true
    }
    return false
}
