/*
 * Decides whether a failure in the explore huddles flow should be retried, with parameters shaped
 * like a kotlinx Flow.retryWhen predicate.
 */
package mba.meet.meetmba.repository.huddle

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO

class ExploreHuddlesRetryPredicate(private val withRepeat: Boolean) {

    // Retries only network failures, after a one-second pause
    suspend operator fun invoke(
        collector: FlowCollector<ApiArray<HuddleDTO>>,
        e: Throwable,
        attempt: Long
    ): Boolean {
        // When withRepeat is false, retrying is off entirely; otherwise only
        // ApolloNetworkException and UnknownHostException return true.
        val shouldRetry = withRepeat && (e is ApolloNetworkException || e is UnknownHostException)
        if (shouldRetry)
            // The caller is suspended here, so the true result and the retry come one second after
            // the failure.
            delay(1000)
        return shouldRetry
    }

}
