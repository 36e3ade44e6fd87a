/*
 * Binds a ProfileBox item to a single text view, choosing its background and text colour from the
 * item's active flag. In edit mode the constructor shows the delete icon once, and bind never
 * changes it.
 */
package mba.meet.meetmba.screen.profile.adapter.holder

import android.view.View

import mba.meet.meetmba.R
import mba.meet.meetmba.core.extension.setTextColorRes
import mba.meet.meetmba.databinding.ItemProfileBoxBinding
import mba.meet.meetmba.model.profile.item.ProfileBox

class ProfileBoxViewHolder(
    private val binding: ItemProfileBoxBinding,
    editMode: Boolean
) : ProfileViewHolder<ProfileBox>(binding.root) {

    init {
        if (editMode) {
            binding.imageDelete.visibility = View.VISIBLE
            // Only the right padding is set to zero. Left, top and bottom keep their layout
            // values.
            binding.textName.setPadding(binding.textName.paddingLeft, binding.textName.paddingTop, 0,
                binding.textName.paddingBottom)
        }
    }

    override fun bind(item: ProfileBox) {
        // Active items use their own background, and inactive ones share the default box drawable.
        val backgroundResId = if (item.isActive) {
            item.activeBackground
        } else {
            R.drawable.bg_profile_box
        }
        val textColor = if (item.isActive) {
            R.color.text_on_accent
        } else {
            R.color.text_primary
        }
        binding.textName.setBackgroundResource(backgroundResId)
        binding.textName.setTextColorRes(textColor)
        binding.textName.text = item.text
    }
}
