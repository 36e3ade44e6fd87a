package mba.meet.meetmba.core.presentation.view.recyclerview.pagination

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import mba.meet.meetmba.core.data.model.pagination.PaginationItem

/**
 * Items with the same id are the same item; their contents are the same when they are equal.
 */
class PaginationDiffItemCallback<T : PaginationItem> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
