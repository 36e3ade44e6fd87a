package mba.meet.meetmba.core.presentation.view.recyclerview.pagination

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import mba.meet.meetmba.core.data.model.pagination.PaginationItem
import mba.meet.meetmba.core.databinding.ItemPagingLoadingBinding
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseRVAdapter
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder

/**
 * BasePaginationRVAdapter is a simple viewHolder adapter for a RecyclerView that adds pagination to the list
 *
 * This implements everything from [BaseRVAdapter] plus adding paging loading capabilities. You can create
 * your ViewHolders with [createNormalViewHolder], which also provides the type of view-holder to make.
 *
 * @see BaseRVAdapter
 */
abstract class BasePaginationRVAdapter<T: PaginationItem>: BaseRVAdapter<T>() {
    companion object {
        /**
         * Kept negative so it does not collide with normal view types, which default to 0 here.
         * Subclass view types must not use -100.
         */
        const val PAGING_LOADING_VIEW_TYPE = -100
    }

    protected var isLoading = false
        private set

    fun setLoadingState(isLoading: Boolean) {
        if(isLoading) addLoading()
        else removeLoading()
    }

    /**
     * DiffCallback calculates the [DiffUtil] and allows the adapter to decide if
     * the item already exists and whether it has updated
     *
     * @see DiffUtil
     * @param oldList The old paginated list
     * @param newList The new paginated list
     */
    private class DiffCallback<T : PaginationItem>(private val oldList: List<T>, private val newList: List<T>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // Identity is the item id. Rows with the same id are moved or updated rather than
            // removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // Content changes rely on the item's equals().
            return oldItem == newItem
        }
    }


    open fun bindNormalViewHolder(holder: BaseViewHolder<T>, position: Int) = holder.bind(items[position])

    abstract fun createNormalViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T>


    /**
     * While loading, one extra row follows the data rows. With 10 items, the count is 11 and the
     * loading row is at position 10.
     */
    override fun getItemCount(): Int = when (isLoading) {
        true -> super.getItemCount() + 1
        else -> super.getItemCount()
    }

    /**
     * super.getItemCount() is the data size, so only the position just past the data is the
     * loading row.
     */
    override fun getItemViewType(position: Int): Int = when(position) {
        super.getItemCount() -> PAGING_LOADING_VIEW_TYPE
        else -> getNormalViewType(position)
    }

    /**
     * Use this if you want to specify what kinds of view-types you have.
     *
     * e.g.
     * #### viewType.kt
     * ```
     * object MyViewType {
     *      const val TYPE1 = 0
     *      const val TYPE2 = 1
     * }
     * ```
     *
     * #### Adapter
     * ```
     * override fun getNormalViewType(position: Int) = when(position) {
     *      is Something -> MyViewType.TYPE1
     *      else -> MyViewType.TYPE2
     * }
     * ```
     *
     * @param position: The position in the adapter
     */
    open fun getNormalViewType(position: Int): Int = super.getItemViewType(position)

    /**
     * onCreateViewHolder creates the ViewHolder for the given parent
     * (basically your view) and viewType. The return type is the new
     * ViewHolder
     * @param parent The parent ViewGroup (your view)
     * @param viewType The viewType of your ViewHolder
     * @return The new ViewHolder
     *
     * @see RecyclerView.Adapter
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PAGING_LOADING_VIEW_TYPE -> PagingLoadingViewHolder<T>(ItemPagingLoadingBinding.inflate(inflater, parent, false).root)
            else -> createNormalViewHolder(parent, viewType)
        }
    }

    /**
     * onBindViewHolder represents the ViewHolder (basically your view) and the
     * position of the ViewHolder
     * @param holder The parent ViewHolder (your item view)
     * @param position The position of the parent ViewHolder (your item view)
     */
     override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        // The loading row has no item to bind, and items[position] would be out of range there.
        if(position == super.getItemCount()) return
        bindNormalViewHolder(holder, position)
    }

    private fun addLoading() {
        // The guard stops a second insert notification for a row that already exists. That would
        // put the reported count out of step with getItemCount().
        if(isLoading) return
        // The flag is set before notifying so that getItemCount() already includes the inserted
        // row.
        isLoading = true
        notifyItemInserted(super.getItemCount())
    }

    private fun removeLoading() {
        if(!isLoading) return
        // The flag is cleared before notifying so that getItemCount() already excludes the removed
        // row.
        isLoading = false
        notifyItemRemoved(super.getItemCount())
    }

    override fun replaceData(list: List<T>, refresh: Boolean) {
        if(refresh) super.replaceData(list)
        else {
            // Calculate the diff between the old and new list, then we will calculate the
            // needed updates (inserts, removes, moves) to get from the old list to the new list
            val newList: List<T> = ArrayList<T>().apply { addAll(list) }
            // The diff runs against the current items before they are replaced. The loading row is
            // never part of either list.
            val diffUtil: DiffUtil.DiffResult = DiffUtil.calculateDiff(DiffCallback<T>(items, newList))
            // The new items are set before dispatching, so the adapter reports the new size when
            // RecyclerView applies the updates.
            this.items = newList
            diffUtil.dispatchUpdatesTo(this)
        }
    }
}
