/*
 * Decides whether a failed draft save is tried again when repeats are enabled.
 */
package mba.meet.meetmba.repository.chat

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

// Retries only network failures, after a one-second pause
internal suspend fun ChatRepository.saveDraftMessageRetry(
    withRepeat: Boolean,
    cause: Throwable
): Boolean = if (!withRepeat || cause !is ApolloNetworkException &&
    cause !is UnknownHostException
) {
    // As && binds before ||, this is reached when repeats are off or the error is neither type.
    false
} else {
    @Suppress("MagicNumber")
    delay(1000)
    true
}
