/*
 * Binds the four required children of R.layout.item_huddle_members, whose root is a
 * ConstraintLayout, to typed final fields. inflate creates the layout and calls bind. bind either
 * builds the instance or throws with the first id it could not find, checking them in the order
 * image_avatar, image_options, text_name, text_school.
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

public final class ItemHuddleMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final AppCompatImageView imageOptions;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textSchool;

  /**
   * The constructor is private, so every instance comes from bind after all four lookups have
   * returned non-null views.
   */
  private ItemHuddleMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageAvatar, @NonNull AppCompatImageView imageOptions,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textSchool) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageOptions = imageOptions;
    this.textName = textName;
    this.textSchool = textSchool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuddleMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuddleMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, so the returned View is the layout root.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_huddle_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuddleMembersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each failed lookup jumps past the return to the throw below, with id set to the id just
    // tried.
    missingId: {
      // findChildViewById does not match the root itself, so this id must belong to a descendant.
      id = R.id.image_avatar;
      AppCompatImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_options;
      AppCompatImageView imageOptions = ViewBindings.findChildViewById(rootView, id);
      if (imageOptions == null) {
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

      // The root is cast only here, after all lookups. A root of another class passes every check
      // and then throws ClassCastException at this point.
      return new ItemHuddleMembersBinding((ConstraintLayout) rootView, imageAvatar, imageOptions,
          textName, textSchool);
    }
    // getResourceName turns the failed numeric id into its full resource name, for example the
    // text_school entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
