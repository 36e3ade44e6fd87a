/*
 * Retry test for profession deletion: it waits one second and returns true only when repeating is
 * allowed and the error is an Apollo network or unknown-host failure.
 */
package mba.meet.meetmba.repository.profile

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

internal suspend fun shouldRetryDeleteProfessionData(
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
