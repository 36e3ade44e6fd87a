/*
 * Add row: every implementation gets the same fixed id, "ProfileAdd".
 */
package mba.meet.meetmba.model.profile.item

interface ProfileAdd : ProfileViewItem {

    override val id: String
        get() = "ProfileAdd"
}
