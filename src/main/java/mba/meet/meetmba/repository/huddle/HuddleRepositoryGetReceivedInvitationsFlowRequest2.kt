/*
 * Decides retries: with withRepeat set, an Apollo network or unknown-host error waits one second
 * and returns true; other errors, or withRepeat off, return false.
 */
package mba.meet.meetmba.repository.huddle

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

class HuddleRepositoryGetReceivedInvitationsFlowRequest2(
    private val withRepeat: Boolean
) {
    suspend operator fun invoke(it: Throwable): Boolean {
        if (withRepeat &&
            (it is ApolloNetworkException ||
                    it is UnknownHostException)
        ) {
            delay(1000)
            return true
        }
        return false
    }
}
