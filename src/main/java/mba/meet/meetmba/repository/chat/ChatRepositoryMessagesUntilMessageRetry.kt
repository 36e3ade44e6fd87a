package mba.meet.meetmba.repository.chat

import com.apollographql.apollo3.exception.ApolloNetworkException

import java.net.UnknownHostException

import kotlinx.coroutines.delay

// Network failures are retried after a one-second pause when repeating is enabled.
internal suspend fun Throwable.shouldRetryMessagesUntilMessage(
    withRepeat: Boolean
): Boolean {
    // Only these two network errors are retried, and only when withRepeat is set; other errors
    // propagate at once.
    val shouldRetry = withRepeat && when (this) {
        is ApolloNetworkException -> true
        is UnknownHostException -> true
        else -> false
    }
    if (shouldRetry) {
        delay(1000)
    }
    return shouldRetry
}
