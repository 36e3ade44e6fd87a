package mba.meet.meetmba.repository

import mba.meet.meetmba.model.huddle.filters.HuddleListFilters
import mba.meet.meetmba.model.sorting.Sorting

interface RequestParams {

    val filters: HuddleListFilters

    val sorting: Sorting

    val defaultSorting: Sorting

    val offset: Int

    val amount: Int

    val limit: Int

    /**
     * True only on the first page with no query, filters or list mode, and with default sorting.
     */
    val isInitial: Boolean
        get() = offset == 0 && isBasicWithoutQuery

    val isList: Boolean

    val isBasic: Boolean
        get() = !isList && filters.isEmpty() && sorting == defaultSorting

    val query: String

    val isBasicWithoutQuery: Boolean
        get() = query.isEmpty() && isBasic

    val isRefreshing: Boolean
}
