/*
 * Draws an accept/decline button pair around a background circle, animated by MotionLayout in one
 * of three placements: top, center or bottom. A show call copies that placement's shown constraint
 * set into the dummy-shown state, jumps to the hidden state and then animates the shown
 * transition. Move events forwarded through transferTouch are hit-tested against the accept and
 * decline areas. Entering an area builds a constraint set with that button pushed outward, writes
 * it into one of three rotating dummy states and animates to it, while the transition listener
 * tints the background. Completing the hidden state resets selection and reports the last selected
 * button.
 */
package mba.meet.meetmba.view

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Color
import android.os.Vibrator
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import mba.meet.meetmba.R
import mba.meet.meetmba.core.extension.log
import mba.meet.meetmba.core.utils.dimension.DimensionsHelper
import mba.meet.meetmba.databinding.ViewHuddleButtonBinding
import kotlin.math.pow
import kotlin.math.sqrt

class HuddleCircleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MotionLayout(context, attrs, defStyle), HuddleCircleButtonTouchListener {

    /**
     * Tint blended from when a button opens and blended back to when it closes; also restored
     * after hiding.
     */
    private val defaultColor = ContextCompat.getColor(context, R.color.link_water_light_transparent)
    private val colorAccept = ContextCompat.getColor(context, R.color.huddle_button_accept)
    private val colorDecline = ContextCompat.getColor(context, R.color.huddle_button_decline)

    /**
     * Set by the last show call; picks the expanded template and the margin offsets.
     */
    private var mode = Mode.Center

    private val evaluator = ArgbEvaluator()

    /**
     * Target tint of the current animation: the accept or decline color while a button is open,
     * white after returning to dummy-shown, default after hiding.
     */
    private var expandedColor = defaultColor
    /**
     * Cycles Dummy1, Dummy2, Dummy3, so each new selection writes into a state other than the
     * previous one; the first selection uses Dummy2.
     */
    private var currentDummy = DummyConstraint.Dummy1
    /**
     * Built on first use from the scene's expanded state, and only ever cloned afterwards, so
     * margin offsets never pile up across selections.
     */
    private val centerTemplate: ConstraintSet by lazy {
        ConstraintSet().apply { clone(getConstraintSet(R.id.constraint_center_shown_expanded)) }
    }
    private val topTemplate: ConstraintSet by lazy {
        ConstraintSet().apply { clone(getConstraintSet(R.id.constraint_top_shown_expanded)) }
    }
    private val bottomTemplate: ConstraintSet by lazy {
        ConstraintSet().apply { clone(getConstraintSet(R.id.constraint_bottom_shown_expanded)) }
    }
    /**
     * dp constants converted to pixels once for this context.
     */
    private val marginStraight = DimensionsHelper.dpToPx(context, MARGIN_STRAIGHT)
    private val marginDiagonal = DimensionsHelper.dpToPx(context, MARGIN_DIAGONAL)

    private val vibrator: Vibrator? = try {
        context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator?
    } catch (e: Exception) {
        e.log()
        null
    }

    private val binding = ViewHuddleButtonBinding.inflate(LayoutInflater.from(context), this)

    var listener: ClickListener? = null

    /**
     * Stays invisible until a show call.
     */
    init {
        visibility = View.INVISIBLE
        setClickListeners()
        setTransitionListener()
    }

    private fun setClickListeners() {
        binding.imageBackground.setOnClickListener { listener?.onBackground() }
        binding.buttonAccept.setOnClickListener { listener?.onAccept() }
        binding.buttonDecline.setOnClickListener { listener?.onDecline() }
    }

    private fun setTransitionListener() {
        setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                this@HuddleCircleButton.onTransitionChange(startId, endId, progress)
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, id: Int) {
                this@HuddleCircleButton.onTransitionCompleted(id)
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, id: Int, positive: Boolean, progress: Float) {}
        })
    }

    private fun onTransitionCompleted(id: Int) {
        when (id) {
            R.id.constraint_dummy_shown -> {
                expandedColor = Color.WHITE
                binding.imageBackground.clearColorFilter()
            }
            // Selection is read before it is cleared, so hiding while a button is open still fires
            // that button's callback once.
            R.id.constraint_hidden -> {
                expandedColor = defaultColor
                binding.imageBackground.clearColorFilter()
                visibility = View.INVISIBLE
                val selected = selectedButton
                selectedButton = null
                expanded = false
                when (selected) {
                    ButtonType.Accept -> listener?.onAccept()
                    ButtonType.Decline -> listener?.onDecline()
                    else -> {}
                }
            }
        }
    }

    /**
     * Progress under 0.01 is skipped. On the way to hidden, alpha falls over the last 20%:
     * progress 0.9 gives 1 - 0.1/0.2 = 0.5. Dummy-to-dummy shows the new color at once. Entering a
     * dummy blends default to expandedColor. Returning to dummy-shown blends back.
     */
    private fun onTransitionChange(startId: Int, endId: Int, progress: Float) {
        if (progress < 0.01f) {
            return
        }
        if (endId == R.id.constraint_hidden && progress >= 0.8f) {
            binding.imageBackground.alpha = 1 - (progress - 0.8f) / 0.2f
        } else if (DummyConstraint.isDummy(endId) && DummyConstraint.isDummy(startId)) {
            binding.imageBackground.setColorFilter(expandedColor)
        } else if (DummyConstraint.isDummy(endId)) {
            val value = evaluator.evaluate(progress, defaultColor, expandedColor) as Int
            binding.imageBackground.setColorFilter(value)
        } else if (endId == R.id.constraint_dummy_shown) {
            val value = evaluator.evaluate(progress, expandedColor, defaultColor) as Int
            binding.imageBackground.setColorFilter(value)
        }
    }

    /**
     * Move events are shifted by this view's position, so the parent's coordinates become local.
     * The copy is recycled and false is always returned.
     */
    override fun transferTouch(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_MOVE) {
            val newEvent = MotionEvent.obtain(ev)
            newEvent.offsetLocation(-x, -y)
            processMoveEvent(newEvent.x.toInt(), newEvent.y.toInt())
            newEvent.recycle()
        }
        return false
    }

    /**
     * Accept is tested first, so it wins where both areas overlap. Outside both areas, an open
     * button animates back to dummy-shown. Staying on the same open button returns early, so
     * repeated moves don't restart the animation or the haptic tap.
     */
    private fun processMoveEvent(eventX: Int, eventY: Int) {
        val button: ButtonType
        val constraintSet: ConstraintSet
        val newColor: Int
        if (checkButtonArea(eventX, eventY, ButtonType.Accept)) {
            button = ButtonType.Accept
            constraintSet = prepareConstraintSet(button)
            newColor = colorAccept
        } else if (checkButtonArea(eventX, eventY, ButtonType.Decline)) {
            button = ButtonType.Decline
            constraintSet = prepareConstraintSet(button)
            newColor = colorDecline
        } else {
            selectedButton = null
            if (expanded) {
                expanded = false
                selectedButton = null
                transitionToState(R.id.constraint_dummy_shown)
            }
            return
        }

        if (expanded && selectedButton == button) return
        expanded = true

        expandedColor = newColor
        selectedButton = button
        currentDummy = when (currentDummy) {
            DummyConstraint.Dummy1 -> DummyConstraint.Dummy2
            DummyConstraint.Dummy2 -> DummyConstraint.Dummy3
            else -> DummyConstraint.Dummy1
        }
        // The second transitionToState runs after the duration is set to 150 ms and progress is
        // reset to 0, so the change to the new dummy plays with that duration.
        updateState(currentDummy.id, constraintSet)
        transitionToState(currentDummy.id)
        setTransitionDuration(150)
        setProgress(0f)
        transitionToState(currentDummy.id)
        // Fires on each new selection, even if system haptics are off.
        performHapticFeedback(
            HapticFeedbackConstants.KEYBOARD_TAP,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
    }

    /**
     * True while a button's dummy state is the target; cleared on leaving both areas or after
     * hiding.
     */
    private var expanded = false
    private var selectedButton: ButtonType? = null

    /**
     * Distance is measured from the space view's x/y, its top-left corner, against a sixth of
     * viewSize's width in integer pixels. With width 300, the radius is 50, so a point offset by
     * (30, 40) lies at exactly 50 and counts as outside.
     */
    private fun checkButtonArea(eventX: Int, eventY: Int, buttonType: ButtonType): Boolean {
        val button = when (buttonType) {
            ButtonType.Accept -> binding.spaceAccept
            ButtonType.Decline -> binding.spaceDecline
        }
        val radius = binding.viewSize.width / 6
        return sqrt((eventX - button.x).toDouble().pow(2.0) + (eventY - button.y).toDouble().pow(2.0)) < radius
    }

    /**
     * A fresh copy of the mode's template each time, with only the chosen button's margins
     * increased.
     */
    private fun prepareConstraintSet(button: ButtonType): ConstraintSet {
        return ConstraintSet().apply {
            clone(
                when (mode) {
                    Mode.Top -> topTemplate
                    Mode.Center -> centerTemplate
                    Mode.Bottom -> bottomTemplate
                }
            )
            when (button) {
                ButtonType.Accept -> prepareAcceptButton(this)
                ButtonType.Decline -> prepareDeclineButton(this)
                else -> {}
            }
        }
    }

    /**
     * Offsets depend on placement: diagonal on end and top in center mode, half-diagonal on end in
     * top mode, straight on end only in bottom mode.
     */
    private fun prepareAcceptButton(cs: ConstraintSet) {
        when (mode) {
            Mode.Top -> {
                updateMargin(cs, ButtonType.Accept.id, ConstraintSet.TOP, marginDiagonal)
                updateMargin(cs, ButtonType.Accept.id, ConstraintSet.END, marginDiagonal / 2)
            }
            Mode.Center -> {
                updateMargin(cs, ButtonType.Accept.id, ConstraintSet.END, marginDiagonal)
                updateMargin(cs, ButtonType.Accept.id, ConstraintSet.TOP, marginDiagonal)
            }
            Mode.Bottom -> {
                updateMargin(cs, ButtonType.Accept.id, ConstraintSet.END, marginStraight)
            }
        }
    }

    private fun prepareDeclineButton(cs: ConstraintSet) {
        when (mode) {
            Mode.Top -> {
                updateMargin(cs, ButtonType.Decline.id, ConstraintSet.END, marginStraight)
            }
            Mode.Center -> {
                updateMargin(cs, ButtonType.Decline.id, ConstraintSet.END, marginDiagonal)
                updateMargin(cs, ButtonType.Decline.id, ConstraintSet.BOTTOM, marginDiagonal)
            }
            Mode.Bottom -> {
                updateMargin(cs, ButtonType.Decline.id, ConstraintSet.BOTTOM, marginDiagonal)
                updateMargin(cs, ButtonType.Decline.id, ConstraintSet.END, marginDiagonal / 2)
            }
        }
    }

    /**
     * Adds the offset to the margin the set already holds on that side; anchors other than the
     * four sides are ignored. Example: top margin 10 px plus 33 dp at density 2 gives 76 px.
     */
    private fun updateMargin(cs: ConstraintSet, viewId: Int, anchorId: Int, offset: Int) {
        val oldMargin = when (anchorId) {
            ConstraintSet.TOP -> cs.getConstraint(viewId).layout.topMargin
            ConstraintSet.BOTTOM -> cs.getConstraint(viewId).layout.bottomMargin
            ConstraintSet.START -> cs.getConstraint(viewId).layout.startMargin
            ConstraintSet.END -> cs.getConstraint(viewId).layout.endMargin
            else -> return
        }
        cs.setMargin(viewId, anchorId, oldMargin + offset)
    }

    /**
     * Mode is set before dummy-shown is overwritten with its shown set. The jump to hidden and the
     * animation run in two later posted steps, after the layout requested here.
     */
    fun showTop() {
        mode = Mode.Top
        visibility = View.VISIBLE
        requestLayout()
        updateState(R.id.constraint_dummy_shown, getConstraintSet(mode.shownId))
        post {
            setState(R.id.constraint_hidden, -1, -1)
            setTransition(R.id.transition_shown)
            post {
                transitionToEnd()
            }
        }
    }

    /**
     * Same sequence as showTop, with center placement.
     */
    fun showCenter() {
        mode = Mode.Center
        visibility = View.VISIBLE
        requestLayout()
        updateState(R.id.constraint_dummy_shown, getConstraintSet(mode.shownId))
        post {
            setState(R.id.constraint_hidden, -1, -1)
            setTransition(R.id.transition_shown)
            post {
                transitionToEnd()
            }
        }
    }

    /**
     * Same sequence as showTop, with bottom placement.
     */
    fun showBottom() {
        mode = Mode.Bottom
        visibility = View.VISIBLE
        requestLayout()
        updateState(R.id.constraint_dummy_shown, getConstraintSet(mode.shownId))
        post {
            setState(R.id.constraint_hidden, -1, -1)
            setTransition(R.id.transition_shown)
            post {
                transitionToEnd()
            }
        }
    }

    /**
     * Alpha goes back to full first because onTransitionChange fades it while heading to hidden;
     * completion then reports any selected button.
     */
    fun hide() {
        binding.imageBackground.alpha = 1f
        transitionToState(R.id.constraint_hidden)
    }

    /**
     * onAccept and onDecline are called both by taps and by the end of hiding after a drag
     * selection.
     */
    interface ClickListener {
        fun onAccept()

        fun onDecline()

        fun onBackground()
    }

    /**
     * shownId is the constraint state copied into dummy-shown when showing in this placement.
     */
    private enum class Mode(@IdRes val shownId: Int) {
        Top(R.id.constraint_top_shown),
        Center(R.id.constraint_center_shown),
        Bottom(R.id.constraint_bottom_shown);
    }

    private enum class ButtonType(@IdRes val id: Int) {
        Accept(R.id.button_accept),
        Decline(R.id.button_decline);
    }

    private enum class DummyConstraint(@IdRes val id: Int) {

        Dummy1(R.id.constraint_dummy_1),
        Dummy2(R.id.constraint_dummy_2),
        Dummy3(R.id.constraint_dummy_3);

        companion object {

            /**
             * Linear check against the three dummy state ids.
             */
            fun isDummy(@IdRes id: Int): Boolean {
                return id in values().map { it.id }
            }
        }
    }

    companion object {
        /**
         * Button offsets in dp, added on top of the template margins.
         */
        private const val MARGIN_STRAIGHT = 46
        private const val MARGIN_DIAGONAL = 33
    }
}
