/*
 * Decides whether a failed languages request is tried again, taking the collector, cause and
 * attempt number in the form Flow.retryWhen passes them.
 */
package mba.meet.meetmba.core.data.dictionary

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

internal suspend fun languagesRetryPredicate(
    withRepeat: Boolean,
    collector: FlowCollector<List<SimpleChoosingListItem>>,
    e: Throwable,
    counter: Long
): Boolean {
    // Only an Apollo network failure or an unresolved host can retry; any other error, or
    // withRepeat false, returns false at once with no pause.
    return if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
        delay(1000)
        true
    } else {
        false
    }
}
