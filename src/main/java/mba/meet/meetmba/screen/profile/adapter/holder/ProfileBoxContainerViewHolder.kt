/*
 * Shows a titled profile field whose value is a wrapping set of removable string chips. The outer
 * holder sets up a nested RecyclerView with a flexbox layout and its own chip adapter once, in
 * init. bind then swaps in the item's strings, sets the field title as the hint and triggers a
 * relayout once the list settles. Chip taps and deletions travel up through the constructor
 * callbacks, tagged with this holder's current adapter position.
 */
package mba.meet.meetmba.screen.profile.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import mba.meet.meetmba.R
import mba.meet.meetmba.core.extension.toPx
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseRVListAdapter
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.databinding.ItemProfileBoxBinding
import mba.meet.meetmba.databinding.ItemProfileBoxContainerBinding
import mba.meet.meetmba.model.profile.item.ProfileBoxContainer

class ProfileBoxContainerViewHolder(
    private val binding: ItemProfileBoxContainerBinding,
    private val editMode: Boolean,
    onClick: (Int) -> Unit,
    onDelete: (Int, Int) -> Unit
) : ProfileViewHolder<ProfileBoxContainer>(binding.root) {

    /**
     * Both callbacks read bindingAdapterPosition when they fire, so they report the holder's
     * current row. Deleting the third chip of the row at position 4 calls onDelete(4, 2). A tap on
     * any chip reports only the row.
     */
    private val adapter = Adapter(
        onClick = {
            onClick.invoke(bindingAdapterPosition)
        },
        onDelete = {
            onDelete.invoke(bindingAdapterPosition, it)
        }
    )
    /**
     * Runs once per holder. The layout manager cast requires rvList to already have a
     * FlexboxLayoutManager, or construction throws ClassCastException. Chips flow in rows from the
     * start edge and wrap, with dividers drawn both between items and between lines.
     */
    init {
        binding.rvList.addItemDecoration(
            FlexboxItemDecoration(context).also { decoration ->
                decoration.setOrientation(FlexboxItemDecoration.BOTH)
                decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_box_container))
            }
        )
        (binding.rvList.layoutManager as FlexboxLayoutManager).also { manager ->
            manager.flexDirection = FlexDirection.ROW
            manager.justifyContent = JustifyContent.FLEX_START
            manager.flexWrap = FlexWrap.WRAP
        }
        // The container acts as a read-only field. It cannot be edited or focused, shows an
        // underline only in edit mode, and otherwise keeps the secondary text colour.
        with(binding.root) {
            isEditable = false
            isUnderlineVisible = editMode
            editText.isAlwaysSecondaryColor = !editMode
            editLayout.setHintTextAppearance(R.style.ExtraSmallLabel)
            TextViewCompat.setTextAppearance(editText as TextView, R.style.SmallPlusLabel)
            editText.isFocusable = false
        }
        binding.rvList.adapter = adapter
    }

    override fun bind(item: ProfileBoxContainer) {
        // The commit callback runs after the diff has been applied to rvList, so the relayout
        // starts only once the new chips are in place.
        adapter.submitList(
            item.items
        ) {
            onNewData()
        }
        binding.root.editLayout.hint = context.getString(item.title)
        // A single space gives the field non-empty text when chips exist, without showing any
        // characters. An empty list leaves the field truly empty.
        binding.root.editText.setText(
            if (item.items.isEmpty()) {
                ""
            } else {
                " "
            }
        )
    }

    // Relayouts the container once the list's item animations have finished
    private fun onNewData() = binding.root.post(object : Runnable {
        // While rvList is animating, the item animator's isRunning listener fires when all
        // animations end and reposts this same runnable, which checks again. Without an animator,
        // it waits one more post. Once idle, the root is asked to lay out again and rvList is
        // marked for a fresh layout, so the container can resize to the new chip rows.
        override fun run() {
            if (binding.rvList.isAnimating) {
                val itemAnimator = binding.rvList.itemAnimator
                if (itemAnimator != null) {
                    itemAnimator.isRunning { binding.root.post(this) }
                } else {
                    post()
                }
            } else {
                binding.root.requestLayout()
                binding.rvList.forceLayout()
            }
        }

        private fun post() {
            binding.root.post {
                binding.root.requestLayout()
                binding.rvList.forceLayout()
            }
        }

    })

    /**
     * A chip adapter with a single view type. Taps carry no chip index, while deletions carry the
     * chip's position.
     */
    private class Adapter(
        private val onClick: () -> Unit,
        private val onDelete: (Int) -> Unit
    ) : BaseRVListAdapter<String>(DiffCallback()) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<String> {
            val binding = ItemProfileBoxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val viewHolder = ViewHolder(binding)
            binding.root.setOnClickListener {
                onClick.invoke()
            }
            binding.imageDelete.setOnClickListener {
                // The chip position is read when the tap happens. The outer holder adds its own
                // row position before calling onDelete.
                onDelete.invoke(viewHolder.bindingAdapterPosition)
            }
            return viewHolder
        }

        class ViewHolder(
            private val binding: ItemProfileBoxBinding
        ) : BaseViewHolder<String>(binding.root) {
            /**
             * The cast relies on the inflated root taking its layout params from the parent
             * RecyclerView's FlexboxLayoutManager. Chips wrap their content with no margins,
             * leaving spacing to the item decoration. The name loses its end padding so the
             * visible delete icon sits close to it, and the icon gets 10.toPx of padding on every
             * side.
             */
            init {
                with(binding.root.layoutParams as FlexboxLayoutManager.LayoutParams) {
                    width = FlexboxLayoutManager.LayoutParams.WRAP_CONTENT
                    height = FlexboxLayoutManager.LayoutParams.WRAP_CONTENT
                    setMargins(0, 0, 0, 0)
                    binding.root.layoutParams = this
                }
                binding.textName.setPadding(
                    binding.textName.paddingLeft, binding.textName.paddingTop,
                    0, binding.textName.paddingBottom
                )
                binding.imageDelete.visibility = View.VISIBLE
                val padding = 10.toPx
                binding.imageDelete.setPadding(padding, padding, padding, padding)
            }

            override fun bind(item: String) {
                binding.textName.setText(item)
            }
        }

        // Strings serve as their own identity, so two chips with equal text count as the same
        // item.
        private class DiffCallback : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }
}
