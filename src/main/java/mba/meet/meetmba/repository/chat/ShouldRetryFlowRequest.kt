package mba.meet.meetmba.repository.chat

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

/**
 * Если [withRepeat] == true, то при возникновении [UnknownHostException] и [ApolloNetworkException] происходит
 * возвращение значение true после задержки [delay] в 1 секунду.
 *
 * При других типах ошибки и при параметре [withRepeat] == false происходит возвращение значения false.
 * */
internal suspend fun shouldRetryFlowRequest(
    withRepeat: Boolean,
    error: Throwable,
): Boolean {
    return if (withRepeat &&
        (error is ApolloNetworkException || error is UnknownHostException)
    ) {
        // The one-second pause comes before returning true, so an immediate retry by the caller
        // still waits between attempts.
        delay(1000L)
        true
    } else {
        false
    }
}
