package mba.meet.meetmba.screen.huddles.list

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Callback bound to one HuddleListViewModel that passes its single Int argument to showFilters on
 * each invocation.
 */
internal class ShowFiltersFunction(model: HuddleListViewModel) :
    FunctionReferenceImpl(1, model, HuddleListViewModel::class.java, "showFilters", "showFilters(I)V", 0),
    Function1<Int, Any?> {

    override fun invoke(p1: Int) {
        (this.receiver as HuddleListViewModel).showFilters(p1)
    }
}
