/*
 * Sends the token through apolloService, then emits that same token to the collector only when
 * withResult is true.
 */
package mba.meet.meetmba.repository.utils

import kotlinx.coroutines.flow.FlowCollector

class SendFirebaseTokenFlow(private val withResult: Boolean, private val token: String,
    private val repository: UtilsRepository
) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        repository.apolloService.sendFirebaseToken(token)
        if (withResult)
            collector.emit(token)
    }
}
