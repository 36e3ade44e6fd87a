/*
 * Gives empty defaults for all five TransitionListener callbacks, so subclasses override only the
 * ones they need.
 */
package mba.meet.meetmba.utils

import androidx.transition.Transition

abstract class SimpleTransitionListener : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {}
    override fun onTransitionResume(transition: Transition) {}
    override fun onTransitionPause(transition: Transition) {}
    override fun onTransitionCancel(transition: Transition) {}
    override fun onTransitionEnd(transition: Transition) {}
}
