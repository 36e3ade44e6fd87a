/*
 * Fetches one page of year groups from the dictionary service by query, limit and offset. It maps
 * each result to a list item and emits the list only when withResult is true.
 */
package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListItemDTO
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

suspend fun FlowCollector<List<SimpleChoosingListItem>>.getYearGroupsFlow(
    withResult: Boolean,
    api: SharedDictionariesRepositoryApi,
    query: String,
    limit: Int,
    offset: Int
) {
    val yearGroups = api.service.getYearGroups(
        query = query,
        limit = limit,
        offset = offset
    ).yearGroups?.results?.map { result ->
        result?.run {
            // An ID that is not a valid integer becomes null rather than throwing. Null entries
            // and a missing results list are dropped, leaving an empty list.
            SimpleChoosingListItemDTO(id = id.toIntOrNull(), title = name)
        }
    }.orEmpty().filterNotNull()
    if (withResult) {
        emit(yearGroups)
    }
}
