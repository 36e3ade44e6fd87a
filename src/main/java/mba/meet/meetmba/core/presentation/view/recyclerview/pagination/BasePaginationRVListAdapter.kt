package mba.meet.meetmba.core.presentation.view.recyclerview.pagination

import android.view.LayoutInflater
import android.view.ViewGroup

import mba.meet.meetmba.core.data.model.pagination.PaginationItem
import mba.meet.meetmba.core.databinding.ItemPagingLoadingBinding
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseRVListAdapter
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder

/**
 * BasePaginationRVListAdapter is a simple viewHolder adapter for a RecyclerView that adds pagination to the list
 *
 * This implements everything from [BaseRVListAdapter] plus adding paging loading capabilities. You can create
 * your ViewHolders with [createNormalViewHolder], which also provides the type of view-holder to make.
 *
 * @see BaseRVListAdapter
 */
abstract class BasePaginationRVListAdapter<T: PaginationItem>: BaseRVListAdapter<T>(PaginationDiffItemCallback<T>()) {
    companion object {
        /**
         * Kept negative so it does not collide with normal view types. Subclass view types must
         * not use -100.
         */
        const val PAGING_LOADING_VIEW_TYPE = -100
    }

    protected var isLoading = false
        private set

    fun setLoadingState(isLoading: Boolean) {
        if(isLoading) addLoading()
        else removeLoading()
    }

    open fun bindNormalViewHolder(holder: BaseViewHolder<T>, position: Int) = holder.bind(getItem(position))

    abstract fun createNormalViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T>


    /**
     * While loading, one row follows the current list's items. With 10 items, the count is 11.
     */
    override fun getItemCount(): Int = when (isLoading) {
        true -> super.getItemCount() + 1
        else -> super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int = when(position) {
        // super.getItemCount() is the current list size, so only the position just past it is the
        // loading row.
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
     * @see androidx.recyclerview.widget.RecyclerView.Adapter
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
        // The loading row has no item, and getItem(position) would be out of range there.
        if(position == super.getItemCount()) return
        bindNormalViewHolder(holder, position)
    }

    private fun addLoading() {
        // The guard stops a duplicate insert notification for a row that already exists.
        if(isLoading) return
        // The flag is set before notifying so that getItemCount() already includes the new row.
        isLoading = true
        notifyItemInserted(super.getItemCount())
    }

    private fun removeLoading() {
        if(!isLoading) return
        // The flag is cleared before notifying so that getItemCount() already excludes the row.
        isLoading = false
        notifyItemRemoved(super.getItemCount())
    }
}
