package mba.meet.meetmba.screen.huddles.list

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Callback with no arguments, used for sorting and bound to one HuddleListViewModel, that calls
 * showSortingOptions on every invocation.
 */
internal class ToolBarSortingFunction(model: HuddleListViewModel) :
    FunctionReferenceImpl(0, model, HuddleListViewModel::class.java, "showSortingOptions", "showSortingOptions()V", 0),
    Function0<Any?> {

    override fun invoke() {
        (this.receiver as HuddleListViewModel).showSortingOptions()
    }
}
