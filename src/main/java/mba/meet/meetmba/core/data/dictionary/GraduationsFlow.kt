package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListItemDTO
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

class GraduationsFlow(
    private val withResult: Boolean,
    private val repository: SharedDictionariesRepositoryApi,
    private val query: String,
    private val limit: Int,
    private val offset: Int
) {

    suspend operator fun FlowCollector<List<SimpleChoosingListItem>>.invoke() {
        val rawData = repository.service.getGraduations(query, limit, offset).graduations
        // Null entries are dropped; id "42" becomes 42, a non-numeric id becomes null. Missing
        // results give an empty list.
        val result = rawData?.results?.mapNotNull { dto ->
            dto?.run { SimpleChoosingListItemDTO(id.toIntOrNull(), name) }
        }.orEmpty()
        // The request still runs when withResult is false; only the emit is skipped.
        if (!withResult) return
        emit(result)
    }


}
