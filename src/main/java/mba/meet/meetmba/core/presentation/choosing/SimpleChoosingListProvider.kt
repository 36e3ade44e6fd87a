/*
 * Declares how a screen opens the simple choosing list, either from type, mode and prior selection
 * or from ready NavDirections, and receives the selected items through callback.
 */
package mba.meet.meetmba.core.presentation.choosing

import androidx.navigation.NavDirections
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems

interface SimpleChoosingListProvider {
    fun showSimpleChoosingList(
        type: SimpleChoosingListType,
        mode: SimpleChoosingListMode,
        selectedItems: SimpleChoosingSelectedItems?,
        callback: (SimpleChoosingSelectedItems) -> Unit,
    )

    fun showSimpleChoosingList(
        direction: NavDirections,
        callback: (SimpleChoosingSelectedItems) -> Unit,
    )
}
