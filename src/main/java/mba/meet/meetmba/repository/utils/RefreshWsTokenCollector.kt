/*
 * Forwards each emitted string to the wrapped collector, then saves it as storageService.wsToken.
 */
package mba.meet.meetmba.repository.utils

import kotlinx.coroutines.flow.FlowCollector

class RefreshWsTokenCollector(
    private val flowCollector: FlowCollector<String>,
    private val repository: UtilsRepository
) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        flowCollector.emit(value)
        // Stored only after the downstream emit returns without throwing.
        repository.storageService.wsToken = value
    }

}
