/*
 * Common contract that lets each sorting enum supply a request key and a title resource.
 */
package mba.meet.meetmba.model.sorting

import androidx.annotation.StringRes

interface SortingType {
    val key: String

    @get:StringRes
    val titleRes: Int
}
