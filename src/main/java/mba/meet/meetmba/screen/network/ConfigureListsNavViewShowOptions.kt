/*
 * Passes an Int unchanged to NetworkListsViewModel.showOptions as a one-argument callback.
 */
package mba.meet.meetmba.screen.network

private class ConfigureListsNavViewShowOptions(private val receiver: NetworkListsViewModel) : Function1<Int, Unit> {
    override fun invoke(p0: Int) {
        receiver.showOptions(p0)
    }

}
