/*
 * Retries list creation only when withRepeat is set and the error is an Apollo network or
 * unknown-host failure, waiting one second first.
 */
package mba.meet.meetmba.repository.network

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

internal suspend fun createListShouldRetry(
    withRepeat: Boolean,
    e: Throwable
): Boolean {
    return if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
        delay(1000)
        true
    } else {
        false
    }
}
