/*
 * Toggleable box row whose displayed text also serves as its id.
 */
package mba.meet.meetmba.model.profile.item

interface ProfileBox : ProfileViewItem {

    val text: String

    val activeBackground: Int

    val isActive: Boolean

    override val id: String
        get() = text
}
