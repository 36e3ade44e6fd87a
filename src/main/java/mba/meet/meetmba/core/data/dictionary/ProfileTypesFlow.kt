package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListItemDTO
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

internal suspend fun profileTypesFlow(
    collector: FlowCollector<List<SimpleChoosingListItem>>,
    api: SharedDictionariesRepositoryApi,
    parameter: Boolean,
    text: String,
    page: Int,
    limit: Int,
) {
    // Stays empty if the response or its results are null, so an empty list is emitted.
    var list = listOf<SimpleChoosingListItem>()
    val data = api.service.getProfileTypes(text, limit, page)
    data.profileTypes?.let {
        // Null items are dropped, and a non-integer id becomes null instead of failing.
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
    // The request still runs when parameter is false.
    if(parameter) collector.emit(list)
}
