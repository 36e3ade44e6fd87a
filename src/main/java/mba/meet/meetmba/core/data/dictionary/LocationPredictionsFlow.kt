/*
 * Fetches location predictions for a query from the location service and emits them to the
 * receiving collector as choosing-list items.
 */
package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListItemDTO
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

internal suspend fun FlowCollector<List<SimpleChoosingListItem>>.locationPredictionsFlow (
    sharedDictionariesRepositoryApi: SharedDictionariesRepositoryApi,
    withResult: Boolean,
    query: String
) {
    // Predictions get no server id, so each item's id is its position: the first is 0 and the
    // second is 1, and the same ids come back for every query.
    val locations = sharedDictionariesRepositoryApi.locationService.getLocations(query).predictions
        .mapIndexed { index, locationResultDTO ->
            SimpleChoosingListItemDTO(index, locationResultDTO.description)
        }

    if (!withResult) return
    emit(locations)
}
