/*
 * Pairs one huddle filter kind with its current selection; `items` is a var, so it can be
 * reassigned without copying.
 */
package mba.meet.meetmba.model.huddle.filters

import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems

data class HuddleFilterItem(
    val type: SimpleChoosingListType.HuddleFilter,
    var items: SimpleChoosingSelectedItems = SimpleChoosingSelectedItems(),
)
