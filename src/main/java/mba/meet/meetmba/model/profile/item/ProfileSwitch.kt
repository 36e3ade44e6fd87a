/*
 * On/off row whose id joins subId and the label resource, so rows that share a label differ only
 * by subId.
 */
package mba.meet.meetmba.model.profile.item

import androidx.annotation.StringRes

interface ProfileSwitch : ProfileViewItem {

    @get:StringRes
    val label: Int

    val isChecked: Boolean

    override val id: String
        get() = "${subId}_${label}"

    val subId: Int
        get() = -1
}
