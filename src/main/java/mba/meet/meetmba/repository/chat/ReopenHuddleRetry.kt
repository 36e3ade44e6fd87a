/*
 * Decides whether a failed huddle reopen is tried again, pausing a second before allowing it.
 */
package mba.meet.meetmba.repository.chat

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

// Retries only network failures, after a one-second pause
internal suspend fun ChatRepository.reopenHuddleRetry(
    withRepeat: Boolean,
    cause: Throwable
): Boolean = if (!withRepeat || cause !is ApolloNetworkException &&
    cause !is UnknownHostException
) {
    // Reached when repeats are off or the error is neither network type.
    false
} else {
    @Suppress("MagicNumber")
    delay(1000)
    true
}
