package mba.meet.meetmba.repository.profile

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.user.v2.data.UserBusinessSchoolData

// Retries network failures after a one second pause when repeating is enabled.
internal suspend fun EditProfileRepository.saveBusinessSchoolDataRetry(
    flowCollector: FlowCollector<UserBusinessSchoolData>,
    error: Throwable,
    retryIndex: Long,
    withRepeat: Boolean
): Boolean = withRepeat && (error is ApolloNetworkException || error is UnknownHostException).also { if (it) delay(1000) }
