/*
 * Decides whether a failed list removal is retried: only Apollo network or unknown-host errors
 * qualify, only when repeating is enabled, and only after a one-second pause.
 */
package mba.meet.meetmba.repository.huddle

import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.delay
import java.net.UnknownHostException

private suspend fun HuddleRepository.removeFromListRetryPredicate(
    withRepeat: Boolean,
    e: Throwable
): Boolean {
    return if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
        delay(1000L)
        true
    } else {
        false
    }
}
