/*
 * Fetches one page of school classes matching a query through the service and emits them to a flow
 * collector as choosing-list items.
 */
package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.SchoolClassesQuery
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListItemDTO
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

internal suspend fun SharedDictionariesRepositoryApi.emitSchoolClasses(
    collector: FlowCollector<List<SimpleChoosingListItem>>,
    withResult: Boolean,
    query: String,
    limit: Int,
    offset: Int,
) {
    val data: SchoolClassesQuery.Data = service.getSchoolClasses(
        query,
        limit,
        offset
    )

    // Missing results or null entries are dropped; a non-numeric id such as "abc" becomes a null
    // id rather than throwing.
    val list = data.schoolClasses?.results.orEmpty()
        .mapNotNull { it?.let { SimpleChoosingListItemDTO(it.id.toIntOrNull(), it.name) } }

    // With withResult false the request still runs, but nothing is emitted.
    if (withResult) {
        collector.emit(list)
    }
}
