/*
 * Shows a profile as a list of eight kinds of rows and passes row taps, edits, deletes and switch
 * toggles to an InteractionListener. getItemViewType maps each item's runtime class to an ordinal
 * of the private Type enum. onCreateViewHolder turns that ordinal back into a Type and calls one
 * factory method, which inflates the binding, builds the holder and attaches listeners. Every
 * listener looks up its item through the holder's bindingAdapterPosition when the event fires,
 * because recycled holders move between positions. DiffCallback supplies row identity and content
 * comparison for list updates.
 */
package mba.meet.meetmba.screen.profile.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseRVListAdapter
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.databinding.ItemProfileAddBinding
import mba.meet.meetmba.databinding.ItemProfileAvatarBinding
import mba.meet.meetmba.databinding.ItemProfileBoxBinding
import mba.meet.meetmba.databinding.ItemProfileBoxContainerBinding
import mba.meet.meetmba.databinding.ItemProfileExpandableBinding
import mba.meet.meetmba.databinding.ItemProfileLabelBinding
import mba.meet.meetmba.databinding.ItemProfileSectionHeaderBinding
import mba.meet.meetmba.databinding.ItemProfileSwitchBinding
import mba.meet.meetmba.model.profile.item.ProfileAdd
import mba.meet.meetmba.model.profile.item.ProfileAvatar
import mba.meet.meetmba.model.profile.item.ProfileBox
import mba.meet.meetmba.model.profile.item.ProfileBoxContainer
import mba.meet.meetmba.model.profile.item.ProfileExpandable
import mba.meet.meetmba.model.profile.item.ProfileLabel
import mba.meet.meetmba.model.profile.item.ProfileSectionHeader
import mba.meet.meetmba.model.profile.item.ProfileSwitch
import mba.meet.meetmba.model.profile.item.ProfileViewItem
import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.screen.profile.adapter.holder.ProfileAddViewHolder
import mba.meet.meetmba.screen.profile.adapter.holder.ProfileAvatarViewHolder
import mba.meet.meetmba.screen.profile.adapter.holder.ProfileBoxContainerViewHolder
import mba.meet.meetmba.screen.profile.adapter.holder.ProfileBoxViewHolder
import mba.meet.meetmba.screen.profile.adapter.holder.ProfileExpandableViewHolder
import mba.meet.meetmba.screen.profile.adapter.holder.ProfileLabelViewHolder
import mba.meet.meetmba.screen.profile.adapter.holder.ProfileSectionHeaderViewHolder
import mba.meet.meetmba.screen.profile.adapter.holder.ProfileSwitchViewHolder
import mba.meet.meetmba.utils.ImageLoader
import mba.meet.meetmba.view.RecyclerViewClickListener

/**
 * imageLoader and userId go only to the avatar holder. editMode goes to the label, expandable, box
 * and box container holders.
 */
class ProfileItemRVAdapter(
    private val imageLoader: ImageLoader,
    private val userId: Int,
    private val listener: InteractionListener,
    private val editMode: Boolean
) :
    BaseRVListAdapter<ProfileSectionItem>(DiffCallback()) {

    /**
     * The ordinals serve as view type ints in both directions. A new constant needs a branch in
     * getItemViewType too, because that when ends in an else that throws, so the compiler does not
     * flag a missing branch there.
     */
    private enum class Type {
        Avatar, SectionHeader, Label, Expandable, Box, Add, BoxContainer, Switch
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Picks the layout from the item's class. For example, a ProfileBox returns
        // Type.Box.ordinal, which is 4. Any other ProfileSectionItem subtype throws, which stops
        // the list from laying out.
        return when (item) {
            is ProfileAvatar ->
                Type.Avatar.ordinal
            is ProfileSectionHeader ->
                Type.SectionHeader.ordinal
            is ProfileLabel ->
                Type.Label.ordinal
            is ProfileExpandable ->
                Type.Expandable.ordinal
            is ProfileBox ->
                Type.Box.ordinal
            is ProfileAdd ->
                Type.Add.ordinal
            is ProfileBoxContainer ->
                Type.BoxContainer.ordinal
            is ProfileSwitch ->
                Type.Switch.ordinal
            else -> throw Exception("Wrong Profile Item Type")
        }
    }

    /**
     * Each factory returns a holder typed to its own item class, so the cast is unchecked. It
     * holds only because getItemViewType sends each item class to its matching holder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ProfileSectionItem> {
        val inflater = LayoutInflater.from(parent.context)
        // This is the inverse of ordinal. It only receives values produced by getItemViewType, so
        // the index is within range.
        val type = Type.values()[viewType]
        return when (type) {
            Type.Avatar -> createAvatarViewHolder(inflater, parent)
            Type.SectionHeader -> createSectionHeaderViewHolder(inflater, parent)
            Type.Label -> createLabelViewHolder(inflater, parent)
            Type.Expandable -> createExpandableViewHolder(inflater, parent)
            Type.Box -> createBoxViewHolder(inflater, parent)
            Type.Add -> createAddViewHolder(inflater, parent)
            Type.BoxContainer -> createBoxContainerViewHolder(inflater, parent)
            Type.Switch -> createSwitchViewHolder(inflater, parent)
        } as BaseViewHolder<ProfileSectionItem>
    }

    private class DiffCallback<T : ProfileViewItem> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            // Equal ids mean the same row, so DiffUtil can treat a change as an update or move
            // instead of a removal plus an insert.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            // Relies on the item's equals. When this returns false for the same id, the row is
            // rebound.
            return oldItem == newItem
        }
    }

    interface InteractionListener {
        fun onClick(item: ProfileSectionItem)
        fun onChange(item: ProfileSectionItem, value: String)
        /**
         * For a box container, position is the index inside the inner list. Every other caller
         * uses the default of -1.
         */
        fun onDelete(item: ProfileSectionItem, position: Int = -1)
        fun onAdditionalClick(item: ProfileSectionItem)
    }

    private fun createAvatarViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProfileAvatarViewHolder {
        val binding = ItemProfileAvatarBinding.inflate(inflater, parent, false)
        val holder = ProfileAvatarViewHolder(imageLoader, binding, userId)
        // Reads the position at tap time, not at creation, so a recycled holder reports the item
        // it currently shows.
        binding.imageAvatar.setOnClickListener {
            listener.onClick(getItem(holder.bindingAdapterPosition))
        }
        return holder
    }

    private fun createSectionHeaderViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProfileSectionHeaderViewHolder {
        val binding = ItemProfileSectionHeaderBinding.inflate(inflater, parent, false)
        return ProfileSectionHeaderViewHolder(binding)
    }

    private fun createLabelViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProfileLabelViewHolder {
        val binding = ItemProfileLabelBinding.inflate(inflater, parent, false)
        // The holder is given a callback that takes a position and reports it as
        // onAdditionalClick.
        val holder = ProfileLabelViewHolder(binding, editMode) {
            listener.onAdditionalClick(getItem(it))
        }
        binding.root.setClickCallback {
            listener.onClick(getItem(holder.bindingAdapterPosition))
        }
        // onChange fires on each text change with the full current text, not the delta. Typing
        // "ab" reports "a" and then "ab". A null CharSequence is sent as an empty string.
        binding.root.editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.toString() ?: ""
                listener.onChange(getItem(holder.bindingAdapterPosition), text)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
        return holder
    }

    private fun createExpandableViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProfileExpandableViewHolder {
        val binding = ItemProfileExpandableBinding.inflate(inflater, parent, false)
        val holder = ProfileExpandableViewHolder(binding, editMode)
        // A tap on the background opens the row, and a tap on the icon deletes it.
        binding.viewBackground.setOnClickListener {
            listener.onClick(getItem(holder.bindingAdapterPosition))
        }
        binding.imageIcon.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // bindingAdapterPosition is NO_POSITION (-1) while the row is not bound to a position.
            // In that case the tap is ignored instead of passing -1 to getItem.
            if (position != RecyclerView.NO_POSITION)
                listener.onDelete(getItem(position))
        }
        return holder
    }

    private fun createBoxViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProfileBoxViewHolder {
        val binding = ItemProfileBoxBinding.inflate(inflater, parent, false)
        val holder = ProfileBoxViewHolder(binding, editMode)
        // The name reports a click. The delete image below uses the same NO_POSITION check as the
        // expandable row.
        binding.textName.setOnClickListener {
            listener.onClick(getItem(holder.bindingAdapterPosition))
        }
        binding.imageDelete.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION)
                listener.onDelete(getItem(position))
        }
        return holder
    }

    private fun createAddViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProfileAddViewHolder {
        val binding = ItemProfileAddBinding.inflate(inflater, parent, false)
        val holder = ProfileAddViewHolder(binding)
        // The whole row is the tap target.
        binding.root.setOnClickListener {
            listener.onClick(getItem(holder.bindingAdapterPosition))
        }
        return holder
    }

    private fun createBoxContainerViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProfileBoxContainerViewHolder {
        val binding = ItemProfileBoxContainerBinding.inflate(inflater, parent, false)
        // The first lambda receives the outer position of a tapped element. The second receives
        // the outer position and the element's index, so onDelete can say which inner entry to
        // remove.
        val holder = ProfileBoxContainerViewHolder(
            binding,
            editMode,
            {
                listener.onClick(getItem(it))
            },
            { position, index ->
                if (position != RecyclerView.NO_POSITION)
                    listener.onDelete(getItem(position), index)
            }
        )
        // Taps on the container itself, outside the inner list, report the whole row.
        binding.root.setClickCallback {
            listener.onClick(getItem(holder.bindingAdapterPosition))
        }
        // Taps inside the nested list are caught by this touch listener and reported as a click on
        // the whole container row.
        binding.rvList.addOnItemTouchListener(RecyclerViewClickListener(
            parent.context,
            {
                listener.onClick(getItem(holder.bindingAdapterPosition))
            }))
        return holder
    }

    private fun createSwitchViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProfileSwitchViewHolder {
        val binding = ItemProfileSwitchBinding.inflate(inflater, parent, false)
        val holder = ProfileSwitchViewHolder(binding)
        // The cast holds because only ProfileSwitch items get this holder. Listeners receive
        // onClick without the new value, so they must read or flip the state themselves. For
        // example, if the item stores false and the user turns the switch on, true differs from
        // false and onClick fires. Setting the switch to false while the item is still false
        // reports nothing.
        binding.switchValue.setOnCheckedChangeListener { _, isChecked ->
            val item = getItem(holder.bindingAdapterPosition) as ProfileSwitch
            // Report only when the switch differs from the bound item's state
            if (isChecked != item.isChecked)
                listener.onClick(getItem(holder.bindingAdapterPosition))
        }
        return holder
    }
}
