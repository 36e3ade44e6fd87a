/*
 * One shared Throwable instance, which defaultFailure in UseCase and SuspendUseCase wraps in
 * Result.failure.
 */
package mba.meet.meetmba.core.domain.usecase

internal object DefaultUseCaseFailure : Throwable()
