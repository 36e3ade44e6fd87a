package mba.meet.meetmba.repository.chat

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

// Retries after a one-second pause on network errors when repeating is enabled.
internal suspend fun leaveHuddleRetry(withRepeat: Boolean, e: Throwable): Boolean {
    // Any other error, or withRepeat false, returns false at once with no pause.
    return if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
        delay(1000L)
        true
    } else {
        false
    }
}
