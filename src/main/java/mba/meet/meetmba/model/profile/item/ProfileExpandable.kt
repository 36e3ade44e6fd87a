/*
 * Expandable header row; implementations here return a copy with isExpanded inverted.
 */
package mba.meet.meetmba.model.profile.item

interface ProfileExpandable : ProfileViewItem {

    val title: String

    val isExpanded: Boolean

    override val id: String

    fun cloneWithToggle(): ProfileExpandable
}
