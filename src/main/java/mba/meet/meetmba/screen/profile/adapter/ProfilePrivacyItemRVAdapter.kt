/*
 * Feeds the profile privacy list, showing each ProfileAvatar as an avatar row and each
 * ProfileLabel as a label row. getItemViewType turns the item's class into a Type ordinal, and
 * onCreateViewHolder turns that ordinal back into the matching holder. Taps on either row go to
 * the optional listener, along with the item found at the holder's current position.
 */
package mba.meet.meetmba.screen.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseRVListAdapter
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.databinding.ItemProfileAvatarBinding
import mba.meet.meetmba.databinding.ItemProfileLabelBinding
import mba.meet.meetmba.model.profile.item.ProfileAvatar
import mba.meet.meetmba.model.profile.item.ProfileLabel
import mba.meet.meetmba.model.profile.item.ProfileViewItem
import mba.meet.meetmba.model.profile.sections.ProfilePrivacyItem
import mba.meet.meetmba.screen.profile.adapter.holder.ProfileAvatarViewHolder
import mba.meet.meetmba.screen.profile.adapter.holder.ProfileLabelViewHolder
import mba.meet.meetmba.utils.ImageLoader

/**
 * userId and editMode are passed unchanged to each avatar or label holder this adapter creates. A
 * null listener makes taps do nothing.
 */
class ProfilePrivacyItemRVAdapter(
    private val imageLoader: ImageLoader,
    private val userId: Int,
    private val listener: InteractionListener?,
    private val editMode: Boolean
    ) : BaseRVListAdapter<ProfilePrivacyItem>(DiffCallback<ProfilePrivacyItem>()) {

    /**
     * The ordinals of these entries are the view type integers, so getItemViewType and
     * onCreateViewHolder must both handle any new entry.
     */
    private enum class Type {
        Avatar,
        Label,
    }

    interface InteractionListener {
        fun onClick(item: ProfilePrivacyItem)
    }

    /**
     * Any other ProfilePrivacyItem subtype throws here. For example, a ProfileLabel maps to Label
     * and returns ordinal 1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when(item) {
            is ProfileAvatar -> Type.Avatar
            is ProfileLabel -> Type.Label
            else -> throw Exception("Wrong Profile Item Type")
        }.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ProfilePrivacyItem> {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder = when(Type.values()[viewType]) {
            Type.Avatar -> createAvatarViewHolder(inflater, parent)
            Type.Label -> createLabelViewHolder(inflater, parent)
        }
        // The holders are typed on subtypes, so this cast is unchecked. It holds because each view
        // type only ever receives items of the class that chose it.
        @Suppress("UNCHECKED_CAST")
        return viewHolder as BaseViewHolder<ProfilePrivacyItem>
    }

    private fun createAvatarViewHolder(inflater: LayoutInflater, parent: ViewGroup): ProfileAvatarViewHolder {
        val binding = ItemProfileAvatarBinding.inflate(inflater, parent, false)
        val viewHolder = ProfileAvatarViewHolder(imageLoader, binding, userId)
        // The position is read when the tap happens, not when the holder is created, because a
        // recycled holder is rebound to other items.
        binding.imageAvatar.setOnClickListener {
            listener?.onClick(
                item = getItem(viewHolder.bindingAdapterPosition)
            )
        }
        return viewHolder
    }

    private fun createLabelViewHolder(inflater: LayoutInflater, parent: ViewGroup): ProfileLabelViewHolder {
        val binding = ItemProfileLabelBinding.inflate(inflater, parent, false)
        val viewHolder = ProfileLabelViewHolder(binding, editMode)
        binding.root.setClickCallback {
            listener?.onClick(
                item = getItem(viewHolder.bindingAdapterPosition)
            )
        }
        return viewHolder
    }

    /**
     * Rows keep their identity by id, so an edited item with the same id animates as a change.
     * Full equality decides whether the row needs rebinding.
     */
    private class DiffCallback<T : ProfileViewItem> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }
    }
}
