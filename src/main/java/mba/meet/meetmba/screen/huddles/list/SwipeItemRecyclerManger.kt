/*
 * Records which RecyclerView rows of a swipe adapter are open and keeps each row's SwipeLayout in
 * line with that record. bindView tags each SwipeLayout once with a ValueBox holding a SwipeMemory
 * listener and an OnLayoutListener; on later binds it only rewrites their positions, so a recycled
 * view reports the row it now shows. SwipeMemory updates the record as the user opens and closes
 * rows, and OnLayoutListener reapplies it on every layout pass. Single mode reads only
 * openPosition, Multiple mode only openPositions.
 */
package mba.meet.meetmba.screen.huddles.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes

/**
 * Manage the swipe items by recyclerview adapter.
 */
class SwipeItemRecyclerManger(private val adapter: RecyclerView.Adapter<*>) :
    SwipeItemMangerInterface {
    private var mode = Attributes.Mode.Single
    /**
     * Every SwipeLayout bound so far; closeAllExcept and closeAllItems close views through this
     * set, which only setMode and removeShownLayouts shrink.
     */
    private var shownLayouts: MutableSet<SwipeLayout>
    /**
     * Single-mode open row, or INVALID_POSITION (-1) when no row is open.
     */
    var openPosition = INVALID_POSITION
    /**
     * Multiple-mode open rows; being a set, a row opened twice keeps one entry.
     */
    private var openPositions: MutableSet<Int>
    override fun getMode(): Attributes.Mode {
        return mode
    }

    fun bindView(target: View, position: Int) {
        val resId = getSwipeLayoutId(position)
        val onLayoutListener = OnLayoutListener(position)
        val tag = target.findViewById<View>(resId)
        var swipeLayout: SwipeLayout?
        swipeLayout = if (tag is SwipeLayout) {
            tag
        } else {
            throw IllegalStateException("can not find SwipeLayout in target view")
        }
        // A null tag under the layout id marks a view not yet bound, so listeners are attached
        // once per view; rebinding only moves the stored positions instead of stacking more
        // listeners.
        if (swipeLayout.getTag(resId) == null) {
            val swipeMemory: SwipeMemory = SwipeMemory(position)
            swipeLayout.addSwipeListener(swipeMemory)
            swipeLayout.addOnLayoutListener(onLayoutListener)
            swipeLayout.setTag(resId, ValueBox(position, swipeMemory, onLayoutListener))
            shownLayouts.add(swipeLayout)
        } else {
            val valueBox: ValueBox? = (swipeLayout.getTag(resId) as ValueBox)
            valueBox!!.swipeMemory.position = position
            valueBox!!.onLayoutListener.position = position
            valueBox!!.position = position
        }
    }

    class ValueBox(
        var position: Int,
        var swipeMemory: SwipeMemory,
        var onLayoutListener: OnLayoutListener
    )

    fun isAnyItemOpen(): Boolean {
        val openItems = openItems
        /**
         * In Single mode the list always has one entry, -1 when nothing is open, so a lone -1
         * counts as closed: [-1] gives false, [3] true.
         */
        return openItems.size > 1 || openItems.size == 1 && openItems[0] != INVALID_POSITION
    }

    override fun setMode(mode: Attributes.Mode) {
        this.mode = mode
        // Switching mode drops all open state and forgets shown layouts, because each mode reads
        // only its own record.
        openPositions.clear()
        shownLayouts.clear()
        openPosition = INVALID_POSITION
    }

    private fun getSwipeLayoutId(position: Int): Int {
        return (adapter as SwipeAdapterInterface).getSwipeLayoutResourceId(position)
    }

    override fun openItem(position: Int) {
        if (mode == Attributes.Mode.Multiple) {
            if (!openPositions.contains(position)) openPositions.add(position)
        } else {
            openPosition = position
        }
        // Rebinding makes rows lay out again, where OnLayoutListener opens or closes each view to
        // match the changed record.
        adapter.notifyDataSetChanged()
    }

    override fun closeItem(position: Int) {
        if (mode == Attributes.Mode.Multiple) {
            openPositions.remove(position)
        } else {
            if (openPosition == position) openPosition = INVALID_POSITION
        }
        adapter.notifyDataSetChanged()
    }

    override fun closeAllExcept(layout: SwipeLayout) {
        for (s in shownLayouts) {
            // Reference comparison, so only the given layout is left untouched.
            if (s !== layout) s.close()
        }
    }

    override fun closeAllItems() {
        if (mode == Attributes.Mode.Multiple) {
            openPositions.clear()
        } else {
            openPosition = INVALID_POSITION
        }
        for (s in shownLayouts) {
            s.close()
        }
    }

    override fun removeShownLayouts(layout: SwipeLayout) {
        shownLayouts.remove(layout)
    }

    override fun getOpenItems(): List<Int> {
        return if (mode == Attributes.Mode.Multiple) {
            openPositions.toList()
        } else {
            listOf(openPosition)
        }
    }

    override fun getOpenLayouts(): List<SwipeLayout?> {
        return shownLayouts.toList()
    }

    override fun isOpen(position: Int): Boolean {
        return if (mode == Attributes.Mode.Multiple) {
            openPositions.contains(position)
        } else {
            openPosition == position
        }
    }

    inner class OnLayoutListener(var position: Int) : SwipeLayout.OnLayout {
        override fun onLayout(v: SwipeLayout) {
            if (isOpen(position)) {
                // Reapplied on each layout pass, so a recycled view showing a new row does not
                // keep the previous row's swipe state.
                v.open(false, false)
            } else {
                v.close(false, false)
            }
        }
    }

    inner class SwipeMemory(var position: Int) : SimpleSwipeListener() {
        override fun onClose(layout: SwipeLayout) {
            if (mode == Attributes.Mode.Multiple) {
                openPositions.remove(position)
            } else {
                // Handle single mode
                if (position == openPosition) openPosition = INVALID_POSITION
            }
        }

        override fun onStartOpen(layout: SwipeLayout) {
            // Single mode closes the other rows as soon as a swipe starts, and again once the row
            // is open.
            if (mode == Attributes.Mode.Single) {
                closeAllExcept(layout)
            }
        }

        override fun onOpen(layout: SwipeLayout) {
            if (mode == Attributes.Mode.Multiple) {
                openPositions.add(position)
            } else {
                closeAllExcept(layout)
                openPosition = position
            }
        }
    }

    init {
        shownLayouts = HashSet()
        openPositions = HashSet()
        // Required because getSwipeLayoutId casts the adapter to SwipeAdapterInterface to read
        // each row's layout id.
        if (adapter !is SwipeAdapterInterface) throw IllegalArgumentException("adapter should implement the SwipeAdapterInterface")
    }

    companion object {
        const val INVALID_POSITION = -1
    }
}
