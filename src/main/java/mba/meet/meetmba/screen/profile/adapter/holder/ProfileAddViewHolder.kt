/*
 * Wraps the add-item layout as a ProfileLabel holder that overrides nothing itself.
 */
package mba.meet.meetmba.screen.profile.adapter.holder

import mba.meet.meetmba.databinding.ItemProfileAddBinding
import mba.meet.meetmba.model.profile.item.ProfileLabel

class ProfileAddViewHolder(
    private val binding: ItemProfileAddBinding
) : ProfileViewHolder<ProfileLabel>(binding.root)
