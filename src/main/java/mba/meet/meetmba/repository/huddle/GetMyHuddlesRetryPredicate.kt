/*
 * Decides whether a failed huddles request is retried. It retries only when repeating is enabled
 * and the error is an Apollo network or unknown-host failure.
 */
package mba.meet.meetmba.repository.huddle

import com.apollographql.apollo3.exception.ApolloNetworkException

import java.net.UnknownHostException

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO

internal class GetMyHuddlesRetryPredicate(private val withRepeat: Boolean) {
    suspend operator fun invoke(collector: FlowCollector<ApiArray<HuddleDTO>>, cause: Throwable, attempt: Long) =
            if (withRepeat && (cause is ApolloNetworkException || cause is UnknownHostException)) {
                // Waits one second before allowing the retry, so a failing network is not hit
                // again at once.
                delay(1000)
                true
            } else false
}
