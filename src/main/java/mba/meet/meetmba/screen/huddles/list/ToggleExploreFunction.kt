package mba.meet.meetmba.screen.huddles.list

import kotlin.jvm.internal.FunctionReferenceImpl

import mba.meet.meetmba.screen.huddles.menu.lists.HuddleListsViewModel

/**
 * Callback with no arguments that calls toggleExploreAndMyHuddles on the bound
 * HuddleListsViewModel. Each call switches the model between its Explore and My Huddles modes, as
 * far as that method does so.
 */
internal class ToggleExploreFunction(model: HuddleListsViewModel) :
    FunctionReferenceImpl(0, model, HuddleListsViewModel::class.java, "toggleExploreAndMyHuddles", "toggleExploreAndMyHuddles()V", 0),
    Function0<Any?> {

    override fun invoke() {
        (this.receiver as HuddleListsViewModel).toggleExploreAndMyHuddles()
    }
}
