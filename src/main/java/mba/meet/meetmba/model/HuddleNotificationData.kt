/*
 * Carries a huddle notification's text, visibility and icon, whose bitmap can be set after
 * construction.
 */
package mba.meet.meetmba.model

import android.graphics.Bitmap

data class HuddleNotificationData(
    val huddleId: Int,
    val title: String,
    val body: String,
    val isPublic: Boolean,
    val iconUrl: String?,
    var icon: Bitmap?
) {
    /**
     * Text before the last colon of title; a title with no colon is returned whole.
     */
    val huddleName: String
        get() = title.substringBeforeLast(':')
}
