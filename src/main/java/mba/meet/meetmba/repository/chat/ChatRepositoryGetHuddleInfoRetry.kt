/*
 * Allows a retry only for network or unknown-host failures when repeat is set, after a one-second
 * pause.
 */
package mba.meet.meetmba.repository.chat

import com.apollographql.apollo3.exception.ApolloNetworkException

import java.net.UnknownHostException

import kotlinx.coroutines.delay

suspend fun shouldRetry(repeat: Boolean, e: Throwable): Boolean {
    return if (repeat && (e is ApolloNetworkException || e is UnknownHostException)) {
        delay(1000L)
        true
    } else false
}
