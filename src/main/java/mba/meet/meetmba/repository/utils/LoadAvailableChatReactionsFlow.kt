package mba.meet.meetmba.repository.utils

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.loadAvailableChatReactionsFlow(
    repository: UtilsRepository,
    withResult: Boolean
) {
    var emitAfterRequest = true
    // If reactions are saved locally,
    // emit right away without waiting for the network request
    if (!repository.storageService.getAvailableChatReactions().isNullOrEmpty()) {
        emit(Unit)
        // Stops a second emit for the same data after the network request.
        emitAfterRequest = false
    }

    //Get reactions from network server
    val result = repository.apolloService.getAvailableChatReactions()

    //Save received data locally
    result.availableMessageReactions?.filterNotNull()?.let {
        repository.storageService.setAvailableChatReactions(it)
    }

    if (emitAfterRequest) {
        emit(Unit)
    } else if (withResult) {
        emit(Unit)
    }
}
