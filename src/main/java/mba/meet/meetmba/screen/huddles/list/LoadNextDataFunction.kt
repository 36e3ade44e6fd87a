package mba.meet.meetmba.screen.huddles.list

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Callback with no arguments, bound to one HuddleListViewModel, that calls loadNextData each time
 * it is invoked.
 */
internal class LoadNextDataFunction(model: HuddleListViewModel) :
    FunctionReferenceImpl(0, model, HuddleListViewModel::class.java, "loadNextData", "loadNextData()V", 0),
    Function0<Any?> {

    override fun invoke() {
        (this.receiver as HuddleListViewModel).loadNextData()
    }
}
