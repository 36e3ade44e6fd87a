/*
 * Gives typed access to the item_filter layout under a ConstraintLayout root: a constraint Flow
 * helper, an arrow image, an icon image, a title text and a line View. Both inflate overloads
 * finish in bind, which resolves all five by id in a fixed order. It returns a holder only when
 * every one is found, otherwise throwing with the resource name of the first missing one.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Flow is a ConstraintLayout helper found by id like any other child, so it must be present
   * in the layout for bind to succeed.
   */
  @NonNull
  public final Flow flowItems;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View viewLine;

  private ItemFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowItems,
      @NonNull AppCompatImageView imageArrow, @NonNull AppCompatImageView imageIcon,
      @NonNull AppCompatTextView textTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flowItems = flowItems;
    this.imageArrow = imageArrow;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; a true attachToParent adds the root to
    // parent right after, and throws if parent is null.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is flow_items, image_arrow, image_icon, text_title, view_line; if image_icon and
    // view_line are both absent, id stops at image_icon and only that one appears in the message.
    missingId: {
      id = R.id.flow_items;
      Flow flowItems = ViewBindings.findChildViewById(rootView, id);
      if (flowItems == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only with all five found; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ItemFilterBinding((ConstraintLayout) rootView, flowItems, imageArrow, imageIcon,
          textTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
