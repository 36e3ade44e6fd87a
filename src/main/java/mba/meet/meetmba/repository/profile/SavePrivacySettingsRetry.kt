/*
 * Acts as a retryWhen-style predicate for the privacy-settings save flow. A true result requests
 * another run of the save, and false ends retrying so the exception surfaces.
 */
package mba.meet.meetmba.repository.profile

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.user.v2.data.UserPrivacySettingsData

// Retries network failures after a one-second pause when repeating is enabled.
class SavePrivacySettingsRetry(
    private val withRepeat: Boolean,
) : suspend FlowCollector<UserPrivacySettingsData>.(Throwable, Long) -> Boolean {
    override suspend fun invoke(
        collector: FlowCollector<UserPrivacySettingsData>,
        cause: Throwable,
        attempt: Long,
    ): Boolean {
        // Server-side rejections such as a non-network exception fall through to false. Only
        // ApolloNetworkException or UnknownHostException, and only with withRepeat on, lead to a
        // retry.
        return if (withRepeat &&
            (cause is ApolloNetworkException || cause is UnknownHostException)
        ) {
            // This suspends for one second before true is returned.
            delay(1000)
            true
        } else {
            false
        }
    }

}
