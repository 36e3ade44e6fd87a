/*
 * Loads one page of school subjects matching the query and emits them to the collector as list
 * items, unless results are not wanted.
 */
package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListItemDTO

suspend fun schoolSubjectsFlow(
    collector: FlowCollector<List<SimpleChoosingListItem>>,
    withResult: Boolean,
    api: SharedDictionariesRepositoryApi,
    query: String,
    limit: Int,
    offset: Int
) {
    val response = api.service.getSchoolSubjects(query, limit, offset)
    val items = response.schoolSubjects?.results?.mapNotNull {
        // Null results are dropped; a non-numeric id such as "x1" gives an item with a null id
        // rather than skipping it.
        if(it != null) { SimpleChoosingListItemDTO(it.id.toIntOrNull(), it.name) }
        else null
    } ?: emptyList<SimpleChoosingListItem>()
    // Skipping here still performs the request; only the emission is suppressed.
    if (!withResult) {
        return
    }
    collector.emit(items)
}
