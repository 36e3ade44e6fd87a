/*
 * Retry predicate for the network user fetch. It returns true after suspending one second when
 * withRepeat holds and e is an Apollo network or unknown-host exception; otherwise it returns
 * false at once.
 */
package mba.meet.meetmba.repository.profile

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.user.UserProfileWrapper

/**
 * Создание условия для продолжения вечного запроса данных пользователя
 */
internal suspend fun retryGetUserFromNetwork(
    withRepeat: Boolean,
    collector: FlowCollector<UserProfileWrapper>,
    e: Throwable,
    attempt: Long
): Boolean {
    return if (withRepeat && (e is ApolloNetworkException || e is UnknownHostException)) {
        delay(1000)
        true
    } else false
}
