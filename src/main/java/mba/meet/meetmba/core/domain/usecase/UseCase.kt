/*
 * Synchronous use case base class. invoke calls run on the caller's thread and folds the Result,
 * so exactly one callback fires.
 */
package mba.meet.meetmba.core.domain.usecase

abstract class UseCase<Output, Params> {

    operator fun invoke(
        params: Params,
        onFailure: (Throwable) -> Unit = {},
        onSuccess: (Output) -> Unit = {},
    ) {
        run(params).fold(onSuccess, onFailure)
    }

    protected fun defaultFailure() = Result.failure<Output>(
        exception = DefaultUseCaseFailure
    )

    protected abstract fun run(params: Params): Result<Output>
}
