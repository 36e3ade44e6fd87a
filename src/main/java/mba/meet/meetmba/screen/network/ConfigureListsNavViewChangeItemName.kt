/*
 * Forwards an Int and a String, in that order, to NetworkListsViewModel.changeItemName.
 */
package mba.meet.meetmba.screen.network

private class ConfigureListsNavViewChangeItemName(private val receiver: NetworkListsViewModel) : Function2<Int, String, Unit> {
    override fun invoke(p0: Int, p1: String) {
        receiver.changeItemName(p0, p1)
    }

}
