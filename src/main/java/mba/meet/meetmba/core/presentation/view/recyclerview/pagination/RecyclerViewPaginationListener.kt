package mba.meet.meetmba.core.presentation.view.recyclerview.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Handles the pagination of a RecyclerView by listening for onScroll events and checking when we have
 * reached the end of the list.
 *
 * @param onEndReached When we have reached the bottom of the list
 * @param pageSize The size of the page for the pagination
 * @param multiplier How many times the visible item count from the end do we call onEndReached
 * @param reversed If the list is reversed
 */
class RecyclerViewPaginationListener(
    private val onEndReached: () -> Unit,
    private val pageSize: Int,
    private val multiplier: Float = 1f,
    private val reversed: Boolean = false
): RecyclerView.OnScrollListener() {
    /**
     * Only LinearLayoutManager and its subclasses are handled. Other layout managers never trigger
     * onEndReached.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            val visibleItemCount: Int = layoutManager.childCount
            val totalItemCount: Int = layoutManager.itemCount

            if(!reversed) {
                val firstVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()
                // With 5 visible, multiplier 1, last visible 45 and total 50, this fires because
                // 50 >= 50. A total below pageSize never fires. The callback is posted out of the
                // scroll pass, and it can fire on every later scroll event.
                if ((visibleItemCount * multiplier) + firstVisibleItemPosition >= totalItemCount && totalItemCount >= pageSize)
                    recyclerView.post { onEndReached.invoke() }
            }
            else {
                val firstVisiblePosition: Int =  layoutManager.findLastVisibleItemPosition()
                // With 5 visible and last visible position 4, 4 - 5 = -1 <= 0, so this fires.
                if(firstVisiblePosition - (visibleItemCount * multiplier) <= 0 && totalItemCount >= pageSize) recyclerView.post { onEndReached.invoke() }
            }
        }
    }
}
