/*
 * Specializes FlowUseCase for use cases that take no parameters. Its invoke overload supplies Unit
 * as the params, so callers pass only the scope and callbacks.
 */
package mba.meet.meetmba.core.domain.usecase

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

abstract class SimpleFlowUseCase<Output> : FlowUseCase<Output, Unit>() {

    operator fun invoke(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        onFailure: (Throwable) -> Unit = {},
        onSuccess: (Output) -> Unit = {},
    ) = invoke(
        params = Unit,
        scope = scope,
        context = context,
        onFailure = onFailure,
        onSuccess = onSuccess,
    )

    /**
     * Bridges the parameterized run to the no-argument run, so subclasses never see the Unit
     * params.
     */
    override fun run(params: Unit): Flow<Output> = run()

    protected abstract fun run(): Flow<Output>
}
