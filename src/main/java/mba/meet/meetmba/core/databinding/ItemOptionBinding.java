/*
 * Binds the item_option layout: a FrameLayout root holding a text view and a top divider. inflate
 * builds the tree and passes the root to bind. bind finds both children by id, and the first that
 * is missing ends binding with a NullPointerException that names its id.
 */
package mba.meet.meetmba.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.core.R;

public final class ItemOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final View viewDividerTop;

  private ItemOptionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView textContent, @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.textContent = textContent;
    this.viewDividerTop = viewDividerTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item root comes back detached; a RecyclerView adapter can pass
    // its parent only for layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // A missing child breaks out of this block to the error path, with id still holding that
    // child's resource id.
    missingId: {
      id = R.id.text_content;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.view_divider_top;
      // The divider is typed as a plain View, so a view of any class with this id is accepted.
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the item root is not a FrameLayout.
      return new ItemOptionBinding((FrameLayout) rootView, textContent, viewDividerTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
