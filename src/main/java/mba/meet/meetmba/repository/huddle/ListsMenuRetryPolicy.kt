/*
 * Allows a retry of a failed lists menu load only when repeating is enabled and the error is a
 * network or unknown-host failure, after a one-second wait.
 */
package mba.meet.meetmba.repository.huddle

import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.delay
import java.net.UnknownHostException

internal suspend fun shouldRetryListsMenu(withRepeat: Boolean, error: Throwable): Boolean {
    if(withRepeat){
        if (error is ApolloNetworkException || error is UnknownHostException) {
            delay(1000)
            return true
        }
    }
    return false
}
