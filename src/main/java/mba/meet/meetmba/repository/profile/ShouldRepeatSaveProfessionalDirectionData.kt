/*
 * Decides whether a failed professional-direction save is retried: only when withRepeat is set and
 * the error is a network failure, after suspending one second.
 */
package mba.meet.meetmba.repository.profile

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

suspend fun shouldRepeatSaveProfessionalDirectionData(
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
