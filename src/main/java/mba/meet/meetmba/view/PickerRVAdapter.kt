/*
 * Fills picker rows from a list of Int values. Each view holder binds one Int by handing it to
 * setStringFromResource on the row's text view, and BaseRVAdapter holds the item list.
 */
package mba.meet.meetmba.view

import android.view.LayoutInflater
import android.view.ViewGroup
import mba.meet.meetmba.core.extension.setStringFromResource
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseRVAdapter
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.databinding.ItemPickerBinding

class PickerRVAdapter : BaseRVAdapter<Int>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ItemPickerBinding) :
            BaseViewHolder<Int>(binding.root) {

        override fun bind(item: Int) {
            binding.textValue.setStringFromResource(item)
        }
    }
}
