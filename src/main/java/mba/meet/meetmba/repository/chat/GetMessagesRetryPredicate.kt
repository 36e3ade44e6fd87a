/*
 * Suspending retry predicate for message loading; because the pause happens inside it, the calling
 * coroutine is held for that second.
 */
package mba.meet.meetmba.repository.chat

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

class GetMessagesRetryPredicate(private val withRepeat: Boolean) {
    // Retries only on network failures, after waiting one second
    suspend operator fun invoke(e: Throwable): Boolean {
        // Every other throwable, and every failure when withRepeat is false, returns false
        // immediately.
        if (withRepeat && (
                    e is ApolloNetworkException || e is UnknownHostException)
        ) {
            delay(1000L)
            return true
        }
        return false
    }
}
