/*
 * Binds the four required children of R.layout.item_huddle_user_request, whose root is a
 * ConstraintLayout, to typed final fields. Either inflate overload creates the layout and then
 * calls bind, or a caller passes an existing root to bind directly. bind builds the instance only
 * if image_avatar, image_button_actions, text_name and text_school are all found, and otherwise
 * throws with the first one missing.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;

public final class ItemHuddleUserRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final AppCompatImageView imageButtonActions;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textSchool;

  /**
   * The constructor is private, so it is reached only from bind, once every argument has been
   * checked for null.
   */
  private ItemHuddleUserRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageAvatar, @NonNull AppCompatImageView imageButtonActions,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textSchool) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageButtonActions = imageButtonActions;
    this.textName = textName;
    this.textSchool = textSchool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuddleUserRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuddleUserRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout parameters apply to the root, while attachToRoot false
    // keeps the returned View as the layout root. attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_huddle_user_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuddleUserRequestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Because lookups stop at the first failure, a layout that lacks both image_avatar and
    // text_name reports only image_avatar.
    missingId: {
      id = R.id.image_avatar;
      AppCompatImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      // A child with this id that is not an AppCompatImageView makes the assignment throw
      // ClassCastException rather than break out.
      id = R.id.image_button_actions;
      AppCompatImageView imageButtonActions = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonActions == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_school;
      AppCompatTextView textSchool = ViewBindings.findChildViewById(rootView, id);
      if (textSchool == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all four lookups, so a root of another class
      // fails here instead of producing the missing-id message.
      return new ItemHuddleUserRequestBinding((ConstraintLayout) rootView, imageAvatar,
          imageButtonActions, textName, textSchool);
    }
    // This line is reached only through a break. The message carries the full resource name of the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
