package mba.meet.meetmba.core.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Catches exceptions and logs them.
 */
fun <T> Flow<T>.catchAndLog(): Flow<T> {
    return this.catchAndLog {
        // Already logged since catchAndLog logs.
    }
}

/**
 * Catches exceptions and logs them.
 * Also calls through to classic catch to allow special handling
 */
fun <T> Flow<T>.catchAndLog(action: suspend FlowCollector<T>.(cause: Throwable) -> Unit): Flow<T> {
    // catch only handles upstream failures; exceptions thrown by the downstream collector are not
    // caught here.
    return this.catch { cause ->
        cause.log()
        action(cause)
    }
}

/**
 * Concatenates flows one after another. Unlike Flow.merge, this does not mix values from the flows.
 * The second flow will begin receiving updates only after the initial flow has completed. The purpose of
 * this function is to forcibly order flows in cases where the order in which updates are processed matters.
 */
fun <T> combineConcat(vararg flows: Flow<T>): Flow<T> = flow {
    // Each flow is collected to completion before the next one starts, so a flow that never
    // completes blocks all later ones.
    for (flow in flows) {
        flow.collect { emit(it) }
    }
}
