/*
 * Adapter for a navigation list with three kinds of rows: explore, section headers and list items.
 * The row kind comes from the item's subclass. Each holder sends clicks to the constructor
 * callbacks, passing its current bindingAdapterPosition. One selected row is tracked by position,
 * and each bind derives a selected flag from it. replaceData diffs the old and new lists and
 * dispatches the changes. Item titles can be edited in place: requestFocus makes the title
 * editable, focus loss, Enter or the next bind make it read-only again, and every text change is
 * reported through onNameChange.
 */
package mba.meet.meetmba.screen.huddles.menu.lists

import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeTransform
import androidx.transition.TransitionManager
import mba.meet.meetmba.R
import mba.meet.meetmba.core.extension.hideKeyboard
import mba.meet.meetmba.core.extension.setStringFromResource
import mba.meet.meetmba.core.extension.showKeyboard
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseRVAdapter
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.databinding.ItemListsExploreBinding
import mba.meet.meetmba.databinding.ItemListsItemBinding
import mba.meet.meetmba.databinding.ItemListsSectionBinding
import mba.meet.meetmba.model.lists.HuddleListsItem
import mba.meet.meetmba.model.lists.ListsItem

/**
 * All int arguments passed to the callbacks are adapter positions read from the holder when the
 * event fires, not item ids.
 */
class ListsNavRVAdapter(
    private val onClick: (Int) -> Unit,
    private val onLongClick: (Int) -> Unit,
    private val onNameChange: (Int, String) -> Unit,
    private val onClickCreate: () -> Unit,
) : BaseRVAdapter<ListsItem>() {

    /**
     * Index of the highlighted row, with NO_POSITION meaning none. Only setSelected changes it, so
     * replaceData keeps the same index even if the rows shift.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Maps each subclass to a HolderType ordinal, which onCreateViewHolder turns back into the
     * enum through values()[viewType]. Any other ListsItem subclass throws here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ListsItem.Explore -> HolderType.Explore.ordinal
            is ListsItem.Section -> HolderType.Section.ordinal
            is ListsItem.Item -> HolderType.Item.ordinal
            else -> throw Exception("Wrong Lists Item Type")
        }
    }

    /**
     * Each holder is typed to a ListsItem subclass, so the result is cast to the common
     * BaseViewHolder<ListsItem> that the base adapter expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ListsItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (HolderType.values()[viewType]) {
            HolderType.Explore -> ExploreViewHolder(
                ItemListsExploreBinding.inflate(inflater, parent, false),
                onClick
            )
            HolderType.Section -> SectionViewHolder(
                ItemListsSectionBinding.inflate(inflater, parent, false),
                onClick,
                onClickCreate
            )
            HolderType.Item -> ItemViewHolder(
                ItemListsItemBinding.inflate(inflater, parent, false),
                onClick,
                onLongClick,
                onNameChange
            )
        } as BaseViewHolder<ListsItem>
    }

    /**
     * Sections bind without a selection flag. The safe casts leave a holder of the wrong kind
     * unbound instead of crashing.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<ListsItem>, position: Int) {
        when (val item = items[position]) {
            is ListsItem.Section -> (holder as? SectionViewHolder)?.bind(item)
            is ListsItem.Explore -> {
                (holder as? ExploreViewHolder)?.bind(
                    item,
                    holder.bindingAdapterPosition == selectedPosition
                )
            }
            is ListsItem.Item -> {
                (holder as? ItemViewHolder)?.bind(
                    item,
                    holder.bindingAdapterPosition == selectedPosition
                )
            }
        }
    }

    /**
     * Rebinds only the old and new rows: moving from 3 to 5 notifies rows 3 and 5. Passing the
     * current value does nothing, and NO_POSITION clears the highlight.
     */
    fun setSelected(position: Int) {
        val oldPosition = selectedPosition
        if (oldPosition == position) return
        selectedPosition = position
        if (oldPosition != RecyclerView.NO_POSITION) notifyItemChanged(oldPosition)
        if (position != RecyclerView.NO_POSITION) notifyItemChanged(position)
    }

    /**
     * The diff is computed while items still holds the old list. items must be swapped before
     * dispatch so that the rebinds triggered by dispatchUpdatesTo read the new data.
     */
    override fun replaceData(list: List<ListsItem>) {
        val result = DiffUtil.calculateDiff(DiffCallback(items, ArrayList<ListsItem>().apply { addAll(list) }))
        items = list
        result.dispatchUpdatesTo(this)
    }

    private enum class HolderType {
        Explore,
        Section,
        Item
    }

    /**
     * Callback behind replaceData's DiffUtil.calculateDiff, comparing the current items with the
     * incoming list.
     */
    private class DiffCallback(
        private val oldList: List<ListsItem>,
        private val newList: List<ListsItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Items match by class alone, so any two rows of the same subclass count as the same item,
         * and DiffUtil decides their pairing.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition]::class == newList[newItemPosition]::class

        /**
         * Relies on equals() and the shown number, since equals() of some items leaves the count
         * out.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition] &&
                (oldList[oldItemPosition] as? ListsItem.Item)?.number == (newList[newItemPosition] as? ListsItem.Item)?.number
    }

    /**
     * Row for the explore entry. It shows the selection background and item.number, and a tap
     * reports its position.
     */
    class ExploreViewHolder(
        private val binding: ItemListsExploreBinding,
        onClick: (Int) -> Unit
    ) : BaseViewHolder<ListsItem.Explore>(binding.root) {

        init {
            binding.root.setOnClickListener { onClick(bindingAdapterPosition) }
        }

        fun bind(item: ListsItem.Explore, isSelected: Boolean) {
            binding.viewBackgroundSelected.isVisible = isSelected
            binding.textNumber.text = item.number.toString()
        }
    }

    /**
     * Header row. A tap anywhere reports the position, and the create icon calls onClickCreate,
     * which takes no argument.
     */
    class SectionViewHolder(
        private val binding: ItemListsSectionBinding,
        onClick: (Int) -> Unit,
        onClickCreate: () -> Unit
    ) : BaseViewHolder<ListsItem.Section>(binding.root) {

        init {
            binding.root.setOnClickListener { onClick(bindingAdapterPosition) }
            binding.imageCreateList.setOnClickListener { onClickCreate() }
        }

        override fun bind(item: ListsItem.Section) {
            // The create icon is shown only for the huddles section.
            binding.imageCreateList.isVisible = item is HuddleListsItem.Section.Huddles
            binding.textTitle.setStringFromResource(item.titleRes)

            // 0° when expanded and 180° when collapsed. The transition starts only when the
            // rotation actually changes, so rebinding a header in the same state does not animate.
            val arrowRotation = if (item.expanded) 0f else 180f
            if (binding.imageArrow.rotation != arrowRotation) {
                TransitionManager.beginDelayedTransition(binding.root, ChangeTransform())
                binding.imageArrow.rotation = arrowRotation
            }
        }
    }

    /**
     * Row for a list entry whose title is an editable text field, kept read-only (TYPE_NULL)
     * except while renaming.
     */
    class ItemViewHolder(
        private val binding: ItemListsItemBinding,
        onClick: (Int) -> Unit,
        onLongClick: (Int) -> Unit,
        onNameChange: (Int, String) -> Unit,
    ) : BaseViewHolder<ListsItem.Item>(binding.root) {

        /**
         * Resolved on first use from the row's context and reused across rebinds.
         */
        private val selectedColor by lazy { ContextCompat.getColor(itemView.context, R.color.white) }
        private val normalColor by lazy { ContextCompat.getColor(itemView.context, R.color.text_secondary) }

        init {
            // Starts read-only, so a tap on the title behaves like a tap on the row.
            binding.textTitle.inputType = InputType.TYPE_NULL

            binding.textTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // setText in bind also fires this, so onNameChange is called on every bind as well
                // as on user edits.
                override fun afterTextChanged(editable: Editable?) {
                    onNameChange(bindingAdapterPosition, editable?.toString().orEmpty())
                }

            })

            binding.root.setOnLongClickListener {
                onLongClick(bindingAdapterPosition)
                true
            }

            binding.textTitle.setOnLongClickListener {
                onLongClick(bindingAdapterPosition)
                true
            }

            // Taps select the row only while the title is read-only, so taps during editing do not
            // trigger onClick.
            binding.root.setOnClickListener {
                if (binding.textTitle.inputType == InputType.TYPE_NULL)
                    onClick(bindingAdapterPosition)
            }

            binding.textTitle.setOnClickListener {
                if (binding.textTitle.inputType == InputType.TYPE_NULL)
                    onClick(bindingAdapterPosition)
            }

            // Losing focus while editable ends editing. Gaining focus while read-only is treated
            // as a click on the row.
            binding.textTitle.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && binding.textTitle.inputType != InputType.TYPE_NULL)
                    resetInput()
                else if (hasFocus && binding.textTitle.inputType == InputType.TYPE_NULL)
                    onClick(bindingAdapterPosition)
            }

            // Releasing the Enter key ends editing of the title
            binding.textTitle.setOnKeyListener { v, keyCode, event ->
                keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP && (return@setOnKeyListener true.apply { v.clearFocus() })
                // Other keys, and Enter's key-down, fall through to the default handling. Clearing
                // focus on Enter triggers the focus listener, which calls resetInput.
                return@setOnKeyListener false
            }
        }

        /**
         * resetInput comes first so that a recycled holder left in edit mode becomes read-only
         * before it shows new data.
         */
        fun bind(item: ListsItem.Item, isSelected: Boolean) {
            resetInput()

            // The two received-invitation kinds always show a background, with a different
            // drawable when selected. Other items show it only when selected.
            if (item is HuddleListsItem.Item.ReceivedInvitations || item is HuddleListsItem.Item.ReceivedInviteRequests)
                configureReceivedInvitations(isSelected)
            else
                configureNormalItem(isSelected)

            // Huddles show number in the message-count badge, which is hidden when unreadsCount is
            // 0. Other items show number in textNumber instead.
            if (item is HuddleListsItem.Item.Huddle) {
                binding.textMessageCount.text = item.number
                binding.textNumber.isVisible = false
                binding.textMessageCount.isVisible = item.unreadsCount > 0
            } else {
                binding.textNumber.text = item.number
                binding.textNumber.isVisible = true
                binding.textMessageCount.isVisible = false
            }

            binding.textTitle.setText(item.getTitle(itemView.context))
            binding.imageIcon.setImageResource(item.icon)
        }

        /**
         * Returns at once when already read-only, so the keyboard is hidden and the editable
         * background is cleared only when leaving edit mode.
         */
        private fun resetInput() {
            if (binding.textTitle.inputType == InputType.TYPE_NULL) return
            binding.textTitle.inputType = InputType.TYPE_NULL
            binding.textTitle.hideKeyboard()
            binding.textTitle.background = null
        }

        /**
         * Always uses the selected colour for the number and icon, whatever the selection state.
         */
        private fun configureReceivedInvitations(isSelected: Boolean) {
            binding.textNumber.setTextColor(selectedColor)
            binding.imageIcon.imageTintList = ColorStateList.valueOf(selectedColor)
            binding.viewBackgroundSelected.setBackgroundResource(
                if (isSelected) R.drawable.bg_lists_item_selected else R.drawable.bg_lists_received_invitations
            )
            binding.viewBackgroundSelected.isVisible = true
        }

        /**
         * Switches both the background visibility and the number and icon colours with the
         * selection flag, so a recycled row never keeps the previous row's colours.
         */
        private fun configureNormalItem(isSelected: Boolean) {
            binding.viewBackgroundSelected.setBackgroundResource(R.drawable.bg_lists_item_selected)
            if (isSelected) {
                binding.viewBackgroundSelected.isVisible = true
                binding.textNumber.setTextColor(selectedColor)
                binding.imageIcon.imageTintList = ColorStateList.valueOf(selectedColor)
            } else {
                binding.viewBackgroundSelected.isVisible = false
                binding.textNumber.setTextColor(normalColor)
                binding.imageIcon.imageTintList = ColorStateList.valueOf(normalColor)
            }
        }

        /**
         * Enters edit mode by setting the editable background and text input. After 100 ms it
         * shows the keyboard and puts the cursor at the end of the title. Edit mode ends through
         * resetInput on focus loss, Enter or the next bind.
         */
        fun requestFocus() {
            binding.textTitle.setBackgroundResource(R.drawable.bg_lists_item_editable)
            binding.textTitle.inputType = InputType.TYPE_CLASS_TEXT
            binding.textTitle.postDelayed({
                binding.textTitle.showKeyboard()
                binding.textTitle.setSelection(binding.textTitle.length())
            }, 100)
        }
    }
}
