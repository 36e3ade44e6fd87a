/*
 * Classifies a thrown error: when withRepeat is set, a network or unknown-host failure waits one
 * second and returns true, and anything else returns false.
 */
package mba.meet.meetmba.repository.chat

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.updateMessageRetry(withRepeat: Boolean, e: Throwable): Boolean {
    if (withRepeat) {
        when (e) {
            is ApolloNetworkException, is UnknownHostException -> {
                delay(1000L)
                return true
            }
            else -> {}
        }
    }
    // Reached when withRepeat is false or the error is of any other type.
    return false
}
