/*
 * Inflates the dialog_link_creator layout and keeps typed references to its LinearLayout root, an
 * EditText and a plain divider View. bind resolves the two children by id, edt_search first, and
 * throws a NullPointerException carrying the resource name of the first one missing. Otherwise
 * every field of the result is non-null.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;

public final class DialogLinkCreatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  /**
   * Typed only as View, so any widget class under id view_divider satisfies the lookup without a
   * narrower cast.
   */
  @NonNull
  public final View viewDivider;

  private DialogLinkCreatorBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_link_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkCreatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the inflated root itself to be
      // a LinearLayout, because findChildViewById searched below it rather than at it.
      return new DialogLinkCreatorBinding((LinearLayout) rootView, edtSearch, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
