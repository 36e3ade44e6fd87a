/*
 * Wraps a flow collector so each value passed downstream also marks the cached profile for id as
 * available in profile storage.
 */
package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector

/**
 * Обертка коллектора, которая отвечает за проставление доступности кэша
 */
internal class CacheAvailableCollector<T>(
    private val downstream: FlowCollector<T>,
    private val repository: ProfileRepository,
    private val id: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value)
        // Runs only after the downstream emit returns, so an emit that throws leaves the flag
        // unchanged.
        repository.profileStorageService.setCacheAvailable(
            id,
            true
        )
    }
}
