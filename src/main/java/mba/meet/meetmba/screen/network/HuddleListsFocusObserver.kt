/*
 * Forwards each Int it is invoked with to HuddleListsNavView.requestListsItemFocus, so a stream of
 * positions can drive list focus.
 */
package mba.meet.meetmba.screen.network

import mba.meet.meetmba.screen.huddles.menu.lists.HuddleListsNavView

class HuddleListsFocusObserver(private val view: HuddleListsNavView) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        view.requestListsItemFocus(p1)
    }
}
