package mba.meet.meetmba.repository.chat

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

/**
 * Decides whether a failed data clear is retried: network errors qualify, but only while
 * withRepeat is set.
 */
internal suspend fun shouldRetryClearHuddleData(
    withRepeat: Boolean,
    e: Throwable,
): Boolean {
    return withRepeat && (e is ApolloNetworkException || e is UnknownHostException).also { retry ->
        if (retry) {
            // Pauses one second, only when true will be returned.
            delay(1000)
        }
    }
}
