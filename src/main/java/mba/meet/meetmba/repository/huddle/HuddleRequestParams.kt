/*
 * Holds the paging, search, filter and sorting inputs for a huddle list request, along with an
 * optional list type. The list type decides the default sorting and whether the request counts as
 * a list.
 */
package mba.meet.meetmba.repository.huddle

import mba.meet.meetmba.model.huddle.filters.HuddleListFilters
import mba.meet.meetmba.model.lists.HuddleListsItem
import mba.meet.meetmba.model.sorting.HuddleSortingType
import mba.meet.meetmba.model.sorting.Sorting
import mba.meet.meetmba.repository.RequestParams

data class HuddleRequestParams(
    val type: HuddleListsItem?,

    override val amount: Int,
    override val offset: Int,
    override val limit: Int,

    override val query: String,
    override val filters: HuddleListFilters,
    override val sorting: Sorting,
    override val isRefreshing: Boolean
) : RequestParams {

    companion object {
        /**
         * MyHuddles and HiddenHuddles sort by LastMessageDate. Every other type, including a null
         * type, sorts by CreateDate. Both cases pass true as the second argument.
         */
        fun getDefaultSorting(type: HuddleListsItem?): Sorting {
            return when (type) {
                is HuddleListsItem.Item.MyHuddles,
                is HuddleListsItem.Item.HiddenHuddles
                -> Sorting(HuddleSortingType.LastMessageDate, true)
                else
                -> Sorting(HuddleSortingType.CreateDate, true)
            }
        }
    }

    override fun getDefaultSorting() = getDefaultSorting(type)

    /**
     * Only the List and SmartList types count as lists, so a null type returns false.
     */
    override fun isList(): Boolean {
        return when (type) {
            is HuddleListsItem.Item.List,
            is HuddleListsItem.Item.SmartList -> true
            else -> false
        }
    }
}
