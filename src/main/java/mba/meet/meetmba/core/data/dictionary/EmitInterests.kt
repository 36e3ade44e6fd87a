/*
 * Loads one page of interests matching the query from the dictionaries service and turns them into
 * choosing-list items for the flow.
 */
package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListItemDTO
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

internal suspend fun FlowCollector<List<SimpleChoosingListItem>>.emitInterests(
    service: SharedDictionariesService,
    withResult: Boolean,
    query: String,
    limit: Int,
    offset: Int
) {
    val data = service.getInterests(query, limit, offset)
    val interestsResults = data.interests?.results?.mapNotNull {
        it?.let {
            SimpleChoosingListItemDTO(
                id = it.id.toIntOrNull(),
                title = it.name
            )
        }
    } ?: emptyList()

    // The request still runs when withResult is false; the mapped list, possibly empty, is then
    // not emitted.
    if (withResult) {
        emit(interestsResults)
    }
}
