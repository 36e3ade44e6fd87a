/*
 * Fetches one page of organizations matching the query and emits them to the collector as
 * choosing-list items.
 */
package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListItemDTO
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

internal suspend fun FlowCollector<List<SimpleChoosingListItem>>.emitOrganizations(withResult: Boolean, api: SharedDictionariesRepositoryApi, query: String, limit: Int, offset: Int) {
    val dictionaries = api.service.getOrganizations(query, limit, offset)
    // Null entries are dropped, and a missing organizations or results field gives an empty list;
    // an id that isn't a number, such as "abc", becomes null.
    val results = dictionaries.organizations?.results?.mapNotNull {
        it?.let {
            SimpleChoosingListItemDTO(it.id.toIntOrNull(), it.name)
        }
    } ?: emptyList()
    if (withResult) emit(results)
}
