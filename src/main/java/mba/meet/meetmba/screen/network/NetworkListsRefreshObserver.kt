/*
 * Calls NetworkListsViewModel.refresh each time it is invoked; the Unit argument carries no data.
 */
package mba.meet.meetmba.screen.network

class NetworkListsRefreshObserver(private val model: NetworkListsViewModel) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        model.refresh()
    }
}
