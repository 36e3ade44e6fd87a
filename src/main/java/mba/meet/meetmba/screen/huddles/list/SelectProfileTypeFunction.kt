package mba.meet.meetmba.screen.huddles.list

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Turns HuddleListViewModel.selectProfileType into a callback that takes one Int and is bound to
 * the given model, which gets the Int unchanged.
 */
internal class SelectProfileTypeFunction(model: HuddleListViewModel) :
    FunctionReferenceImpl(1, model, HuddleListViewModel::class.java, "selectProfileType", "selectProfileType(I)V", 0),
    Function1<Int, Any?> {

    override fun invoke(p1: Int) {
        (this.receiver as HuddleListViewModel).selectProfileType(p1)
    }
}
