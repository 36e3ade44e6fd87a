/*
 * Wraps RecyclerView's default item animator to log each remove, add and change request, then
 * delegates unchanged so the stock animations still run.
 */
package mba.meet.meetmba.utils

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import mba.meet.meetmba.core.extension.log

class UpdatedDefaultItemAnimator : DefaultItemAnimator() {

    override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
        "RV ANIM REMOVE".log()
        // The superclass result is passed through because it tells RecyclerView whether
        // runPendingAnimations must be called later.
        return super.animateRemove(holder)
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        "RV ANIM ADD".log()
        return super.animateAdd(holder)
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo
    ): Boolean {
        "RV ANIM CHANGE".log()
        // Change requests arrive through this overload, which carries the old and new holders and
        // their pre- and post-layout info.
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
    }

}
