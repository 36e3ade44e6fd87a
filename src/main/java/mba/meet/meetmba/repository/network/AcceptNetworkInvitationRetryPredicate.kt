/*
 * Decides whether a failed invitation acceptance is retried: only when withRepeat is set and the
 * error is network or unknown-host, after a one-second pause.
 */
package mba.meet.meetmba.repository.network

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

internal suspend fun acceptNetworkInvitationShouldRetry(
    withRepeat: Boolean,
    e: Throwable,
): Boolean {
    return if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
        delay(1000)
        true
    } else {
        false
    }
}
