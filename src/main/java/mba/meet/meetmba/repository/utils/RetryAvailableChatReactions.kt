package mba.meet.meetmba.repository.utils

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.retryAvailableChatReactions(
    withRepeat: Boolean,
    e: Throwable,
    attempt: Long
): Boolean {
    return if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
        delay(1000) // Wait for one second before the next retry if in a retry loop and a network error appeared
        true
    } else {
        false
    }
}
