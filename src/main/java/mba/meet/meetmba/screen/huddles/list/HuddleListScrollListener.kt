/*
 * Passes a RecyclerView's vertical scroll distance to the fragment's onScroll and drops the
 * horizontal distance.
 */
package mba.meet.meetmba.screen.huddles.list

import androidx.recyclerview.widget.RecyclerView

internal class HuddleListScrollListener(private val fragment: HuddleListFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.onScroll(dy)
    }
}
