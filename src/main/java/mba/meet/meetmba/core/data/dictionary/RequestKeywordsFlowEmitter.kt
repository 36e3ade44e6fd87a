/*
 * Fetches one page of request keywords matching a query through the service and emits them to a
 * flow collector as choosing-list items.
 */
package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.RequestKeywordsQuery
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListItemDTO
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

internal suspend fun SharedDictionariesRepositoryApi.emitRequestKeywords(
    collector: FlowCollector<List<SimpleChoosingListItem>>,
    withResult: Boolean,
    query: String,
    limit: Int,
    offset: Int,
) {
    val data: RequestKeywordsQuery.Data = service.getRequestKeywords(
        query,
        limit,
        offset
    )

    // Missing results or null entries are dropped; a non-numeric id such as "abc" becomes a null
    // id rather than throwing.
    val list = data.requestKeywords?.results.orEmpty()
        .mapNotNull { it?.let { SimpleChoosingListItemDTO(it.id.toIntOrNull(), it.name) } }

    // With withResult false the request still runs, but nothing is emitted.
    if (withResult) {
        collector.emit(list)
    }
}
