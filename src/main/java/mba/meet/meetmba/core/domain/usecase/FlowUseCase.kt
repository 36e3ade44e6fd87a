/*
 * Base class for use cases whose work is a Flow. Invoking it starts collecting that Flow in the
 * given scope and sends each emission to onSuccess. Errors go through catchAndLog to onFailure.
 */
package mba.meet.meetmba.core.domain.usecase

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import mba.meet.meetmba.core.extension.catchAndLog

abstract class FlowUseCase<Output, Params> {

    operator fun invoke(
        params: Params,
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        onFailure: (Throwable) -> Unit = {},
        onSuccess: (Output) -> Unit = {},
    ) {
        // Because flowOn is applied last, run's flow and both callbacks execute in context.
        // launchIn returns a Job that is discarded here, so only cancelling the scope stops
        // collection.
        run(params)
            .catchAndLog { onFailure(it) }
            .onEach { onSuccess(it) }
            .flowOn(context)
            .launchIn(scope)
    }

    protected abstract fun run(params: Params): Flow<Output>
}
