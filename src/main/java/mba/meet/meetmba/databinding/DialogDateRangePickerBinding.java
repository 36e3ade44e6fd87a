/*
 * Inflates the dialog_date_range_picker layout and exposes its LinearLayout root plus four
 * NumberPicker widgets for the start and end month and year. inflate delegates to bind, which
 * looks the pickers up by id in a fixed order. It either builds the instance with all four or
 * throws a NullPointerException naming the missing id.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;

public final class DialogDateRangePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker pickerEndMonth;

  @NonNull
  public final NumberPicker pickerEndYear;

  @NonNull
  public final NumberPicker pickerStartMonth;

  @NonNull
  public final NumberPicker pickerStartYear;

  private DialogDateRangePickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker pickerEndMonth, @NonNull NumberPicker pickerEndYear,
      @NonNull NumberPicker pickerStartMonth, @NonNull NumberPicker pickerStartYear) {
    this.rootView = rootView;
    this.pickerEndMonth = pickerEndMonth;
    this.pickerEndYear = pickerEndYear;
    this.pickerStartMonth = pickerStartMonth;
    this.pickerStartYear = pickerStartYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The one-argument overload passes null, so the root's own layout
    // attributes get no parent to turn them into layout params.
    View root = inflater.inflate(R.layout.dialog_date_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateRangePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id. End pickers
    // are searched before start ones, so a layout missing both picker_end_month and
    // picker_start_year reports picker_end_month.
    missingId: {
      id = R.id.picker_end_month;
      NumberPicker pickerEndMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerEndMonth == null) {
        break missingId;
      }

      id = R.id.picker_end_year;
      NumberPicker pickerEndYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerEndYear == null) {
        break missingId;
      }

      id = R.id.picker_start_month;
      NumberPicker pickerStartMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerStartMonth == null) {
        break missingId;
      }

      id = R.id.picker_start_year;
      NumberPicker pickerStartYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerStartYear == null) {
        break missingId;
      }

      return new DialogDateRangePickerBinding((LinearLayout) rootView, pickerEndMonth,
          pickerEndYear, pickerStartMonth, pickerStartYear);
    }
    // getResourceName gives the full package:type/entry name of the recorded id, for example one
    // ending in id/picker_end_year when only that picker is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
