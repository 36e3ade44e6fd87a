/*
 * Decides whether a failed mute call should run again: true after a one-second pause for Apollo
 * network or unknown-host errors when repeating is allowed, otherwise false at once.
 */
package mba.meet.meetmba.repository.huddle

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.delay

/**
 * muteHuddleRetry Block
 */

@Suppress("IMPLICIT_CAST_TO_ANY")
internal suspend fun muteHuddleRetry(withRepeat: Boolean, e: Throwable) =
    when (true) {
        (withRepeat && (e is ApolloNetworkException ||
                e is UnknownHostException)) -> {
            delay(1000)
            true
        }
        else -> false
    }
