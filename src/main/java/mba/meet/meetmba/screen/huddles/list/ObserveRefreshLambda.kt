/*
 * Observer that refreshes the lists view model each time a Unit event arrives.
 */
package mba.meet.meetmba.screen.huddles.list

import mba.meet.meetmba.screen.huddles.menu.lists.HuddleListsViewModel

internal class ObserveRefreshLambda(private val model: HuddleListsViewModel) : Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        model.refresh()
    }
}
