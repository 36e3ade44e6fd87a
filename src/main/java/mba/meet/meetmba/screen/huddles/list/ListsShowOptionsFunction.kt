package mba.meet.meetmba.screen.huddles.list

import kotlin.jvm.internal.FunctionReferenceImpl

import mba.meet.meetmba.screen.huddles.menu.lists.HuddleListsViewModel

/**
 * Turns HuddleListsViewModel.showOptions into a callback that takes one Int and is bound to the
 * given model. The Int goes straight through to the model on each call.
 */
internal class ListsShowOptionsFunction(model: HuddleListsViewModel) :
    FunctionReferenceImpl(1, model, HuddleListsViewModel::class.java, "showOptions", "showOptions(I)V", 0),
    Function1<Int, Any?> {

    override fun invoke(p1: Int) {
        (this.receiver as HuddleListsViewModel).showOptions(p1)
    }
}
