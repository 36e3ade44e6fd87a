/*
 * Decides, in the shape of the predicate that kotlinx.coroutines Flow.retryWhen takes, whether a
 * failed personal-data save should run again. Returning true asks for another run, and false lets
 * the exception pass on.
 */
package mba.meet.meetmba.repository.profile

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.user.v2.data.UserPersonalData

// Retries network failures after a one-second pause when repeating is enabled.
class SavePersonalDataRetry(
    private val withRepeat: Boolean,
) : suspend FlowCollector<UserPersonalData>.(Throwable, Long) -> Boolean {
    override suspend fun invoke(
        collector: FlowCollector<UserPersonalData>,
        cause: Throwable,
        attempt: Long,
    ): Boolean {
        // Only these two network exception types qualify. Anything else returns false even when
        // withRepeat is true.
        return if (withRepeat &&
            (cause is ApolloNetworkException || cause is UnknownHostException)
        ) {
            // delay suspends the collecting coroutine, so the next run starts at least 1000 ms
            // later. A cancellation during the wait throws instead of retrying.
            delay(1000)
            true
        } else {
            false
        }
    }

}
