/*
 * Decides whether a failed flow is retried, giving true only when withRepeat is set and the error
 * is an ApolloNetworkException or UnknownHostException.
 */
package mba.meet.meetmba.repository.chat

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class SendMessageWithFileRepeatPredicate(
    withRepeat: Boolean
) {
    private val withRepeat = withRepeat

    // Retries only network failures, after a one-second pause.
    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        e: Throwable,
        attempt: Long
    ) : Boolean {
        // The attempt count plays no part, so each matching failure retries; any other error gives
        // false and is passed on.
        return if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
            delay(1000)
            true
        } else {
            false
        }
    }
}
