/*
 * Wraps the item_profile_label layout, whose root is a TextInputView, and exposes that root plus
 * one icon child. The inflate overloads create the layout and delegate to bind, which finds the
 * icon or throws naming its id.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;
import mba.meet.meetmba.core.presentation.view.textinput.TextInputView;

public final class ItemProfileLabelBinding implements ViewBinding {
  @NonNull
  private final TextInputView rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  private ItemProfileLabelBinding(@NonNull TextInputView rootView,
      @NonNull AppCompatImageView imageIcon) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
  }

  @Override
  @NonNull
  public TextInputView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to derive layout params from, so the
    // root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a TextInputView; any other root makes bind
      // throw ClassCastException instead of the missing-view error.
      return new ItemProfileLabelBinding((TextInputView) rootView, imageIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
