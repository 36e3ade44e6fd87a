/*
 * Bundles the paging, search, filter and sorting inputs of a network list request behind the
 * RequestParams contract.
 */
package mba.meet.meetmba.repository.network

import mba.meet.meetmba.model.huddle.filters.HuddleListFilters
import mba.meet.meetmba.model.lists.NetworkListsItem
import mba.meet.meetmba.model.sorting.NetworkSortingType
import mba.meet.meetmba.model.sorting.Sorting
import mba.meet.meetmba.repository.RequestParams

data class NetworkRequestParams(
    val type: NetworkListsItem?,
    override val amount: Int,
    override val offset: Int,
    override val limit: Int,
    override val query: String,
    override val filters: HuddleListFilters,
    override val sorting: Sorting,
    override val isRefreshing: Boolean
) : RequestParams {

    /**
     * Only the List and SmartList items count as lists; a null type or any other variant gives
     * false.
     */
    override fun isList(): Boolean =
        type is NetworkListsItem.Item.List ||
                type is NetworkListsItem.Item.SmartList

    /**
     * The fallback order is by SignedUp, with the flag set to true.
     */
    override fun getDefaultSorting(): Sorting =
        Sorting(NetworkSortingType.SignedUp, true)
}
