/*
 * Adapts a two-Int callback to NetworkListViewModel.deleteFilter, passing both values through in
 * order.
 */
package mba.meet.meetmba.screen.network

private class ConfigureFilterNavViewDeleteFilter(private val receiver: NetworkListViewModel) : Function2<Int, Int, Unit> {
    override fun invoke(p0: Int, p1: Int) {
        receiver.deleteFilter(p0, p1)
    }

}
