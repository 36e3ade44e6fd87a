/*
 * Common contract for profile rows: a string id and equality.
 */
package mba.meet.meetmba.model.profile.item

interface ProfileViewItem {

    override fun equals(other: Any?): Boolean

    val id: String
}
