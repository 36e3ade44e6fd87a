package mba.meet.meetmba.screen.huddles.list

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Callback with no arguments, bound to one HuddleListViewModel, that calls togglePublicState each
 * time it is invoked.
 */
internal class TogglePublicStateFunction(model: HuddleListViewModel) :
    FunctionReferenceImpl(0, model, HuddleListViewModel::class.java, "togglePublicState", "togglePublicState()V", 0),
    Function0<Any?> {

    override fun invoke() {
        (this.receiver as HuddleListViewModel).togglePublicState()
    }
}
