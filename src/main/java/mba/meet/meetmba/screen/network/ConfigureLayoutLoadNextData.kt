/*
 * Exposes NetworkListViewModel.loadNextData as a no-argument callback with no result.
 */
package mba.meet.meetmba.screen.network

private class ConfigureLayoutLoadNextData(private val receiver: NetworkListViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.loadNextData()
    }

}
