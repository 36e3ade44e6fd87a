/*
 * Forwards each loaded page's messages downstream after updating the view model's paging flag and
 * scheduling sending or refresh work.
 */
package mba.meet.meetmba.screen.chat.main

import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.chat.message.ChatMessage
import mba.meet.meetmba.worker.SendingWorker

class LoadDataRequestCollector(
    private val collector: FlowCollector<List<ChatMessage>>,
    private val offset: Int,
    private val limit: Int,
    private val model: ChatViewModel
) : FlowCollector<ApiArray<ChatMessage>> {
    override suspend fun emit(value: ApiArray<ChatMessage>) {
        // A page with offset 0 and limit 20 skips this while the model offset is 40, since 20 <
        // 40.
        if (offset + limit >= model.offset) {
            model.hasNextPage = value.hasNextPage
        }
        if (value.data.any { !it.isSent }) SendingWorker.scheduleWork(model.workManager)
        if (value.data.any { it.isSent && !it.isDelivered }) model.scheduleRefresh()
        collector.emit(value.data)
    }
}
