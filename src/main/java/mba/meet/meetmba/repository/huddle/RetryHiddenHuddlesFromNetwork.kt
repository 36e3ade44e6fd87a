/*
 * Returns true, after a one-second pause, to ask for another hidden-huddles fetch only when
 * repeating is enabled and the error is an Apollo network or unknown-host failure.
 */
package mba.meet.meetmba.repository.huddle

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

private suspend fun retryHiddenHuddlesFromNetwork(withRepeat: Boolean, e: Throwable): Boolean {
    if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
        delay(1000)
        return true
    }
    return false
}
