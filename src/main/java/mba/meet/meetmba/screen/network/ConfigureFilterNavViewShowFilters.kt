/*
 * Wraps NetworkListViewModel.showFilters as a one-Int callback, forwarding the value unchanged.
 */
package mba.meet.meetmba.screen.network

private class ConfigureFilterNavViewShowFilters(private val receiver: NetworkListViewModel) : Function1<Int, Unit> {
    override fun invoke(p0: Int) {
        receiver.showFilters(p0)
    }

}
