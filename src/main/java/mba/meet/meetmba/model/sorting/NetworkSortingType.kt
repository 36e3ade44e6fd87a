/*
 * Lists the sort orders for the network list, each with a request key and a title resource to
 * label it.
 */
package mba.meet.meetmba.model.sorting

import androidx.annotation.StringRes
import mba.meet.meetmba.R

enum class NetworkSortingType(override val key: String, @StringRes override val titleRes: Int) : SortingType {
    FirstName("first_name", R.string.network_sorting_first_name),
    LastName("last_name", R.string.network_sorting_last_name),
    SignedUp("date_joined", R.string.network_sorting_signed_up),
}
