/*
 * Searches the fixed School values for campuses whose shortcut or title contains the query,
 * ignoring case, and emits the matches only when withResult is true.
 */
package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.core.data.model.school.School
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

suspend fun FlowCollector<List<SimpleChoosingListItem>>.getVirtualCampusesFlow(
    withResult: Boolean,
    query: String
) {
    val schools: List<SimpleChoosingListItem> =
        when (query.length < 3) {
            true -> emptyList()
            false -> School.values().filter { school ->
                school.shortcut.contains(query, true) || school.title.contains(
                    query,
                    true
                )
            }
        }
    if (withResult) {
        emit(schools)
    }
}
