/*
 * Fetches one page of languages matching a query from the dictionary service and emits them to the
 * receiving collector as choosing-list items.
 */
package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListItemDTO
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

internal suspend fun FlowCollector<List<SimpleChoosingListItem>>.languagesFlow (
    sharedDictionariesRepositoryApi: SharedDictionariesRepositoryApi,
    withResult: Boolean,
    query: String,
    limit: Int,
    offset: Int
) {
    // A missing languages block or results list gives an empty list, and null entries are dropped;
    // the id "42" becomes 42, while "abc" becomes a null id.
    val languages = sharedDictionariesRepositoryApi.service.getLanguages(query, limit, offset).languages?.results
        ?.mapNotNull { result ->
            result?.let {
                SimpleChoosingListItemDTO(result.id.toIntOrNull(), result.name)
            }
        } ?: emptyList()
    // The request still runs here; only the emission is skipped.
    if (!withResult) return
    emit(languages)
}
