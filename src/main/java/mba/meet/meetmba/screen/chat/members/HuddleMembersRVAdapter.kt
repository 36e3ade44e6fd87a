/*
 * Pagination adapter that shows each user's name, year group and avatar. The options icon appears
 * on every row except the one whose id equals userId. Taps on a row and on its options icon report
 * the holder's adapter position to onSelect and onSelectOptions.
 */
package mba.meet.meetmba.screen.chat.members

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.core.presentation.view.recyclerview.pagination.BasePaginationRVListAdapter
import mba.meet.meetmba.databinding.ItemHuddleMembersBinding
import mba.meet.meetmba.model.user.User
import mba.meet.meetmba.utils.ImageLoader

class HuddleMembersRVAdapter(
    private val userId: Int?,
    private val onSelect: (index: Int) -> Unit,
    private val onSelectOptions: (index: Int) -> Unit,
    private val imageLoader: ImageLoader
) : BasePaginationRVListAdapter<User>() {

    override fun createNormalViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemHuddleMembersBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            userId,
            imageLoader
        ).also { viewHolder ->
            viewHolder.itemView.setOnClickListener {
                // The position is read at click time, so it stays correct after rows move; it can
                // be RecyclerView.NO_POSITION while the holder is being removed.
                onSelect(viewHolder.bindingAdapterPosition)
            }
            viewHolder.optionsView.setOnClickListener {
                onSelectOptions(viewHolder.bindingAdapterPosition)
            }
        }

    class ViewHolder(
        private val binding: ItemHuddleMembersBinding,
        private val userId: Int?,
        private val imageLoader: ImageLoader
    ) : BaseViewHolder<User>(binding.root) {

        val optionsView: AppCompatImageView get() = binding.imageOptions

        override fun bind(item: User) {
            binding.textName.text = item.name
            binding.textSchool.text = item.yearGroup
            imageLoader.loadAvatar(binding.imageAvatar, item.id, item.avatar)
            // A null userId never equals a non-null id, so those rows show the icon.
            binding.imageOptions.isVisible = item.id != userId
        }
    }
}
