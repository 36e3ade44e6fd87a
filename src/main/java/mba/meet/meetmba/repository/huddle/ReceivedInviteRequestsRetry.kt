/*
 * Answers true only for ApolloNetworkException or UnknownHostException causes while withRepeat is
 * set, after a one-second delay; anything else returns false at once.
 */
package mba.meet.meetmba.repository.huddle

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

internal class ReceivedInviteRequestsRetry(private val withRepeat: Boolean) {
    suspend fun shouldRetry(cause: Throwable, attempt: Long): Boolean {
        val shouldRetry = with(cause) {
            withRepeat && (this is ApolloNetworkException || this is UnknownHostException)
        }

        if (shouldRetry) delay(1000L)

        return shouldRetry
    }
}
