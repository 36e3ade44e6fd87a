/*
 * Fetches one page of positions matching the query and emits them to the collector as
 * choosing-list items.
 */
package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListItemDTO
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

internal suspend fun FlowCollector<List<SimpleChoosingListItem>>.emitPositions(withResult: Boolean, api: SharedDictionariesRepositoryApi, query: String, limit: Int, offset: Int) {
    val dictionaries = api.service.getPositions(query, limit, offset)
    // Null entries are dropped, and a missing positions or results field gives an empty list; an
    // id that isn't a number, such as "abc", becomes null.
    val results = dictionaries.positions?.results?.mapNotNull {
        it?.let {
            SimpleChoosingListItemDTO(it.id.toIntOrNull(), it.name)
        }
    } ?: emptyList()
    if (withResult) emit(results)
}
