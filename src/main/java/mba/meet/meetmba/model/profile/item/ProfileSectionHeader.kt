/*
 * Section heading row with a string and an icon resource; the string resource number, as text, is
 * its id.
 */
package mba.meet.meetmba.model.profile.item

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface ProfileSectionHeader : ProfileViewItem {

    @get:StringRes
    val text: Int

    @get:DrawableRes
    val icon: Int

    override val id: String
        get() = text.toString()
}
