package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListItemDTO
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

internal suspend fun FlowCollector<List<SimpleChoosingListItem>>.locationsFlow (
    withResult: Boolean,
    sharedDictionariesRepositoryApi: SharedDictionariesRepositoryApi,
    query: String
) {
    // Ids come from list order, not the service: the first prediction gets id 0.
    val locations = sharedDictionariesRepositoryApi.locationService.getLocations(query).predictions
        .mapIndexed { index, locationResultDTO ->
            SimpleChoosingListItemDTO(index, locationResultDTO.description)
        }

    // The request still runs when withResult is false.
    if (!withResult) return
    emit(locations)
}
