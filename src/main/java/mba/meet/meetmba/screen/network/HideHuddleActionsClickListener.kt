/*
 * Asks NetworkListViewModel to hide huddle actions on any click, whichever view was clicked.
 */
package mba.meet.meetmba.screen.network

import android.view.View

class HideHuddleActionsClickListener(private val model: NetworkListViewModel) : View.OnClickListener {

    override fun onClick(v: View?) {
        model.hideHuddleActions()
    }
}
