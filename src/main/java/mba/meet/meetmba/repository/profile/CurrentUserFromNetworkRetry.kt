/*
 * Retry test for the network user fetch: it waits one second and returns true only for Apollo
 * network or unknown-host errors when repeating is allowed.
 */
package mba.meet.meetmba.repository.profile

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

internal suspend fun shouldRetryCurrentUserFromNetwork(
    withRepeat: Boolean,
    e: Throwable
): Boolean {
    if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
        delay(1_000L)
        return true
    } else {
        return false
    }
}
