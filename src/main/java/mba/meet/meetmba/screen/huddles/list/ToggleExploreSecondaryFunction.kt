package mba.meet.meetmba.screen.huddles.list

import kotlin.jvm.internal.FunctionReferenceImpl

import mba.meet.meetmba.screen.huddles.menu.lists.HuddleListsViewModel

/**
 * Callback with no arguments, bound to one HuddleListsViewModel, that calls
 * toggleExploreAndMyHuddles every time it runs. It records the same name and void signature as
 * ToggleExploreFunction.
 */
internal class ToggleExploreSecondaryFunction(model: HuddleListsViewModel) : FunctionReferenceImpl(0, model,
    HuddleListsViewModel::class.java, "toggleExploreAndMyHuddles", "toggleExploreAndMyHuddles()V", 0),
    Function0<Any?> {

    override fun invoke() {
        (this.receiver as HuddleListsViewModel).toggleExploreAndMyHuddles()
    }
}
