/*
 * Decides whether a failed request should be repeated; a true answer always comes after a
 * suspension.
 */
package mba.meet.meetmba.core.data.dictionary

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

// Retries only network failures, after a one-second pause.
suspend fun schoolGradesRetryPredicate(
    withRepeat: Boolean,
    e: Throwable
) : Boolean {
    // Non-network errors, or withRepeat false, give false immediately so the failure propagates
    // without waiting.
    return if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
        delay(1000)
        true
    } else false
}
