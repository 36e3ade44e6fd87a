/*
 * Inflates the dialog_picker_single layout and exposes its ConstraintLayout root along with seven
 * children: a confirm text view, a RecyclerView list, two Space widgets and three plain Views.
 * inflate always ends in bind, which looks the children up by id one after another. It builds the
 * binding only when all seven are found; otherwise it throws a NullPointerException naming the
 * first id that failed.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;

public final class DialogPickerSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatTextView rather than a button class. The view under id button_confirm must be this
   * type or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView buttonConfirm;

  @NonNull
  public final RecyclerView rvPicker;

  @NonNull
  public final Space spacePickerSize;

  @NonNull
  public final Space spaceTopBorder;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewGradientBottom;

  @NonNull
  public final View viewGradientTop;

  private DialogPickerSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonConfirm, @NonNull RecyclerView rvPicker,
      @NonNull Space spacePickerSize, @NonNull Space spaceTopBorder, @NonNull View viewBackground,
      @NonNull View viewGradientBottom, @NonNull View viewGradientTop) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.rvPicker = rvPicker;
    this.spacePickerSize = spacePickerSize;
    this.spaceTopBorder = spaceTopBorder;
    this.viewBackground = viewBackground;
    this.viewGradientBottom = viewGradientBottom;
    this.viewGradientTop = viewGradientTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent without attaching keeps root equal to the ConstraintLayout itself,
    // which bind needs for its cast. With attachToParent true the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_picker_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, from button_confirm through view_gradient_top. For
    // example, if only space_top_border and view_gradient_top are absent, the break happens at
    // space_top_border, and that is the id named.
    missingId: {
      id = R.id.button_confirm;
      AppCompatTextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.rv_picker;
      RecyclerView rvPicker = ViewBindings.findChildViewById(rootView, id);
      if (rvPicker == null) {
        break missingId;
      }

      id = R.id.space_picker_size;
      Space spacePickerSize = ViewBindings.findChildViewById(rootView, id);
      if (spacePickerSize == null) {
        break missingId;
      }

      id = R.id.space_top_border;
      Space spaceTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopBorder == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_gradient_bottom;
      View viewGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientBottom == null) {
        break missingId;
      }

      id = R.id.view_gradient_top;
      View viewGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientTop == null) {
        break missingId;
      }

      return new DialogPickerSingleBinding((ConstraintLayout) rootView, buttonConfirm, rvPicker,
          spacePickerSize, spaceTopBorder, viewBackground, viewGradientBottom, viewGradientTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
