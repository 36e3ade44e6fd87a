/*
 * Requests one page of professional directions matching a query and emits them as choosing-list
 * items, if asked.
 */
package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListItemDTO
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

internal suspend fun professionalDirectionsFlow(
    collector: FlowCollector<List<SimpleChoosingListItem>>,
    api: SharedDictionariesRepositoryApi,
    withResult: Boolean,
    query: String,
    offset: Int,
    limit: Int,
) {
    var list = listOf<SimpleChoosingListItem>()
    // The service takes limit before offset, the reverse of this function's parameter order.
    val data = api.service.getProfessionalDirections(query, limit, offset)
    // A missing block or missing results leaves the list empty; null entries are dropped, and
    // non-integer ids become null.
    data.professionalDirections?.let {
        it.results?.let { results ->
            list = results.mapNotNull { item ->
                item?.let { directionsItem ->
                    SimpleChoosingListItemDTO(
                        id = directionsItem.id.toIntOrNull(),
                        title = directionsItem.name
                    )
                }
            }
        }
    }
    // With withResult false the request still runs, but nothing is emitted.
    if(withResult) collector.emit(list)
}
