/*
 * Reports only the vertical delta of each RecyclerView scroll event to
 * NetworkListFragment.onScroll; the horizontal delta dx is dropped.
 */
package mba.meet.meetmba.screen.network

import androidx.recyclerview.widget.RecyclerView

class NetworkListScrollListener(private val fragment: NetworkListFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.onScroll(dy)
    }
}
