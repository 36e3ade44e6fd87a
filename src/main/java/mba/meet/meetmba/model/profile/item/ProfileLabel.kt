/*
 * Titled text row with defaults for everything but title and text: valid, active, read-only,
 * single-line, not a link, icon -1, no textRes. Its id joins subId and title, e.g. "-1_" plus the
 * title resource.
 */
package mba.meet.meetmba.model.profile.item

import androidx.annotation.StringRes

interface ProfileLabel : ProfileViewItem {

    @get:StringRes
    val title: Int

    val textRes: Int?
        get() = null

    val text: String

    val titleString: String
        get() = ""

    val isValid: Boolean
        get() = true

    val icon: Int
        get() = -1

    val isEditable: Boolean
        get() = false

    val isMultiLine: Boolean
        get() = false

    val active: Boolean
        get() = true

    val canBeLink: Boolean
        get() = false

    override val id: String
        get() = "${subId}_${title}"

    val subId: Int
        get() = -1
}
