/*
 * Click listener that asks the view model to hide the huddle actions, no matter which view was
 * clicked.
 */
package mba.meet.meetmba.screen.huddles.list

import android.view.View

internal class HideHuddleActionsClickListener(private val model: HuddleListViewModel) : View.OnClickListener {

    override fun onClick(view: View) {
        model.hideHuddleActions()
    }
}
