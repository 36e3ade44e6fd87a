/*
 * Retry check for list renames: it waits one second and returns true only when repeating is
 * allowed and the error is an Apollo network or unknown-host failure.
 */
package mba.meet.meetmba.repository.huddle

import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.delay
import java.net.UnknownHostException

private suspend fun HuddleRepository.renameHuddleListRetryPredicate(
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
