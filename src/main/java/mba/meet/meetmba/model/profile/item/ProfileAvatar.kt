/*
 * Avatar row with image, full name and subtitle, under one fixed id.
 */
package mba.meet.meetmba.model.profile.item

interface ProfileAvatar : ProfileViewItem {

    val avatar: String?

    val subTitle: String

    val fullName: String

    override val id: String
        get() = "AVATAR_ITEM"
}
