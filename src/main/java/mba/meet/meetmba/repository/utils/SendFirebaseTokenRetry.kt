/*
 * Decides whether a failure is retried; its parameters match the predicate shape of the coroutines
 * retryWhen operator.
 */
package mba.meet.meetmba.repository.utils

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class SendFirebaseTokenRetry(private val withRepeat: Boolean) {
    suspend operator fun invoke(
        collector: FlowCollector<String>,
        e: Throwable,
        attempt: Long
    ): Boolean {
        // Network failures are retried after a one second pause
        if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
            delay(1000L)
            return true
        }
        // With withRepeat off, or with any other exception type, there is no retry and no delay.
        return false
    }
}
