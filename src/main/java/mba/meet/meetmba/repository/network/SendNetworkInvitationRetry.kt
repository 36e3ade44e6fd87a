/*
 * Retry predicate for a NetworkUserDTO flow: when withRepeat is on, an Apollo network error or an
 * unknown host leads to a one-second pause and then a retry, and anything else stops the flow.
 */
package mba.meet.meetmba.repository.network

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.network.NetworkUserDTO

class SendNetworkInvitationRetry(private val withRepeat: Boolean) {
    suspend operator fun invoke(
        collector: FlowCollector<NetworkUserDTO>,
        e: Throwable,
        attempt: Long
    ): Boolean {
        // Attempt is never read, so no retry cap applies while the error keeps matching.
        return if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
            delay(1_000) // wait 1 second before retrying
            true // retry
        } else {
            false // don’t retry
        }
    }

}
