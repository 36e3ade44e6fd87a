package mba.meet.meetmba.screen.huddles.list

import kotlin.jvm.internal.AdaptedFunctionReference

import mba.meet.meetmba.screen.huddles.menu.lists.HuddleListsViewModel

/**
 * Callback that takes one Int and calls select on the bound HuddleListsViewModel. Its recorded
 * signature also lists a boolean, which invoke does not pass.
 */
internal class ListsSelectFunction(model: HuddleListsViewModel) :
    AdaptedFunctionReference(1, model, HuddleListsViewModel::class.java, "select", "select(IZ)V", 0),
    Function1<Int, Any?> {

    override fun invoke(p1: Int) {
        (this.receiver as HuddleListsViewModel).select(p1)
    }
}
