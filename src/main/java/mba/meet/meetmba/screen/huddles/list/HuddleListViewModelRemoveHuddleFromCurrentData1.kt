/*
 * Predicate that is true for a HuddleDTO whose id equals the given huddleId.
 */
package mba.meet.meetmba.screen.huddles.list

import mba.meet.meetmba.model.huddle.HuddleDTO

class HuddleListViewModelRemoveHuddleFromCurrentData1(
    private val huddleId: Int
) : (HuddleDTO) -> Boolean {
    override fun invoke(it: HuddleDTO): Boolean {
        return it.id == huddleId
    }
}
