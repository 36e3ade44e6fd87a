/*
 * Binds a labelled switch. The checked state is written only when it differs, so rebinding with an
 * unchanged value leaves the switch untouched.
 */
package mba.meet.meetmba.screen.profile.adapter.holder

import mba.meet.meetmba.databinding.ItemProfileSwitchBinding
import mba.meet.meetmba.model.profile.item.ProfileSwitch

class ProfileSwitchViewHolder(
    private val binding: ItemProfileSwitchBinding
) : ProfileViewHolder<ProfileSwitch>(binding.root) {

    override fun bind(item: ProfileSwitch) {
        binding.textLabel.setText(item.label)
        if (binding.switchValue.isChecked != item.isChecked) {
            binding.switchValue.isChecked = item.isChecked
        }
    }

}
