package mba.meet.meetmba.repository.profile

import com.apollographql.apollo3.exception.ApolloNetworkException

import java.net.UnknownHostException

import kotlinx.coroutines.delay

// Retries only network failures, after a one-second pause, when repeating is enabled.
internal suspend fun retryConnectionGreeting(withRepeat: Boolean, throwable: Throwable): Boolean {
    return if (withRepeat && (throwable is ApolloNetworkException || throwable is UnknownHostException)) {
        // Returning true after the pause asks the caller to retry; other errors return false
        // immediately.
        delay(1000)
        true
    } else {
        false
    }
}
