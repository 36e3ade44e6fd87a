package mba.meet.meetmba.core.data.dictionary

import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.delay
import java.net.UnknownHostException

// Network failures are retried after a one second pause when repeating is enabled.
internal suspend fun shouldRetryInterests(withRepeat: Boolean, e: Throwable): Boolean {
    // The pause happens before returning true, so every retry waits one second.
    return if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
        delay(timeMillis = 1000)
        true
    } else {
        false
    }
}
