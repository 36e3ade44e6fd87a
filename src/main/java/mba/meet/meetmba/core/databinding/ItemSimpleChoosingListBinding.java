/*
 * Binds the item_simple_choosing_list layout, which consists of a single AppCompatTextView. The
 * binding has no child fields and exposes that view only through getRoot.
 */
package mba.meet.meetmba.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import mba.meet.meetmba.core.R;

public final class ItemSimpleChoosingListBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemSimpleChoosingListBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleChoosingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleChoosingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params, then added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_simple_choosing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleChoosingListBinding bind(@NonNull View rootView) {
    // A null view fails here with the label "rootView" rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an AppCompatTextView.
    return new ItemSimpleChoosingListBinding((AppCompatTextView) rootView);
  }
}
