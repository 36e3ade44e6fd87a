/*
 * Binds a section header by setting its icon from the item's drawable resource and its text from
 * the item. It keeps no state.
 */
package mba.meet.meetmba.screen.profile.adapter.holder

import mba.meet.meetmba.databinding.ItemProfileSectionHeaderBinding
import mba.meet.meetmba.model.profile.item.ProfileSectionHeader

class ProfileSectionHeaderViewHolder(
    private val binding: ItemProfileSectionHeaderBinding
) : ProfileViewHolder<ProfileSectionHeader>(binding.root) {

    override fun bind(item: ProfileSectionHeader) {
        binding.imageIcon.setImageResource(item.icon)
        binding.textName.setText(item.text)
    }

}
