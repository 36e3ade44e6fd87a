/*
 * Decides whether the user-list flow retries: only with withRepeat set and an Apollo network or
 * unknown-host error does it wait one second and return true; any other error ends retrying.
 */
package mba.meet.meetmba.repository.network

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.network.NetworkUserDTO

class AllNetworkRetryPredicate(private val withRepeat: Boolean) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiArray<NetworkUserDTO>>,
        e: Throwable,
        attempt: Long
    ): Boolean {
        return if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
            delay(1000)
            true
        } else false
    }
}
