/*
 * Turns HuddleListViewModel.deleteFilter into a callback that takes two Ints and is bound to one
 * model, so a view can call it without holding the model.
 */
package mba.meet.meetmba.screen.huddles.list

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DeleteFilterFunction(model: HuddleListViewModel) :
    FunctionReferenceImpl(2, model, HuddleListViewModel::class.java, "deleteFilter", "deleteFilter(II)V", 0),
    Function2<Int, Int, Any?> {

    override fun invoke(p1: Int, p2: Int) {
        (this.receiver as HuddleListViewModel).deleteFilter(p1, p2)
    }
}
