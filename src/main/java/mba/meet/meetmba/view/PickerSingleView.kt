/*
 * A bottom dialog that shows a snapping list of picker values supplied through setData. When the
 * confirm button is pressed, it reports the chosen position to the callback given to setOnSelect.
 * show can scroll to a position first, and clear drops the adapter so that later setData calls do
 * nothing.
 */
package mba.meet.meetmba.view

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import mba.meet.meetmba.core.presentation.view.dialog.BaseBottomDialog
import mba.meet.meetmba.databinding.DialogPickerSingleBinding

class PickerSingleView(context: Context): BaseBottomDialog<DialogPickerSingleBinding>(context) {
    private var adapter: PickerRVAdapter? = PickerRVAdapter()

    init {
        binding = DialogPickerSingleBinding.inflate(LayoutInflater.from(context))
        binding.rvPicker.setHasFixedSize(true)
        LinearSnapHelper().attachToRecyclerView(binding.rvPicker)
        binding.rvPicker.adapter = adapter
    }

    fun setOnSelect(onSelect: (Int) -> Unit) {
        binding.buttonConfirm.setOnClickListener {
            // The snapped row counts as the selection: this is the first fully visible position,
            // or -1 when no row is fully visible.
            val firstPositionVisible = (binding.rvPicker.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            onSelect(firstPositionVisible)
            cancel()
        }
    }

    fun setData(values: List<Int>) {
        adapter?.replaceData(values)
    }

    fun show(selectedPosition: Int? = null) {
        if (selectedPosition != null && selectedPosition < (adapter?.itemCount ?: 0)) {
            binding.rvPicker.scrollToPosition(selectedPosition)
        }

        show()
    }

    override fun clear() {
        adapter = null
        super.clear()
    }
}
