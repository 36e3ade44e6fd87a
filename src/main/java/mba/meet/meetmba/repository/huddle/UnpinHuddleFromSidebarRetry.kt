/*
 * Acts as a retry predicate: it waits one second and returns true only when withRepeat is set and
 * the cause is an Apollo network or unknown-host error.
 */
package mba.meet.meetmba.repository.huddle

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

internal suspend fun unpinHuddleFromSidebarRetry(withRepeat: Boolean, cause: Throwable): Boolean {
    return if (withRepeat && (cause is ApolloNetworkException || cause is UnknownHostException)) {
        delay(1000)
        true
    } else {
        false
    }
}
