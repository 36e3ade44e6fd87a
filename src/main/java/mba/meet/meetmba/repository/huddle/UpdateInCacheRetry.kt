/*
 * With withRepeat set, an Apollo network or unknown-host cause waits 1000 ms and yields true. Any
 * other cause, or withRepeat false, yields false at once.
 */
package mba.meet.meetmba.repository.huddle

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

internal suspend fun updateInCacheRetry(withRepeat: Boolean, cause: Throwable): Boolean {
    return if (withRepeat && (cause is ApolloNetworkException || cause is UnknownHostException)) {
        delay(1000)
        true
    } else {
        false
    }
}
