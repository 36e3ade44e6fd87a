/*
 * A horizontal RecyclerView serves as a tab strip that follows another RecyclerView's snapped item
 * and paints an underline indicator under the selected tab. setUpWithAdapter links the two lists.
 * A SnapOnScrollListener on the followed list reports each new snap position; this calls
 * setCurrentPosition to bring the tab into view, then scrollIndicator to recompute the indicator
 * offsets and the selected index. scrollIndicator writes indicatorPosition, indicatorScroll and
 * indicatorGap, and invalidate makes onDraw read them. The tab Adapter's currentIndicatorPosition
 * setter rebinds the tabs between the old and new selection, so the selected tab can restyle
 * itself.
 */
package mba.meet.meetmba.core.presentation.view.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.sqrt
import mba.meet.meetmba.core.R
import mba.meet.meetmba.core.presentation.view.recyclerview.SnapOnScrollListener

/**
 * Styled attributes are read during construction, and scrollEnabled decides once whether the
 * drag-blocking touch listener is installed.
 */
class RecyclerTabLayout2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {
    companion object {
        /**
         * This is the fraction of the page offset at which selection switches tabs: with 0.9,
         * moving forward to 0.9 selects the next tab, and moving back to 0.1 selects the current
         * one.
         */
        private const val DEFAULT_POSITION_THRESHOLD = 0.9f
        /**
         * This tolerance widens both threshold comparisons so float rounding near 0.9 or 0.1 still
         * counts as crossing.
         */
        private const val POSITION_THRESHOLD_ALLOWABLE = 0.001f
        /**
         * This is the base smooth-scroll time per inch; getScroller divides it by speed, so speed
         * 3 scrolls three times faster.
         */
        private const val DEFAULT_MILLIS_PER_INCH = 90f
    }

    private var adapter: Adapter<*>? = null
    private lateinit var indicatorPaint: Paint
    private var indicatorPosition: Int = 0
    /**
     * The previous offset; subtracting it from the new one gives the direction dx used to pick the
     * selected tab.
     */
    private var mOldPositionOffset: Float = 0f
    private var mOldScrollOffset: Int = 0
    /**
     * These are pixel shifts that onDraw adds to the tab's edges: scroll moves both edges, while
     * gap widens both sides, or narrows them when negative.
     */
    private var indicatorScroll: Int = 0
    private var indicatorGap: Int = 0
    private var indicatorHeight: Int = 0
    private var tabPaddingStart: Int = 0
    private var tabPaddingEnd: Int = 0
    private var positionThreshold: Float = 0f
    private var scrollEnabled: Boolean = false
    private var snapScroll: SnapScrollBehaviour = SnapScrollBehaviour.None
    private var indicatorWithScroll = true

    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * tabWidth is used only as the extra offset when setCurrentPosition jumps far forward.
     */
    private var tabWidth = 0

    init {
        // This lets onDraw run so the indicator is painted on top of the tabs.
        setWillNotDraw(false)
        // The Paint must exist before getAttributes assigns its color.
        indicatorPaint = Paint()
        getAttributes(context, attrs, defStyle)
        linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = HORIZONTAL
        }
        setLayoutManager(linearLayoutManager)
        // With no animator, the range updates from currentIndicatorPosition rebind tabs without
        // change animations.
        itemAnimator = null
        // Set after reading attributes, so the threshold is not configurable from XML.
        positionThreshold = DEFAULT_POSITION_THRESHOLD
        isNestedScrollingEnabled = false
        if (!scrollEnabled) setTouchListener()
    }

    // Only lets taps through as clicks; any movement is consumed so the tabs cannot be dragged.
    private fun setTouchListener() {
        var oldX = 0.0f
        var oldY = 0.0f
        var newX = 0.0f
        var newY = 0.0f
        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    oldX = event.x
                    oldY = event.y
                }

                MotionEvent.ACTION_UP -> {
                    newX = event.x
                    newY = event.y
                    // A movement under 1 px counts as a tap: down at (10,10) and up at (10.5,10.5)
                    // is about 0.71 px, so performClick runs and the UP is left unconsumed; every
                    // other event returns true.
                    if (sqrt((newX - oldX) * (newX - oldX) + (newY - oldY) * (newY - oldY)) < 1.0f) {
                        performClick()
                        return@setOnTouchListener false
                    }
                }

            }
            true
        }
    }

    private fun getAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        context.obtainStyledAttributes(
            attrs, R.styleable.RecyclerTabLayout2, defStyle, 0
        ).apply {
            indicatorPaint.color =
                getColor(R.styleable.RecyclerTabLayout2_rtl2_tabIndicatorColor, 0)
            indicatorHeight =
                getDimensionPixelSize(R.styleable.RecyclerTabLayout2_rtl2_tabIndicatorHeight, 0)
            tabWidth = getDimensionPixelSize(
                R.styleable.RecyclerTabLayout2_rtl2_tabWidth,
                tabWidth
            )
            tabPaddingStart = getDimensionPixelSize(
                R.styleable.RecyclerTabLayout2_rtl2_tabPaddingStart,
                tabPaddingStart
            )
            tabPaddingEnd = getDimensionPixelSize(
                R.styleable.RecyclerTabLayout2_rtl2_tabPaddingEnd,
                tabPaddingEnd
            )
            scrollEnabled = getBoolean(
                R.styleable.RecyclerTabLayout2_rtl2_scrollEnabled,
                scrollEnabled
            )
            // The XML integer indexes the enum by ordinal: 0 None, 1 Start, 2 End.
            snapScroll = SnapScrollBehaviour.values()[getInt(
                R.styleable.RecyclerTabLayout2_rtl2_snapScroll,
                0
            )]
            indicatorWithScroll = getBoolean(
                R.styleable.RecyclerTabLayout2_rtl2_indicatorWithScroll,
                indicatorWithScroll
            )
            recycle()
        }
    }

    enum class SnapScrollBehaviour {
        None, Start, End
    }

    /**
     * The item count mirrors the followed RecyclerView's adapter, giving one tab per item, or 0
     * when it has no adapter.
     */
    abstract class Adapter<T : ViewHolder>(val recyclerView: RecyclerView) : RecyclerView.Adapter<T>() {

        var currentIndicatorPosition: Int = 0
            set(value) {
                // This notifies the inclusive range between the old and new index: going from 2 to
                // 5 or from 5 to 2 both refresh the 4 items starting at 2.
                when {
                    value > field -> {
                        notifyItemRangeChanged(field, value - field + 1)
                    }

                    else -> {
                        notifyItemRangeChanged(value, field - value + 1)
                    }
                }
                field = value
            }

        override fun getItemCount(): Int = recyclerView.adapter?.itemCount ?: 0
    }

    private class ViewPagerOnPageChangeListener(
        private val recyclerTabLayout: RecyclerTabLayout2,
        snapHelper: SnapHelper
    ) : SnapOnScrollListener(snapHelper) {
        /**
         * A snap means the page has settled, so the indicator is reset with offset 0.
         */
        override fun onSnapPositionChange(position: Int) {
            recyclerTabLayout.setCurrentPosition(position)
            recyclerTabLayout.scrollIndicator(position, 0f)
        }
    }

    /**
     * The adapter must be set before setInitScroll, which updates its currentIndicatorPosition.
     */
    fun setUpWithAdapter(
        adapter: Adapter<*>,
        recyclerView: RecyclerView,
        snapHelper: SnapHelper,
        initialPosition: Int
    ) {
        this.adapter = adapter
        recyclerView.addOnScrollListener(ViewPagerOnPageChangeListener(this, snapHelper))
        setAdapter(adapter)
        setInitScroll(initialPosition)
    }

    private fun setInitScroll(position: Int) {
        scrollIndicator(position, 0f)
        adapter?.currentIndicatorPosition = position
        // Scrolls so the initial tab sits at the left edge.
        linearLayoutManager.scrollToPositionWithOffset(position, 0)
    }

    /**
     * All callers here pass an offset of 0, so the first two branches zero both shifts, while the
     * third branch sets them from half the next tab's width.
     */
    private fun scrollIndicator(position: Int, positionOffset: Float) {
        var scrollOffset = 0
        val width = measuredWidth
        val currentTabView = linearLayoutManager.findViewByPosition(position)
        val nextTabView = linearLayoutManager.findViewByPosition(position + 1)
        if (currentTabView != null && nextTabView != null) {
            // The first tab stays at the left edge, and the others are centered: a 200 px tab in a
            // 1000 px view gets left 400.
            val left = if (position == 0) {
                0f
            } else {
                (width - currentTabView.measuredWidth) * 0.5f
            }
            val right = left + currentTabView.measuredWidth
            val nextTabLeft = (width - nextTabView.measuredWidth) * 0.5f

            // Example with a 1000 px view, a 200 px tab and a 300 px next tab: left is 400,
            // nextTabLeft is 350, so scrollDelta is 250 times the offset.
            val scrollDelta = (right - nextTabLeft) * positionOffset
            scrollOffset = (left - scrollDelta).toInt()
            // At position 0, tabs of 200 and 300 px with offset 1 give gap 50 and indicatorScroll
            // 250, so the bar moves onto the wider tab and grows 50 px each side.
            if (position == 0) {
                val gap = (nextTabView.measuredWidth - currentTabView.measuredWidth) * 0.5f
                indicatorGap = (gap * positionOffset).toInt()
                indicatorScroll = ((currentTabView.measuredWidth + gap) * positionOffset).toInt()
            } else {
                indicatorGap = ((nextTabView.measuredWidth - currentTabView.measuredWidth) * 0.5f * positionOffset).toInt()
                indicatorScroll = scrollDelta.toInt()
            }
        } else if (currentTabView != null && nextTabView == null) {
            indicatorScroll = (currentTabView.measuredWidth * positionOffset).toInt()
            indicatorGap = 0
        } else if (currentTabView == null && nextTabView != null) {
            indicatorScroll = (nextTabView.measuredWidth * (positionOffset - 0.5f)).toInt()
            indicatorGap = nextTabView.measuredWidth / 2
        }
        // The selection is updated before the offset is stored, because dx needs the previous
        // value.
        updateCurrentIndicatorPosition(position, positionOffset - mOldPositionOffset, positionOffset)
        indicatorPosition = position
        invalidate()
        mOldScrollOffset = scrollOffset
        mOldPositionOffset = positionOffset
    }

    private fun updateCurrentIndicatorPosition(position: Int, dx: Float, positionOffset: Float) {
        adapter ?: return
        val selectingPosition: Int

        // An offset of exactly 0 means the page rests on position.
        val isSettling = positionOffset == 0f
        // With threshold 0.9, moving back selects position once the offset is at most 0.101, and
        // moving forward selects position + 1 from 0.899 upward.
        if (isSettling || (dx < 0 && positionOffset <= 1 - positionThreshold + POSITION_THRESHOLD_ALLOWABLE)) {
            selectingPosition = position
        } else if (dx > 0 && positionOffset >= positionThreshold - POSITION_THRESHOLD_ALLOWABLE) {
            selectingPosition = position + 1
        } else {
            // fast scroll, selecting/selected items not determined yet
            selectingPosition = -1
        }


        // Assigning only on a change avoids redundant notify calls from the setter.
        if (selectingPosition >= 0 && selectingPosition != adapter?.currentIndicatorPosition) {
            adapter?.currentIndicatorPosition = selectingPosition
        }

    }

    /**
     * This draws a bar of indicatorHeight at the bottom, spanning the current tab plus the shifts
     * and inset by the paddings. For example, a tab from 100 to 300 with paddings of 10 gives a
     * bar from 110 to 290. A tab that is off screen counts as left and right 0.
     */
    override fun onDraw(canvas: Canvas) {
        val currentTabView = linearLayoutManager.findViewByPosition(indicatorPosition)
        val left = currentTabView?.left ?: 0
        val right = currentTabView?.right ?: 0
        val leftInScreen = left + indicatorScroll - indicatorGap + tabPaddingStart
        val rightInScreen = right + indicatorScroll + indicatorGap - tabPaddingEnd
        canvas.drawRect(
            leftInScreen.toFloat(),
            (height - indicatorHeight).toFloat(),
            rightInScreen.toFloat(),
            height.toFloat(),
            indicatorPaint
        )
    }

    fun setCurrentPosition(position: Int) {
        // speed divides DEFAULT_MILLIS_PER_INCH in the scroller, so a higher value gives a faster
        // smooth scroll.
        var speed = 1
        val positionDelta = position - indicatorPosition
        if (positionDelta != 0) {
            // When the target is far away and off screen, this jumps near it first so the smooth
            // scroll covers a short distance.
            if (positionDelta > 3 && linearLayoutManager.findLastVisibleItemPosition() < position) { //正向超過3個item
                speed = 3
                linearLayoutManager.scrollToPositionWithOffset(position, width + tabWidth * 3)
            } else if (positionDelta < -3 && linearLayoutManager.findFirstVisibleItemPosition() > position) { //負向超過3個item
                speed = 2
                linearLayoutManager.scrollToPosition(position + 3)
            }
        }


        // Start snapping applies when configured or when the target lies left of the fully visible
        // tabs, and End when configured or when it lies to the right. Otherwise the result is
        // null, which falls back to an instant scroll.
        val scroller =
            (if (snapScroll == SnapScrollBehaviour.Start || linearLayoutManager.findFirstCompletelyVisibleItemPosition() > position) {
                getScroller(SnapScrollBehaviour.Start, position, speed)
            } else if (snapScroll == SnapScrollBehaviour.End || linearLayoutManager.findLastCompletelyVisibleItemPosition() < position) {
                getScroller(SnapScrollBehaviour.End, position, speed)
            } else {
                null
            }) ?: run {
                scrollToPosition(position)
                return
            }
        scroller.targetPosition = position
        // Posting lets any layout from the earlier jump finish before the smooth scroll starts.
        post { linearLayoutManager.startSmoothScroll(scroller) }
    }

    private fun getScroller(
        snapScrollBehaviour: SnapScrollBehaviour,
        position: Int,
        speed: Int
    ): LinearSmoothScroller? {
        // None yields no scroller, and the caller then scrolls instantly.
        val snapPreference = when (snapScrollBehaviour) {
            SnapScrollBehaviour.None -> return null
            SnapScrollBehaviour.Start -> LinearSmoothScroller.SNAP_TO_START
            SnapScrollBehaviour.End -> LinearSmoothScroller.SNAP_TO_END
        }
        return object : LinearSmoothScroller(context) {
            override fun getHorizontalSnapPreference(): Int {
                return snapPreference
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // At 480 dpi and speed 1 this is 90/480 = 0.1875 ms per pixel, and speed 3 gives
                // 0.0625.
                return DEFAULT_MILLIS_PER_INCH / speed / displayMetrics.densityDpi
            }

            /**
             * The target stays fixed to the position captured when the scroller was built.
             */
            override fun getTargetPosition(): Int {
                return position
            }
        }
    }
}
