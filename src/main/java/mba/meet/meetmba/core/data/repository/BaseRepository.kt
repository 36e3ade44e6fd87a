/*
 * Gives repositories a helper that wraps a suspending block in a flow on the injected dispatcher
 * and retries network failures. It also offers a wrapper that logs exceptions and returns null.
 */
package mba.meet.meetmba.core.data.repository

import com.apollographql.apollo3.exception.ApolloNetworkException

import java.net.UnknownHostException

import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen

import mba.meet.meetmba.core.extension.log

abstract class BaseRepository(protected val dispatcher: CoroutineDispatcher) {

  /**
   * With withResult false nothing is emitted, but the block still runs for its side effects.
   */
  protected inline fun <reified T> flowRequest(
    withRepeat: Boolean = true,
    withResult: Boolean = true,
    noinline block: suspend FlowCollector<T>.() -> Any?
  ) =
    flow {
      val data = block()
      if (withResult) {
        // Emits Unit when T is Unit, otherwise the block's result if it is a T
        when (Unit) {
          is T -> emit(Unit as T)
          else -> if (data is T) {
            emit(data)
          }
        }
      }
    }.retryWhen { cause, _ ->
      withRepeat && (cause is ApolloNetworkException || cause is UnknownHostException).also {
        // Only Apollo network errors and unknown hosts are retried, and only while withRepeat is
        // true. Each retry waits one second and re-runs the whole block, with no limit on
        // attempts. Other errors reach the collector.
        if (it) delay(DEFAULT_REPEAT_TIMEOUT_MILLIS)
      }
    }.flowOn(dispatcher)

  /**
   * Any Exception from block but a cancellation is logged and turned into null.
   */
  suspend fun <T> safeCall(block: suspend () -> T): T? = try {
    block()
  } catch (err: CancellationException) {
    // Rethrown so that coroutine cancellation still propagates to the caller.
    throw err
  } catch (err: Exception) {
    err.log()
    null
  }

  companion object {
    const val DEFAULT_REPEAT_TIMEOUT_MILLIS = 1000L
  }
}
