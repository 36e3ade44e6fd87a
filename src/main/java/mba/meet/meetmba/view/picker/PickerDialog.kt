/*
 * Shows a single wheel whose entries are the strings of the given resource ids, and on the
 * positive button hands the chosen position to the callback. The wheel works on positions
 * 0..size-1 and uses the resource strings only as labels. Both selected and the reported value are
 * therefore indexes into values.
 */
package mba.meet.meetmba.view.picker

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import mba.meet.meetmba.R
import mba.meet.meetmba.databinding.DialogPickerBinding

class PickerDialog(
    private val values: List<Int> = emptyList(),
    private val selected: Int = 0,
    private val callback: (itemId: Int) -> Unit = {}
) : DialogFragment() {

    companion object {
        const val TAG = "PickerDialog"
    }

    // The system re-creates a shown dialog (after a rotation) with the defaults above, without the
    // caller's values and callback, so that one closes before it builds a dialog.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        DialogPickerBinding
            .inflate(LayoutInflater.from(requireContext()), null, false)
            .apply {

                // Values are string resource ids
                val displayedValues = values.map { getString(it) }

                picker.minValue = 0
                // One wheel value per list entry; e.g. three ids give values 0..2.
                picker.maxValue = values.size - 1
                picker.wrapSelectorWheel = false
                picker.displayedValues = displayedValues.toTypedArray()
                picker.value = selected
            }.also {
                builder
                    .setView(it.root)
                    .setPositiveButton(R.string.global_change) { _, _ ->
                        callback(it.picker.value)
                    }
            }
        return builder.create()
    }
}
