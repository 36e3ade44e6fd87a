/*
 * Observer that passes each Int it receives to the lists nav view as the item position to focus.
 */
package mba.meet.meetmba.screen.huddles.list

import mba.meet.meetmba.screen.huddles.menu.lists.HuddleListsNavView

internal class ObserveListsFocusLambda(private val view: HuddleListsNavView) : Function1<Int,Unit> {

    override fun invoke(position: Int) {
        view.requestListsItemFocus(position)
    }
}
