/*
 * Decides whether a failed qualifications request is retried: only when withRepeat is set and the
 * error is an Apollo network failure or an unknown host, after a one-second pause.
 */
package mba.meet.meetmba.core.data.dictionary

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

internal suspend fun qualificationsRetryPredicate(
    withRepeat: Boolean,
    collector: FlowCollector<List<SimpleChoosingListItem>>,
    e: Throwable,
    l: Long
): Boolean = if (withRepeat && (e is ApolloNetworkException ||
            e is UnknownHostException)
) {
    delay(1000)
    true
} else {
    false
}
