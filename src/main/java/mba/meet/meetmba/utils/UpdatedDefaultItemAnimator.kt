package mba.meet.meetmba.utils

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import mba.meet.meetmba.core.extension.log

/**
 * Logs each add, remove and change request, then leaves the animation itself to
 * DefaultItemAnimator.
 */
class UpdatedDefaultItemAnimator : DefaultItemAnimator() {

    override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
        log("RV ANIM REMOVE")
        // Pass the result through unchanged: RecyclerView uses it to decide whether to run pending
        // animations later.
        return super.animateRemove(holder)
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        log("RV ANIM ADD")
        return super.animateAdd(holder)
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo
    ): Boolean {
        log("RV ANIM CHANGE")
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
    }

}
