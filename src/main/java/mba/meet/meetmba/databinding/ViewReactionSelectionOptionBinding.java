/*
 * Wraps a layout whose whole content is one AppCompatTextView, so the binding holds only the root
 * and exposes it through getRoot. Inflation can leave the view detached or add it to a parent, and
 * bind only checks and casts the given view.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import mba.meet.meetmba.R;

public final class ViewReactionSelectionOptionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ViewReactionSelectionOptionBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReactionSelectionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters are not resolved and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReactionSelectionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the parent contributes only layout parameters;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_reaction_selection_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReactionSelectionOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppCompatTextView; no children are searched.
    return new ViewReactionSelectionOptionBinding((AppCompatTextView) rootView);
  }
}
