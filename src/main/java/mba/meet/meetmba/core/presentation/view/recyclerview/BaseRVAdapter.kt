package mba.meet.meetmba.core.presentation.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Base Recycler view adapter. Use this if you update data in a batch. Use [BaseRVListAdapter] if
 * data can be updated one by one
 */
abstract class BaseRVAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {
    protected var items: List<T> = listOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Apply new item list and notify data change to RecyclerView
     */
    open fun replaceData(list: List<T>) {
        // The list is copied so that later changes to the caller's list cannot alter items without
        // the adapter being notified.
        val newList = mutableListOf<T>()
        newList.addAll(list)
        this.items = newList
        notifyDataSetChanged()
    }

    /**
     * Apply new item list, compare diff and notify data change to RecyclerView
     */
    open fun replaceData(list: List<T>, refresh: Boolean) {
        if (refresh) {
            replaceData(list)
        } else {
            val newList = mutableListOf<T>()
            newList.addAll(list)
            // The diff runs synchronously on the calling thread against the old items. items must
            // be replaced before dispatch so that the notified positions match getItemCount.
            val result = DiffUtil.calculateDiff(SimpleDiffCallback(items, newList))
            this.items = newList
            result.dispatchUpdatesTo(this)
        }
    }

}
