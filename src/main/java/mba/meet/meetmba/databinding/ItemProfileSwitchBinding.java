/*
 * Binds the item_profile_switch layout: a FrameLayout root with a switch and its label text.
 * inflate creates the views and passes the root to bind. bind resolves both children by id and
 * either returns a fully filled binding or throws NullPointerException naming the first id it
 * could not find.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;

public final class ItemProfileSwitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchCompat switchValue;

  @NonNull
  public final AppCompatTextView textLabel;

  private ItemProfileSwitchBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchCompat switchValue, @NonNull AppCompatTextView textLabel) {
    this.rootView = rootView;
    this.switchValue = switchValue;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_switch, parent, false);
    if (attachToParent) {
      // addView runs only after inflation with attachToRoot false, so the returned root is the
      // FrameLayout itself; a true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_value;
      SwitchCompat switchValue = ViewBindings.findChildViewById(rootView, id);
      if (switchValue == null) {
        break missingId;
      }

      id = R.id.text_label;
      AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // A child whose id matches but whose class differs fails at its assignment above with
      // ClassCastException, not with the missing-view error.
      return new ItemProfileSwitchBinding((FrameLayout) rootView, switchValue, textLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
