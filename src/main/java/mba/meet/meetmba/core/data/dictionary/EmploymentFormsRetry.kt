package mba.meet.meetmba.core.data.dictionary

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

class EmploymentFormsRetry(
    private val withRepeat: Boolean
) {

    suspend operator fun FlowCollector<List<SimpleChoosingListItem>>.invoke(
        e: Throwable,
        attempt: Long
    ): Boolean {
        // Only network failures are retried, one second apart; attempt is never checked, so
        // retries have no limit.
        if (!withRepeat || (e !is ApolloNetworkException && e !is UnknownHostException)) return false
        delay(1000)
        return true
    }

}
