/*
 * Shows one paginated list of users, binding each row's avatar, name and class year group, and
 * reports a click on a row as that row's adapter position.
 */
package mba.meet.meetmba.screen.chat.reactions

import android.view.LayoutInflater
import android.view.ViewGroup
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.core.presentation.view.recyclerview.pagination.BasePaginationRVAdapter
import mba.meet.meetmba.databinding.ItemUserSmallBinding
import mba.meet.meetmba.model.user.User
import mba.meet.meetmba.utils.ImageLoader

class ReactionDetailsListRVAdapter(
    private val imageLoader: ImageLoader,
    private val onSelect: (Int) -> Unit
) : BasePaginationRVAdapter<User>() {
    override fun createNormalViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<User> {
        val binding = ItemUserSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ViewHolder(binding, imageLoader)
        // The listener is attached once, when the holder is created, and reads
        // bindingAdapterPosition only at click time. It therefore reports the row's current
        // position, which is RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        binding.root.setOnClickListener {
            onSelect(viewHolder.bindingAdapterPosition)
        }
        return viewHolder
    }

    class ViewHolder(private val binding: ItemUserSmallBinding, private val imageLoader: ImageLoader
    ) : BaseViewHolder<User>(binding.root) {
        override fun bind(item: User) {
            imageLoader.loadAvatar(binding.imageAvatar, item.id, item.avatar)
            binding.textName.text = item.name
            binding.textInfo.text = item.classYearGroup
        }
    }
}
