/*
 * Holds the paging, filter, sorting and search inputs of a list request and works out from them
 * whether it is the plain first page: offset zero, an empty query, not a list, no filters and the
 * default sorting.
 */
package mba.meet.meetmba.repository

import mba.meet.meetmba.model.huddle.filters.HuddleListFilters
import mba.meet.meetmba.model.sorting.Sorting

interface RequestParams {

    val filters: HuddleListFilters

    val sorting: Sorting

    fun getDefaultSorting(): Sorting

    val offset: Int

    val amount: Int

    val limit: Int

    fun isInitial(): Boolean = offset == 0 && isBasicWithoutQuery()

    fun isList(): Boolean

    fun isBasic(): Boolean = !isList() && filters.isEmpty() && sorting == getDefaultSorting()

    val query: String

    fun isBasicWithoutQuery(): Boolean = query.isEmpty() && isBasic()

    val isRefreshing: Boolean
}
