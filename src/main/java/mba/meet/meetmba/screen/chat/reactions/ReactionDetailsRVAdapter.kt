/*
 * Shows one nested, paginated user list for each item. Each row reports page requests and clicks
 * together with its outer position. A list of loading flags, indexed by outer position, decides
 * whether a row shows a full loading view or the inner list's loading state.
 */
package mba.meet.meetmba.screen.chat.reactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseRVAdapter
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.core.presentation.view.recyclerview.pagination.RecyclerViewPaginationListener
import mba.meet.meetmba.databinding.ItemReactionDetailsListBinding
import mba.meet.meetmba.model.user.User
import mba.meet.meetmba.utils.ImageLoader

class ReactionDetailsRVAdapter(
    private val imageLoader: ImageLoader,
    private val loadNextData: (Int) -> Unit,
    private val onSelect: (Int, Int) -> Unit,
) : BaseRVAdapter<List<User>>() {
    /**
     * Positions past the end of this list count as not loading.
     */
    private var isLoading: List<Boolean> = emptyList()

    class ViewHolder(private val binding: ItemReactionDetailsListBinding,
        imageLoader: ImageLoader, loadNextData: (Int) -> Unit, onSelect: (Int, Int) -> Unit
    ) : BaseViewHolder<List<User>>(binding.root) {
        // The inner adapter and the scroll listener are created once per holder. Both lambdas read
        // bindingAdapterPosition when they fire, so they follow the holder when it is rebound to
        // another row.
        init {
            binding.rvList.adapter = ReactionDetailsListRVAdapter(imageLoader) { position ->
                onSelect(bindingAdapterPosition, position)
            }

            val paginationListener = RecyclerViewPaginationListener(
                { loadNextData(bindingAdapterPosition) },
                10
            )


            binding.rvList.addOnScrollListener(paginationListener)
        }
        override fun bind(item: List<User>) {
            (binding.rvList.adapter as? ReactionDetailsListRVAdapter)?.replaceData(item)
        }

        fun setLoading(isLoading: Boolean) {
            // An empty inner list shows the full loading view; otherwise that view is hidden and
            // the inner adapter shows the loading state.
            if (binding.rvList.adapter?.itemCount == 0) {
                binding.loadingView.setVisibleImmediately(isLoading)
            } else {
                binding.loadingView.visibility = View.GONE
                (binding.rvList.adapter as? ReactionDetailsListRVAdapter)?.setLoadingState(isLoading)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<List<User>>, position: Int) {
        // The base binding runs first, so the inner list already holds the new data when
        // setLoading checks its item count.
        super.onBindViewHolder(holder, position)
        (holder as? ViewHolder)?.setLoading(isLoading.getOrNull(position) == true)
    }

    /**
     * This only stores the flags; each row picks them up the next time it is bound.
     */
    fun setLoading(isLoading: List<Boolean>) {
        this.isLoading = isLoading
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<List<User>> {
        val binding = ItemReactionDetailsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, imageLoader, loadNextData, onSelect)
    }
}
