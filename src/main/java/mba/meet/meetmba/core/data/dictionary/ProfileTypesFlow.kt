/*
 * Requests one page of profile types matching a query and emits them as choosing-list items, if
 * asked.
 */
package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListItemDTO
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

internal suspend fun profileTypesFlow(
    collector: FlowCollector<List<SimpleChoosingListItem>>,
    api: SharedDictionariesRepositoryApi,
    withResult: Boolean,
    query: String,
    offset: Int,
    limit: Int,
) {
    var list = listOf<SimpleChoosingListItem>()
    // Arguments go to the service as query, limit, offset, not in this function's order.
    val data = api.service.getProfileTypes(query, limit, offset)
    // Absent data or results yields an empty list; null items are skipped, and an id that isn't an
    // integer maps to null.
    data.profileTypes?.let {
        it.results?.let { results ->
            list = results.mapNotNull { item ->
                item?.let { profileTypeItem ->
                    SimpleChoosingListItemDTO(
                        id = profileTypeItem.id.toIntOrNull(),
                        title = profileTypeItem.name
                    )
                }
            }
        }
    }
    // When withResult is false the fetch still happens but nothing is emitted.
    if(withResult) collector.emit(list)
}
