/*
 * List adapter that binds items through BaseViewHolder, hands ListAdapter a fresh copy of each
 * submitted list, and releases holders when they are recycled.
 */
package mba.meet.meetmba.core.presentation.view.recyclerview

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * Base ListAdapter. Use this if data can be updated one by one
 */
abstract class BaseRVListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) : ListAdapter<T, BaseViewHolder<T>>(diffCallback) {
    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun submitList(list: List<T>?) {
        if (list == null) {
            super.submitList(list)
        } else {
            // ListAdapter skips diffing when it is given the list instance it already holds, so
            // copying lets a mutated list be resubmitted and still be diffed.
            val copy = mutableListOf<T>()
            copy.addAll(list)
            super.submitList(copy)
        }
    }

    override fun submitList(list: List<T>?, commitCallback: Runnable?) {
        if (list == null) {
            super.submitList(list, commitCallback)
        } else {
            val copy = mutableListOf<T>()
            copy.addAll(list)
            super.submitList(copy, commitCallback)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<T>) {
        super.onViewRecycled(holder)
        // Lets the holder free its resources after the recycler has processed it.
        holder.release()
    }
}
