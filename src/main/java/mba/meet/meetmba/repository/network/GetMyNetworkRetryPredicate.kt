/*
 * Decides whether the network fetch is retried. If repetition is enabled and the error is an
 * Apollo network failure or an unknown host, it waits one second and returns true. Any other error
 * ends the flow.
 */
package mba.meet.meetmba.repository.network

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.network.NetworkUserDTO

class GetMyNetworkRetryPredicate(
    private val withRepeat: Boolean
) {
    /**
     * retry predicate of [NetworkRepository.getMyNetwork]
     */
    suspend operator fun invoke(
        collector: FlowCollector<ApiArray<NetworkUserDTO>>,
        e: Throwable,
        attempt: Long
    ): Boolean {
        // The attempt count is not checked, so retries continue once per second for as long as
        // these errors recur.
        return if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
            delay(1000L)
            true
        } else {
            false
        }
    }
}
