/*
 * Decides whether a failed education flow is retried, in retryWhen predicate form, with a
 * one-second pause before any yes.
 */
package mba.meet.meetmba.repository.profile

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.user.v2.data.UserEducationData

class EducationRetryPredicate(
    private val withRepeat: Boolean,
) {
    suspend operator fun invoke(
        collector: FlowCollector<UserEducationData>,
        cause: Throwable,
        attempt: Long
    ): Boolean {
        // An API error such as ApiError.default, or withRepeat false, gives false without pausing.
        val needRetry = withRepeat && (cause is ApolloNetworkException || cause is UnknownHostException)
        // wait one second before the next attempt
        if (needRetry) {
            delay(1_000L)
        }
        return needRetry
    }
}
