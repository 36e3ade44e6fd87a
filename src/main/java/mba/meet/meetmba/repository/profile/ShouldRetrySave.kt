package mba.meet.meetmba.repository.profile

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

// Network failures are retried after a one second pause when repeating is enabled.
internal suspend inline fun shouldRetrySave(withRepeat: Boolean, it: Throwable): Boolean {
    if (!withRepeat) return false
    // Only network and host lookup failures are retried; any other error returns false at once.
    return if (it is ApolloNetworkException || it is UnknownHostException) {
        delay(1000)
        true
    } else {
        false
    }
}
