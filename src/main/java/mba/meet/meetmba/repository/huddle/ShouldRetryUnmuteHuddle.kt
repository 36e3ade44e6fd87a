/*
 * Tells whether an unmute call is retried: only network or unknown-host failures with withRepeat
 * set return true, after waiting one second.
 */
package mba.meet.meetmba.repository.huddle

import com.apollographql.apollo3.exception.ApolloNetworkException

import java.net.UnknownHostException

import kotlinx.coroutines.delay

/**
 * Check if network error and retry
 */
suspend fun shouldRetryUnmuteHuddle(withRepeat: Boolean, e: Throwable): Boolean {
    return if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
        delay(1000)
        true
    } else {
        false
    }
}
