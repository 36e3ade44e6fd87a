/*
 * Fetches one page of countries for query, limit and offset and maps them to choice items. It can
 * run as a flow { } body, and each call emits at most one list.
 */
package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.CountriesQuery
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListItemDTO
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

class CountriesFlow(
    private val withResult: Boolean,
    private val api: SharedDictionariesRepositoryApi,
    private val query: String,
    private val limit: Int,
    private val offset: Int
) : suspend FlowCollector<List<SimpleChoosingListItem>>.() -> Unit {
    override suspend fun invoke(flow: FlowCollector<List<SimpleChoosingListItem>>) {
        val data: CountriesQuery.Data = api.service.getCountries(query, limit, offset)
        // Null entries in the results are skipped
        val countryList: List<SimpleChoosingListItem> = data.countries?.results?.mapNotNull { result ->
            result?.let { SimpleChoosingListItemDTO(it.id.toIntOrNull(), it.name) }
        } ?: listOf()
        // Without withResult the query still runs, but nothing is emitted.
        if (withResult) {
            flow.emit(countryList)
        }
    }
}
