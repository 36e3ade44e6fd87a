/*
 * Decides whether a failed explore huddles request is retried: it returns true only for network or
 * unknown-host errors with withRepeat set, after a one-second delay.
 */
package mba.meet.meetmba.repository.huddle

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

internal suspend fun retryExploreHuddlesOnNetworkError(withRepeat: Boolean, e: Throwable): Boolean {
    if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
        delay(1000L)
        return true
    }
    return false
}
