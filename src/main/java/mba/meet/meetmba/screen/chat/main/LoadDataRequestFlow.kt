/*
 * Adapts a flow of message pages into a flow of message lists; each collection wraps the
 * downstream collector in a LoadDataRequestCollector with the same offset, limit and model.
 */
package mba.meet.meetmba.screen.chat.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.chat.message.ChatMessage

class LoadDataRequestFlow(
    private val flow: Flow<ApiArray<ChatMessage>>,
    private val offset: Int,
    private val limit: Int,
    private val model: ChatViewModel
) : Flow<List<ChatMessage>> {
    override suspend fun collect(collector: FlowCollector<List<ChatMessage>>) {
        flow.collect(LoadDataRequestCollector(collector, offset, limit, model))
    }
}
