package mba.meet.meetmba.repository.utils

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.user.CurrentUserData

/**
 * Returns true only for Apollo network or unknown-host errors when withRepeat is set; other errors
 * return false with no delay.
 */
internal suspend fun FlowCollector<CurrentUserData>.retryUserFromNetwork(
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
