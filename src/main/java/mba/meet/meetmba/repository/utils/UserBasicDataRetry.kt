/*
 * Decides whether a failed user basic-data request should be retried, pausing before a positive
 * answer.
 */
package mba.meet.meetmba.repository.utils

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

// Retries only network failures, after a one-second pause.
internal suspend fun shouldRetryUserBasicData(
    throwable: Throwable,
    withRepeat: Boolean,
): Boolean {
    // A false withRepeat disables retrying outright; any other throwable type also returns false,
    // with no delay.
    val shouldRetry = (withRepeat && (throwable is ApolloNetworkException || throwable is UnknownHostException))
    if (shouldRetry) delay(1000L)
    return shouldRetry
}
