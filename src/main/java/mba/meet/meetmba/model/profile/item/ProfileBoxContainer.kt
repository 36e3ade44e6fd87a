/*
 * Titled list of string items; its id joins subId, default -1, and the title resource.
 */
package mba.meet.meetmba.model.profile.item

import androidx.annotation.StringRes

interface ProfileBoxContainer : ProfileViewItem {

    @get:StringRes
    val title: Int

    val items: List<String>

    override val id: String
        get() = "${subId}_${title}"

    val subId: Int
        get() = -1
}
