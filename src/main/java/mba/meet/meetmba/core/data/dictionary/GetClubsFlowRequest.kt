/*
 * Returns a flow body that, on each collection, calls api.service.getClubs and emits the mapped
 * clubs when withResult is true; the receiver itself goes unused.
 */
package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListItemDTO
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

internal fun SharedDictionariesRepositoryApi.getClubsFlowRequest(
    withResult:Boolean, /** the mapped list is emitted only when true */
    api: SharedDictionariesRepositoryApi,
    query: String,
    limit: Int,
    offset: Int)
: suspend FlowCollector<List<SimpleChoosingListItem>>.() -> Unit =
    {
        val dtoModel = api.service.getClubs(query, limit, offset).clubs?.results?.mapNotNull {
            // Null entries are dropped, and a non-numeric id such as "x1" becomes a null id
            // instead of failing; missing clubs or results yield an empty list.
            item ->
            item?.let { SimpleChoosingListItemDTO(it.id.toIntOrNull(), it.name) }
        } ?: emptyList()
        if(withResult) {
            emit(dtoModel)
        }
    }
