/*
 * Allows a retry only for Apollo network or unknown-host errors while withRepeat is set; the
 * one-second wait is skipped otherwise.
 */
package mba.meet.meetmba.repository.profile

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

internal suspend fun currentUserPreviewRetry(
    withRepeat: Boolean,
    e: Throwable
): Boolean {
    return withRepeat && (e is ApolloNetworkException || e is UnknownHostException).also { if (it) delay(1000) }
}
