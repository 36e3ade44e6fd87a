/*
 * Supplies the tabs for a RecyclerTabLayout2, each showing the icon and title of the
 * ProfileSection returned by getSection for its position. Selection styling is recomputed on every
 * bind from the layout's currentIndicatorPosition, and a tap reports the tab's position through
 * onClick.
 */
package mba.meet.meetmba.screen.profile.edit.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import mba.meet.meetmba.R
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.core.presentation.view.tablayout.RecyclerTabLayout2
import mba.meet.meetmba.databinding.ItemEditProfileTabBinding
import mba.meet.meetmba.model.profile.sections.ProfileSection

class EditProfileTabAdapter(
    recyclerView: RecyclerView,
    private val getSection: (position: Int) -> ProfileSection,
    private val onClick: (position: Int) -> Unit
) : RecyclerTabLayout2.Adapter<EditProfileTabAdapter.ViewHolder>(recyclerView) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemEditProfileTabBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(getSection(position))
        // resize is true for the selected tab and for every tab after it, so only those tabs have
        // their title shown or hidden. For example, with the indicator at 3, tab 3 shows its
        // title, tab 5 hides it, and tab 1 keeps whatever visibility it already had.
        holder.setSelected(
            currentIndicatorPosition == position,
            position >= currentIndicatorPosition
        )
    }

    class ViewHolder(
        private val binding: ItemEditProfileTabBinding,
        onClick: (position: Int) -> Unit
    ) : BaseViewHolder<ProfileSection>(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read at click time, so it reflects the holder's current place.
                // It can be RecyclerView.NO_POSITION if the holder is no longer bound.
                onClick.invoke(bindingAdapterPosition)
            }
        }

        override fun bind(item: ProfileSection) {
            binding.imageIcon.setImageResource(item.icon)
            binding.textName.setText(item.title)
        }

        /**
         * The same colour tints the icon and the title, and the underline is visible only on the
         * selected tab.
         */
        fun setSelected(isSelected: Boolean, resize: Boolean) {
            val color = ContextCompat.getColor(
                context,
                if (isSelected) R.color.colorAccent else R.color.pattens_blue
            )
            binding.imageIcon.setColorFilter(color)
            binding.textName.setTextColor(color)
            binding.viewLine.visibility = if (isSelected) View.VISIBLE else View.GONE
            if (resize) {
                binding.textName.visibility = if (isSelected) View.VISIBLE else View.GONE
            }
        }
    }
}
