/*
 * Binds the huddle button views, which are inflated straight into a caller-supplied container.
 * That container becomes the root, and bind searches it for three image views, three spacers and a
 * sizing view. inflate needs a non-null parent; bind can also be used on a container that already
 * holds these children. Lookups run in a fixed order and stop at the first missing id, which is
 * reported by resource name.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;

public final class ViewHuddleButtonBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate or bind, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView buttonAccept;

  @NonNull
  public final AppCompatImageView buttonDecline;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final Space spaceAccept;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final Space spaceDecline;

  @NonNull
  public final View viewSize;

  private ViewHuddleButtonBinding(@NonNull View rootView,
      @NonNull AppCompatImageView buttonAccept, @NonNull AppCompatImageView buttonDecline,
      @NonNull AppCompatImageView imageBackground, @NonNull Space spaceAccept,
      @NonNull Space spaceCenter, @NonNull Space spaceDecline, @NonNull View viewSize) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonDecline = buttonDecline;
    this.imageBackground = imageBackground;
    this.spaceAccept = spaceAccept;
    this.spaceCenter = spaceCenter;
    this.spaceDecline = spaceDecline;
    this.viewSize = viewSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHuddleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout's views are added to parent directly, and this class
    // has no detached inflation path.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so parent is what bind
    // receives and what getRoot later returns.
    inflater.inflate(R.layout.view_huddle_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHuddleButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Suppose button_accept and button_decline are found but image_background is absent. The break
    // leaves id on image_background, the message names it, and the spacers and sizing view are
    // never searched.
    missingId: {
      id = R.id.button_accept;
      AppCompatImageView buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.button_decline;
      AppCompatImageView buttonDecline = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecline == null) {
        break missingId;
      }

      id = R.id.image_background;
      AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.space_accept;
      Space spaceAccept = ViewBindings.findChildViewById(rootView, id);
      if (spaceAccept == null) {
        break missingId;
      }

      id = R.id.space_center;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.space_decline;
      Space spaceDecline = ViewBindings.findChildViewById(rootView, id);
      if (spaceDecline == null) {
        break missingId;
      }

      id = R.id.view_size;
      // Typed as plain View, so any view class with this id passes the check.
      View viewSize = ViewBindings.findChildViewById(rootView, id);
      if (viewSize == null) {
        break missingId;
      }

      return new ViewHuddleButtonBinding(rootView, buttonAccept, buttonDecline, imageBackground,
          spaceAccept, spaceCenter, spaceDecline, viewSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
