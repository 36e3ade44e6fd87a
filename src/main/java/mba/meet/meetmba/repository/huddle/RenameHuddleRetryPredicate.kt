/*
 * Retry check for huddle renames: any error other than an Apollo network or unknown-host failure,
 * or a disabled repeat flag, returns false at once; otherwise it returns true after one second.
 */
package mba.meet.meetmba.repository.huddle

import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.delay
import java.net.UnknownHostException

private suspend fun HuddleRepository.renameHuddleRetryPredicate(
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
