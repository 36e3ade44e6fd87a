/*
 * Decides whether an avatar upload is retried: true only for a network failure when withRepeat is
 * set, after a one-second suspension.
 */
package mba.meet.meetmba.repository.profile

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

suspend fun shouldRepeatUploadAvatar(
    withRepeat: Boolean,
    e: Throwable
): Boolean {
    if (!withRepeat) {
        return false
    }
    val isNetworkError = e is ApolloNetworkException || e is UnknownHostException
    if (isNetworkError) {
        delay(1000L)
        return true
    }
    return false
}
