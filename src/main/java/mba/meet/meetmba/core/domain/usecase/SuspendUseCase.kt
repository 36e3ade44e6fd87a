/*
 * Base class for use cases whose work is one suspend call returning a Result. invoke launches that
 * call in the scope and folds the Result into exactly one callback.
 */
package mba.meet.meetmba.core.domain.usecase

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class SuspendUseCase<Output, Params> {

    operator fun invoke(
        params: Params,
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        onFailure: (Throwable) -> Unit = {},
        onSuccess: (Output) -> Unit = {},
    ) {
        // Both callbacks run inside the launched coroutine, in context. Only failures returned as
        // a Result reach onFailure, while an exception thrown by run propagates to the scope.
        scope.launch(context) {
            run(params).fold(onSuccess, onFailure)
        }
    }

    protected fun defaultFailure() = Result.failure<Output>(
        exception = DefaultUseCaseFailure
    )

    protected abstract suspend fun run(params: Params): Result<Output>
}
