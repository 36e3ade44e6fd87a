package mba.meet.meetmba.core.data.dictionary

import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.delay
import java.net.UnknownHostException

// Network failures are retried after a one second pause when repeating is enabled.
internal suspend fun shouldRetryInstitutions(withRepeat: Boolean, e: Throwable): Boolean {
    // Any other error, or repeating turned off, returns false at once with no pause.
    return if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
        delay(timeMillis = 1000)
        true
    } else {
        false
    }
}
