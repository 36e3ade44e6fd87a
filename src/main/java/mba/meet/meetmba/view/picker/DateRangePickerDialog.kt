/*
 * Lets the user choose a start month and an end month, each as a month wheel and a year wheel, and
 * reports all four values, with zero-based months, to the callback on the positive button. The
 * start date is first clamped to the end date. Each wheel's limits are then set so the start
 * cannot pass the end: the start year is at most the end year, and within a single year the start
 * month is at most the end month. Each listener re-applies those limits after a change and widens
 * the months back to 0..11 when the years differ. In a shared year the end-month wheel shows a
 * trimmed label list, so its labels begin at its minimum.
 */
package mba.meet.meetmba.view.picker

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import mba.meet.meetmba.R
import mba.meet.meetmba.databinding.DialogDateRangePickerBinding

class DateRangePickerDialog(
    private val startDate: Date = Date(),
    private val endDate: Date = Date(),
    private val callback: (startMonth: Int, startYear: Int, endMonth: Int, endYear: Int) -> Unit = { _, _, _, _ -> }
) : DialogFragment() {

    companion object {
        const val TAG = "DateRangePickerDialog"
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
        val view = LayoutInflater.from(requireContext()).let { inflater ->
            DialogDateRangePickerBinding.inflate(inflater, null, false).apply {
                val start = Calendar.getInstance().also { c -> c.time = startDate }

                val end = Calendar.getInstance().also { c -> c.time = endDate }
                // Keeps the start from falling after the end; e.g. a start of March 2025 and an
                // end of January 2024 make the start January 2024, so both year limits below are
                // valid.
                if (start.time > end.time) start.time = end.time

                pickerStartYear.minValue = 1900
                // The start year can range up to the end year, and the end year starts from the
                // start year, so the two year wheels never cross.
                pickerStartYear.maxValue = end.get(Calendar.YEAR)
                pickerStartYear.value = start.get(Calendar.YEAR)
                pickerStartYear.wrapSelectorWheel = false
                pickerStartYear.setOnValueChangedListener { _, _, value ->
                    pickerEndYear.minValue = value
                    when {
                        // The end year's minimum is moved first. In the shared year the start
                        // month is then capped at the chosen end month.
                        pickerStartYear.value == pickerEndYear.value -> {
                            pickerStartMonth.maxValue = pickerEndMonth.value
                        }
                        else -> {
                            pickerStartMonth.maxValue = 11
                            // When the years differ, every month is allowed again, and the full
                            // twelve labels are put back before minValue returns to 0.
                            pickerEndMonth.displayedValues = DateFormatSymbols.getInstance(Locale.ENGLISH).shortMonths
                            pickerEndMonth.minValue = 0
                        }
                    }
                }

                pickerEndYear.minValue = start.get(Calendar.YEAR)
                pickerEndYear.maxValue = 2050
                pickerEndYear.value = end.get(Calendar.YEAR)
                pickerEndYear.wrapSelectorWheel = false
                pickerEndYear.value = end.get(Calendar.YEAR)
                pickerEndYear.setOnValueChangedListener { _, _, value ->
                    pickerStartYear.maxValue = value
                    when {
                        pickerStartYear.value == pickerEndYear.value -> {
                            // The full labels are set before minValue is raised. They are then
                            // replaced by the list with the months before the start month dropped,
                            // so the label at position i names month minValue + i.
                            pickerEndMonth.displayedValues =
                                DateFormatSymbols.getInstance(Locale.ENGLISH).shortMonths
                            pickerEndMonth.minValue = pickerStartMonth.value
                            pickerEndMonth.displayedValues =
                                DateFormatSymbols.getInstance(Locale.ENGLISH)
                                    .shortMonths.drop(pickerStartMonth.value).toTypedArray()
                        }
                        else -> {
                            pickerStartMonth.maxValue = 11
                            pickerEndMonth.displayedValues = DateFormatSymbols.getInstance(Locale.ENGLISH).shortMonths
                            pickerEndMonth.minValue = 0
                        }
                    }
                }

                pickerStartMonth.minValue = 0
                // The initial start-month limit mirrors the listeners: the end month when both
                // dates share a year, otherwise December (11).
                pickerStartMonth.maxValue =
                    if (start.get(Calendar.YEAR) == end.get(Calendar.YEAR)) {
                        end.get(Calendar.MONTH)
                    } else {
                        11
                    }
                pickerStartMonth.value = start.get(Calendar.MONTH)
                pickerStartMonth.wrapSelectorWheel = false
                pickerStartMonth.displayedValues = DateFormatSymbols.getInstance(Locale.ENGLISH).shortMonths
                pickerStartMonth.setOnValueChangedListener { _, _, value ->
                    when {
                        // In the shared year, a change of start month lifts the end month's
                        // minimum and trims its labels the same way as the end-year listener.
                        pickerStartYear.value == pickerEndYear.value -> {
                            pickerEndMonth.displayedValues =
                                DateFormatSymbols.getInstance(Locale.ENGLISH).shortMonths
                            pickerEndMonth.minValue = pickerStartMonth.value
                            pickerEndMonth.displayedValues =
                                DateFormatSymbols.getInstance(Locale.ENGLISH)
                                    .shortMonths.drop(pickerStartMonth.value).toTypedArray()
                        }
                        else -> {
                            pickerStartMonth.maxValue = 11
                            pickerEndMonth.displayedValues = DateFormatSymbols.getInstance(Locale.ENGLISH).shortMonths
                            pickerEndMonth.minValue = 0
                        }
                    }
                }

                // In a shared year the end month starts at the start month; e.g. April (3) gives
                // values 3..11.
                pickerEndMonth.minValue =
                    if (start.get(Calendar.YEAR) == end.get(Calendar.YEAR)) {
                        start.get(Calendar.MONTH)
                    } else {
                        0
                    }
                pickerEndMonth.maxValue = 11
                pickerEndMonth.value = end.get(Calendar.MONTH)
                pickerEndMonth.wrapSelectorWheel = false
                // Within the same year the end month cannot precede the start month
                pickerEndMonth.displayedValues = if (pickerStartYear.value == pickerEndYear.value) {
                    // drop keeps one label per value from the start month to 11; with a start
                    // month of April (3) that is the nine labels April to December.
                    DateFormatSymbols.getInstance(Locale.ENGLISH)
                        .shortMonths.drop(pickerStartMonth.value).toTypedArray()
                } else {
                    DateFormatSymbols.getInstance(Locale.ENGLISH).shortMonths
                }
                pickerEndMonth.setOnValueChangedListener { _, _, _ ->
                    when {
                        pickerStartYear.value == pickerEndYear.value -> {
                            // In the same year, the start month may not go past the end month just
                            // picked.
                            pickerStartMonth.maxValue = pickerEndMonth.value
                        }
                        else -> {
                            pickerStartMonth.maxValue = 11
                            pickerEndMonth.displayedValues = DateFormatSymbols.getInstance(Locale.ENGLISH).shortMonths
                            pickerEndMonth.minValue = 0
                        }
                    }
                }
            }
        }
        // Only the positive button reports. No day is passed, and both months are zero-based wheel
        // values.
        return builder
            .setView(view.root)
            .setPositiveButton(R.string.global_change) { _, _ ->
                callback(
                    view.pickerStartMonth.value,
                    view.pickerStartYear.value,
                    view.pickerEndMonth.value,
                    view.pickerEndYear.value
                )
            }
            .create()
    }
}
