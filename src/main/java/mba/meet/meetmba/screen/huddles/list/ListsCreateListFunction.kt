/*
 * Callback with no arguments that calls createList on the bound HuddleListViewModel. Its recorded
 * signature lists one boolean parameter, which invoke does not pass.
 */
package mba.meet.meetmba.screen.huddles.list

import kotlin.jvm.internal.AdaptedFunctionReference

internal class ListsCreateListFunction(model: HuddleListViewModel) :
    AdaptedFunctionReference(0, model, HuddleListViewModel::class.java, "createList", "createList(Z)V", 0),
    Function0<Any?> {

    override fun invoke() {
        (this.receiver as HuddleListViewModel).createList()
    }
}
