/*
 * Shows an expandable row's title with an icon that is chosen once per holder: a delete icon in
 * edit mode, otherwise an arrow whose rotation follows the expanded state.
 */
package mba.meet.meetmba.screen.profile.adapter.holder

import androidx.transition.ChangeTransform
import androidx.transition.TransitionManager

import mba.meet.meetmba.R
import mba.meet.meetmba.databinding.ItemProfileExpandableBinding
import mba.meet.meetmba.model.profile.item.ProfileExpandable

class ProfileExpandableViewHolder(
    private val binding: ItemProfileExpandableBinding,
    private val editMode: Boolean
) : ProfileViewHolder<ProfileExpandable>(binding.root) {

    init {
        binding.imageIcon.setImageResource(if (editMode) R.drawable.ic_delete else R.drawable.ic_arrow_down)
    }

    override fun bind(item: ProfileExpandable) {
        binding.textTitle.text = item.title

        if (editMode) return

        val rotation = if (item.isExpanded) 0.0f else 180.0f

        // Animating only on a change stops a rebind with the same state from replaying the
        // rotation. Collapsed is 180 degrees and expanded is 0.
        if (binding.imageIcon.rotation != rotation) {
            TransitionManager.beginDelayedTransition(binding.root, ChangeTransform())
            binding.imageIcon.rotation = rotation
        }
    }
}
