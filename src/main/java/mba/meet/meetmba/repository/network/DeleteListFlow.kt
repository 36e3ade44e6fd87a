/*
 * Removes the network playlist listId through the Apollo service and, when withResult is set,
 * emits one Boolean telling whether the removal succeeded.
 */
package mba.meet.meetmba.repository.network

import kotlinx.coroutines.flow.FlowCollector

class DeleteListFlow(
    private val repository: NetworkRepository,
    private val listId: Int,
    private val withResult: Boolean
) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {

        val response = repository.apolloService.deleteList(listId)

        // A missing result counts as a failed removal
        val success = response.removeNetworkPlaylist?.success ?: false

        // The request has already run; this only skips the emission.
        if (!withResult) return
        collector.emit(success)
    }
}
