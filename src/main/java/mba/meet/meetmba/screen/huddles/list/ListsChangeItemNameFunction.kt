/*
 * Turns HuddleListsViewModel.changeItemName into a callback that takes an Int and a String and is
 * bound to the given model. Both arguments go to the model unchanged, and the recorded JVM
 * signature matches that int-and-String, void-returning method.
 */
package mba.meet.meetmba.screen.huddles.list

import kotlin.jvm.internal.FunctionReferenceImpl

import mba.meet.meetmba.screen.huddles.menu.lists.HuddleListsViewModel

internal class ListsChangeItemNameFunction(model: HuddleListsViewModel) :
    FunctionReferenceImpl(2, model, HuddleListsViewModel::class.java, "changeItemName", "changeItemName(ILjava/lang/String;)V", 0),
    Function2<Int, String, Any?> {

    override fun invoke(p1: Int, p2: String) {
        (this.receiver as HuddleListsViewModel).changeItemName(p1, p2)
    }
}
