/*
 * Retries only when withRepeat is set and the cause is an Apollo network or unknown-host error.
 */
package mba.meet.meetmba.repository.huddle

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

internal class HideHuddleRetry(private val withRepeat: Boolean) {
    suspend fun shouldRetry(cause: Throwable, attempt: Long): Boolean {
        val shouldRetry = with(cause) {
            withRepeat && (this is ApolloNetworkException || this is UnknownHostException)
        }

        // Pauses one second before returning true, so retries are spaced out.
        if (shouldRetry) delay(1000L)

        return shouldRetry
    }
}
