/*
 * Passes each Int it receives straight to NetworkListsViewModel.select.
 */
package mba.meet.meetmba.screen.network

private class ConfigureListsNavViewSelect(private val receiver: NetworkListsViewModel) : Function1<Int, Unit> {
    override fun invoke(p0: Int) {
        receiver.select(p0)
    }

}
