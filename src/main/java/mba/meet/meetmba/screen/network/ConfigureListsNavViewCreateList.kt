/*
 * Turns NetworkListViewModel.createList into a no-argument callback that returns nothing.
 */
package mba.meet.meetmba.screen.network

private class ConfigureListsNavViewCreateList(private val receiver: NetworkListViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.createList()
    }

}
