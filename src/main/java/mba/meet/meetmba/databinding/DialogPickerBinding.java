/*
 * Inflates the dialog_picker layout, whose LinearLayout root holds one NumberPicker, and hands
 * both to callers through getRoot and the picker field.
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

public final class DialogPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker picker;

  private DialogPickerBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker picker) {
    this.rootView = rootView;
    this.picker = picker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block. The id is known, so a missing picker
    // is reported directly with its full resource name, and the binding is never constructed
    // without it.
    NumberPicker picker = ViewBindings.findChildViewById(rootView, R.id.picker);
    if (picker == null) {
      String missingId = rootView.getResources().getResourceName(R.id.picker);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the dialog_picker root is a LinearLayout. Any other root type fails here
    // with a ClassCastException rather than the NullPointerException above.
    return new DialogPickerBinding((LinearLayout) rootView, picker);
  }
}
