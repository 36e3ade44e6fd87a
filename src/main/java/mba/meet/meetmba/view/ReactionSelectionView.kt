/*
 * An overlay of reaction buttons on a tinted background. setReactions builds one button per
 * string, a button click reports its string through listener.onSelect, and a short tap outside the
 * button container reports onSelectBackground. setSelected marks the current reaction, and show
 * and hide switch visibility. changeTemporaryVisibility fades the overlay while leaving it
 * VISIBLE, and temporaryHidden records whether it is faded.
 */
package mba.meet.meetmba.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import mba.meet.meetmba.R
import mba.meet.meetmba.databinding.ViewReactionSelectionBinding
import mba.meet.meetmba.databinding.ViewReactionSelectionOptionBinding

class ReactionSelectionView: LinearLayout {
    private val binding: ViewReactionSelectionBinding
    /**
     * Time of the last ACTION_DOWN outside the container, used on ACTION_UP to tell a tap from a
     * long press.
     */
    private var touchDownTime: Long = 0

    interface ReactionSelectionListener {

        fun onSelect(reaction: String)

        fun onSelectBackground()
    }

    var listener: ReactionSelectionListener? = null

    private var temporaryHidden = false

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            this(context, attrs, defStyle, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) :
            super(context, attrs, defStyle, defStyleRes) {

        orientation = VERTICAL
        gravity = Gravity.BOTTOM
        setBackgroundResource(R.color.blue_grey_700_alpha_70)
        binding = ViewReactionSelectionBinding.inflate(LayoutInflater.from(context),
                this)

        val offsetFromEdges =
                resources.getDimensionPixelOffset(R.dimen.horizontal_44)
        // With no top padding and gravity BOTTOM, the reactions sit at the bottom edge.
        setPadding(offsetFromEdges, 0, offsetFromEdges, offsetFromEdges)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }

        if (visibility != View.VISIBLE) {
            return false
        }

        // Touches on the reaction container are left to its buttons.
        if (checkIfEventHitsReactionContainer(event)) {
            return false
        }

        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis()
                false
            }

            MotionEvent.ACTION_UP -> {
                // A tap counts only when up follows down in under 250 ms. For example, down at
                // 1000 and up at 1200 gives 200, which reports a background tap, while a gap of
                // 300 ms is ignored.
                if (System.currentTimeMillis() - touchDownTime >=
                        250L || parent !is ViewGroup) {

                    false
                } else {
                    listener?.onSelectBackground()
                    true
                }
            }

            else -> false
        }
    }

    private fun checkIfEventHitsReactionContainer(ev: MotionEvent): Boolean {
        val rect = Rect()
        binding.flxlReactions.getHitRect(rect)

        return rect.contains(ev.x.toInt(), ev.y.toInt())
    }

    fun setReactions(reactions: List<String>) {
        binding.flxlReactions.removeAllViews()

        val inflater = LayoutInflater.from(context)
        reactions.forEach {
            val optionBinding = ViewReactionSelectionOptionBinding.inflate(inflater,
                    binding.flxlReactions, true)

            // The option's text is the reaction string itself, which setSelected later matches
            // against.
            optionBinding.root.text = it
            optionBinding.root.setOnClickListener { _ ->
                listener?.onSelect(it)
            }
        }
    }

    fun setSelected(reaction: String?) {
        binding.flxlReactions.children.forEach { view ->
            val button = view as TextView
            // Only a button whose text equals reaction is selected; passing null selects none.
            button.isSelected = button.text == reaction
        }
    }

    fun show() {
        // Showing is skipped while no reactions are set, so an empty overlay never appears.
        if (binding.flxlReactions.childCount == 0) {
            return
        }

        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    fun changeTemporaryVisibility(show: Boolean) {
        if (visibility != View.VISIBLE) {
            return
        }

        // Nothing happens when the requested state already holds, so repeated calls don't restart
        // the animation.
        if (show && !temporaryHidden || !show && temporaryHidden) {
            return
        }

        temporaryHidden = !show
        // Fades in over 250 ms with deceleration or out over 150 ms with acceleration. Only alpha
        // changes, so the view stays VISIBLE and show and hide still apply.
        animate().alpha(if (show) 1f else 0f)
                .setDuration(if (show) 250L else 150L)
                .setInterpolator(if (show) DecelerateInterpolator() else AccelerateInterpolator())
                .start()
    }
}
