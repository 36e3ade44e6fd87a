/*
 * Allows a repeat only when withRepeat is set and the error is a network or unknown-host failure.
 */
package mba.meet.meetmba.core.data.dictionary

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

internal suspend fun profileTypesRetry(withRepeat: Boolean, e: Throwable, attempt: Long): Boolean {
    return if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
        // Waits one second before each allowed repeat.
        delay(1000L)
        true
    } else {
        false
    }
}
