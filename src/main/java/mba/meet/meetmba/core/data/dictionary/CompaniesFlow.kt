/*
 * Fetches one page of companies matching query and turns each into a choice item. The class has
 * the shape of a flow { } producer block, so it can serve as a flow's body.
 */
package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.CompaniesQuery
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListItemDTO
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

class CompaniesFlow(
    private val withResult: Boolean,
    private val api: SharedDictionariesRepositoryApi,
    private val query: String,
    private val limit: Int,
    private val offset: Int
) : suspend FlowCollector<List<SimpleChoosingListItem>>.() -> Unit {
    override suspend fun invoke(flow: FlowCollector<List<SimpleChoosingListItem>>) {
        // Request exceptions are not caught here, so they propagate to the flow's retry predicate
        // or to the collector.
        val data: CompaniesQuery.Data = api.service.getCompanies(query, limit, offset)
        // Null entries in the results are skipped
        val companiesList: List<SimpleChoosingListItem> = data.companies?.results?.mapNotNull { result ->
            result?.let { SimpleChoosingListItemDTO(it.id.toIntOrNull(), it.name) }
        } ?: listOf()
        // With withResult false the request still runs, but the flow completes without emitting.
        if (withResult) {
            flow.emit(companiesList)
        }
    }
}
