/*
 * Compares two fixed lists for DiffUtil, using plain equality both for identity and for contents;
 * so an item whose fields change is seen as one removal plus one insertion rather than as a
 * change.
 */
package mba.meet.meetmba.core.presentation.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same, and have the same contents, when they are equal.
 */
class SimpleDiffCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
