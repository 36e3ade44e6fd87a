/*
 * Binds the views of R.layout.item_huddle_invite_requests, whose root is a ConstraintLayout, to
 * typed final fields. The inflate overloads create the layout and pass its root to bind. bind
 * checks each required child by id and either builds the instance or throws with the first id it
 * could not find.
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

public final class ItemHuddleInviteRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, so containerContent and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textMembers;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textRequestCount;

  private ItemHuddleInviteRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerContent, @NonNull AppCompatImageView imageAvatar,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textMembers,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textRequestCount) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.imageAvatar = imageAvatar;
    this.textDescription = textDescription;
    this.textMembers = textMembers;
    this.textName = textName;
    this.textRequestCount = textRequestCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuddleInviteRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuddleInviteRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for layout parameters but never attached by the
    // inflater, so the View returned is the layout root. When attachToParent is true, it is added
    // by hand and the parent must be non-null.
    View root = inflater.inflate(R.layout.item_huddle_invite_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuddleInviteRequestsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException before a missing id could be reported.
      ConstraintLayout containerContent = (ConstraintLayout) rootView;

      // This lookup searches only below the root. A null result breaks out with id still holding
      // the failed id, and the later ids are not checked.
      id = R.id.image_avatar;
      AppCompatImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_members;
      AppCompatTextView textMembers = ViewBindings.findChildViewById(rootView, id);
      if (textMembers == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_request_count;
      AppCompatTextView textRequestCount = ViewBindings.findChildViewById(rootView, id);
      if (textRequestCount == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as containerContent.
      return new ItemHuddleInviteRequestsBinding((ConstraintLayout) rootView, containerContent,
          imageAvatar, textDescription, textMembers, textName, textRequestCount);
    }
    // For example, if text_name is the first id not found, the earlier lookups have passed, id
    // holds R.id.text_name, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
