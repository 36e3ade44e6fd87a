/*
 * With withRepeat true, an ApolloNetworkException or UnknownHostException waits one second and
 * returns true; anything else returns false at once.
 */
package mba.meet.meetmba.repository.huddle

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

private suspend fun createListRetry(withRepeat: Boolean, e: Throwable): Boolean {
    val shouldRepeat = withRepeat && (e is ApolloNetworkException || e is UnknownHostException)
    return if (shouldRepeat) {
        delay(1000)
        true
    } else false
}
