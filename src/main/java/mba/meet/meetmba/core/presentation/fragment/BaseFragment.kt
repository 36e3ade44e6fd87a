/*
 * Base for view-binding screens that splits setup into two phases. configureFragment runs on every
 * view creation. configureFragmentHeavyElements runs once after the first enter animation ends, or
 * immediately when the view is recreated after that. Animation listeners hold canNavigate false
 * while a transition plays and set it true when it finishes. On resume the screen logs a
 * screen_view event, and tearing down the view drops pending handler posts and hides the keyboard.
 */
package mba.meet.meetmba.core.presentation.fragment

import android.animation.Animator
import android.animation.AnimatorInflater
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import mba.meet.meetmba.core.BaseApp
import mba.meet.meetmba.core.R
import mba.meet.meetmba.core.extension.log
import mba.meet.meetmba.core.presentation.activity.BaseMainActivity
import mba.meet.meetmba.core.presentation.extensions.autoCleared
import mba.meet.meetmba.core.presentation.extensions.hideKeyboard
import mba.meet.meetmba.core.presentation.navigation.BaseNavigator

abstract class BaseFragment<B : ViewBinding> : Fragment() {
    /**
     * Reset to false at each animation start and set true only when an animation or animator ends,
     * so navigation is blocked mid-transition.
     */
    var canNavigate: Boolean = false
        private set
    protected var isInitialized: Boolean = false
    open var onBackPressedCallback: (() -> Boolean)? = null
        protected set

    /**
     * Kept as a delegate so onDestroyView can check isInitialized() without creating a Handler
     * just to clear it.
     */
    private val handlerDelegate = lazy { Handler(Looper.getMainLooper()) }
    val handler by handlerDelegate

    /**
     * The binding is cleared automatically together with the fragment's view;
     * [onClearView] receives the old binding before it is dropped.
     */
    protected open fun onClearView(binding: B) {}
    var binding: B by autoCleared(::onClearView)
        protected set

    private var isKeyboardOpen = false

    protected open fun configureFragment() = Unit

    protected open fun configureFragmentHeavyElements() = Unit

    protected open val navigator: BaseNavigator?
        get() = activity as? BaseNavigator

    private val baseActivity: BaseMainActivity?
        get() = activity as? BaseMainActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseActivity?.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureFragment()

        // isInitialized is a plain field, so it is true only when this instance already finished
        // its first enter animation and is now recreating its view, for example after returning
        // from the back stack.
        if (isInitialized) {
            postponeEnterTransition()
            configureFragmentHeavyElements()
            // The post lets the heavy setup's layout work be queued before the transition waits
            // for the parent's next pre-draw; a view without a ViewGroup parent starts the
            // transition at once.
            handler.post {
                (view.parent as? ViewGroup)?.doOnPreDraw {
                    startPostponedEnterTransition()
                } ?: startPostponedEnterTransition()
            }
        } else if (savedInstanceState != null) {
            // A restored instance has isInitialized false, so heavy setup runs here instead of
            // waiting for an animation.
            configureFragmentHeavyElements()
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A nextAnim of 0 means no animation was supplied, so the navigation defaults are used for
        // enter or exit.
        val anim = if (nextAnim > 0) nextAnim
        else if (enter) R.anim.nav_default_enter_anim else R.anim.nav_default_exit_anim
        // A resource that fails to load yields null, and then no listener is attached.
        val animation = try {
            AnimationUtils.loadAnimation(requireContext(), anim)
        } catch (e: Exception) {
            null
        }
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                canNavigate = false
            }

            override fun onAnimationEnd(animation: Animation) {
                this@BaseFragment.onAnimationEnd(enter)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return animation
    }

    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        val anim = if (nextAnim > 0) nextAnim
        else if (enter) R.animator.nav_default_enter_anim else R.animator.nav_default_exit_anim
        val animator = try {
            AnimatorInflater.loadAnimator(requireContext(), anim)
        } catch (e: Exception) {
            e.log()
            null
        }
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                canNavigate = false
            }

            override fun onAnimationEnd(animator: Animator) {
                this@BaseFragment.onAnimationEnd(enter)
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        }) ?: onAnimationEnd(enter)
        return animator
    }

    private fun onAnimationEnd(enter: Boolean) {
        canNavigate = true
        // Only the first enter completion triggers heavy setup; exits and later entries just
        // re-enable navigation.
        if (enter && !isInitialized) {
            isInitialized = true
            handler.post { configureFragmentHeavyElements() }
        }
    }

    /**
     * Gives the focus back to a view that loses it again within a short time
     * after it has gained it.
     */
    protected val editTextHelperFocusListener: View.OnFocusChangeListener
        get() {
            // These variables are created on each property access, so every read of the property
            // returns a listener with its own timing state.
            var focusTime = 0L
            var focusedEditText: View? = null
            val delay = 500
            return View.OnFocusChangeListener { view, hasFocus ->
                val now = System.currentTimeMillis()
                val elapsed = now - focusTime
                if (hasFocus) {
                    // For example, focus gained at 1000 ms and lost at 1300 ms gives 300 ≤ 500 on
                    // the same view, so focus is requested again. A refocus within 500 ms keeps
                    // the first focusTime.
                    if (elapsed > delay) {
                        focusTime = now
                        focusedEditText = view
                    }
                } else if (elapsed <= delay && view === focusedEditText) {
                    focusedEditText?.post { focusedEditText?.requestFocus() }
                }
            }
        }

    fun onBackPressed() {
        activity?.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        sendAnalyticsEvent()
    }

    private fun sendAnalyticsEvent() {
        // simpleName is null for anonymous classes, which becomes the text "null" here.
        val className = this::class.simpleName.toString()
        val bundle = Bundle().apply {
            putString("screen_name", className)
            putString("screen_class", className)
        }
        (activity?.application as? BaseApp)?.sendAnalyticsEvent("screen_view", bundle)
    }

    override fun onDestroyView() {
        // Drops queued heavy setup and transition starts so they can't touch a destroyed view.
        if (handlerDelegate.isInitialized()) handler.removeCallbacksAndMessages(null)
        this.hideKeyboard()
        super.onDestroyView()
    }

    /**
     * Falls back to the activity's back handling when there is no navigator or navigateUp returns
     * null.
     */
    fun navigateUp() = navigator?.navigateUp(this)
            ?: onBackPressed()
}
