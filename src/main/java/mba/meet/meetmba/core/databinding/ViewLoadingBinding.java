/*
 * Binds the view_loading layout by inflating it into a caller-supplied parent and binding that
 * parent as the root. The binding holds a background view that is found by id, and getRoot returns
 * the parent itself.
 */
package mba.meet.meetmba.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.core.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewBackground;

  private ViewLoadingBinding(@NonNull View rootView, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views into parent; bind then searches parent for the background child.
    inflater.inflate(R.layout.view_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // With only one required child, the lookup and its null check are done inline instead of in a
    // labeled block.
    int id = R.id.view_background;
    View viewBackground = ViewBindings.findChildViewById(rootView, id);
    if (viewBackground == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewLoadingBinding(rootView, viewBackground);
  }
}
