/*
 * Decides whether a failed business-school data flow should be retried, shaped like a Flow
 * retryWhen predicate; a yes is returned only after a one-second pause.
 */
package mba.meet.meetmba.repository.profile

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.user.v2.data.UserBusinessSchoolData

class BusinessSchoolDataRetryPredicate(
    private val withRepeat: Boolean,
) {
    suspend operator fun invoke(
        collector: FlowCollector<UserBusinessSchoolData>,
        cause: Throwable,
        attempt: Long
    ): Boolean {
        // Only network failures qualify, and only when withRepeat is true; otherwise this returns
        // false at once with no delay.
        val needRetry = withRepeat && (cause is ApolloNetworkException || cause is UnknownHostException)
        // wait one second before the next attempt
        if (needRetry) {
            delay(1_000L)
        }
        return needRetry
    }
}
