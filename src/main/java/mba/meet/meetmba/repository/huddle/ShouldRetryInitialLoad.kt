package mba.meet.meetmba.repository.huddle

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

// Network failures are retried after a one-second pause when repeating is enabled.
internal suspend fun shouldRetryInitialLoad(withRepeat: Boolean, e: Throwable): Boolean {
    // Any other error, or withRepeat false, returns false at once with no pause.
    if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
        delay(1000)
        return true
    }
    return false
}
