/*
 * Predicate for retrying the profession save. It returns true only for network failures while
 * withRepeat is set.
 */
package mba.meet.meetmba.repository.profile

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.user.v2.data.UserProfessionData

// Retries network failures after a one-second pause when repeating is enabled.
class SaveProfessionDataRetry(
    private val withRepeat: Boolean,
) : suspend FlowCollector<UserProfessionData>.(Throwable, Long) -> Boolean {
    override suspend fun invoke(
        collector: FlowCollector<UserProfessionData>,
        cause: Throwable,
        attempt: Long,
    ): Boolean {
        // A false result lets the exception continue downstream, so server errors and all other
        // exception types end the flow.
        return if (withRepeat &&
            (cause is ApolloNetworkException || cause is UnknownHostException)
        ) {
            // The one-second suspension happens before true is returned, which spaces out
            // consecutive attempts.
            delay(1000)
            true
        } else {
            false
        }
    }

}
