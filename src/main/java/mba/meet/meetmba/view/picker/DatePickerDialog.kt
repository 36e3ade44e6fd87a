/*
 * Shows a day, month and year wheel set from a given date. When the positive button is pressed, it
 * passes the picked day, the zero-based month and the year to the callback. The year and month
 * listeners recompute the day wheel's maximum from the real length of the month, which keeps the
 * three wheels consistent. With withDay false the day wheel is hidden and day 1 is reported.
 * Closing the dialog any other way reports nothing.
 */
package mba.meet.meetmba.view.picker

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import mba.meet.meetmba.R
import mba.meet.meetmba.databinding.DialogDatePickerBinding

class DatePickerDialog(
    private val date: Date = Date(),
    private val withDay: Boolean = true,
    private val callback: (day: Int, month: Int, year: Int) -> Unit = { _, _, _ -> }
) : DialogFragment() {

    companion object {
        const val TAG = "DatePickerDialog"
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
        val view = layoutInflater.let { inflater ->
            DialogDatePickerBinding.inflate(inflater, null, false).apply {
                // Calendar in the default time zone, used only to split the starting date into
                // fields; its months are zero-based, matching the 0..11 month wheel.
                val cal = Calendar.getInstance().also { c -> c.time = date }

                pickerYear.minValue = 1900
                pickerYear.maxValue = 2050
                pickerYear.wrapSelectorWheel = false
                pickerYear.value = cal.get(Calendar.YEAR)
                // Keep the day range in sync with the selected month length
                pickerYear.setOnValueChangedListener { _, _, newValue ->
                    val firstOfMonth = GregorianCalendar(newValue, pickerMonth.value, 1)
                    // Month length is taken from the first of the selected month; e.g. February
                    // (1) gives 29 in 2024 and 28 in 2023. NumberPicker lowers a selected day that
                    // is above the new maximum.
                    pickerDay.maxValue = firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
                }

                pickerMonth.minValue = 0
                pickerMonth.maxValue = 11
                pickerMonth.wrapSelectorWheel = false
                // English short names label values 0..11, whatever the device locale.
                pickerMonth.displayedValues = DateFormatSymbols.getInstance(Locale.ENGLISH).shortMonths
                pickerMonth.value = cal.get(Calendar.MONTH)
                pickerMonth.setOnValueChangedListener { _, _, newValue ->
                    val firstOfMonth = GregorianCalendar(pickerYear.value, newValue, 1)
                    pickerDay.maxValue = firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
                }

                pickerDay.minValue = 1
                pickerDay.maxValue = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                pickerDay.wrapSelectorWheel = false
                pickerDay.value = cal.get(Calendar.DAY_OF_MONTH)
                pickerDay.visibility = if (withDay) View.VISIBLE else View.GONE
            }
        }
        return builder
            .setView(view.root)
            .setPositiveButton(R.string.global_change) { _, _ ->
                val dayOfMonth = if (withDay) view.pickerDay.value else 1
                // The month is passed zero-based, as the wheel holds it, not as 1..12.
                callback(dayOfMonth, view.pickerMonth.value, view.pickerYear.value)
            }
            .create()
    }
}
