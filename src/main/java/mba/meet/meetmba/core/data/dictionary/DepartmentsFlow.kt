/*
 * Queries one page of departments and emits them as choice items. It runs as a flow { } producer
 * body, with failures left to the surrounding flow.
 */
package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.DepartmentsQuery
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListItemDTO
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

class DepartmentsFlow(
    private val withResult: Boolean,
    private val api: SharedDictionariesRepositoryApi,
    private val query: String,
    private val limit: Int,
    private val offset: Int
) : suspend FlowCollector<List<SimpleChoosingListItem>>.() -> Unit {
    override suspend fun invoke(flow: FlowCollector<List<SimpleChoosingListItem>>) {
        // Exceptions are not caught here, so a retry predicate upstream decides whether this runs
        // again.
        val data: DepartmentsQuery.Data = api.service.getDepartments(query, limit, offset)
        // Null entries in the results are skipped
        val departmentList: List<SimpleChoosingListItem> = data.departments?.results?.mapNotNull { result ->
            result?.let { SimpleChoosingListItemDTO(it.id.toIntOrNull(), it.name) }
        } ?: listOf()
        // When withResult is false the fetch still happens, but its list is discarded.
        if (withResult) {
            flow.emit(departmentList)
        }
    }
}
