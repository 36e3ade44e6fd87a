/*
 * Binds the huddle lists screen by inflating its layout into a caller-supplied container, which
 * becomes the root. bind then locates a loading view, a content list and a logout text under it.
 * Lookups run in a fixed order, and the first missing id aborts binding with a
 * NullPointerException naming that id.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;
import mba.meet.meetmba.core.presentation.view.loading.LoadingView;

public final class ViewHuddleListsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView textLogout;

  private ViewHuddleListsBinding(@NonNull View rootView, @NonNull LoadingView loadingView,
      @NonNull RecyclerView rvContent, @NonNull AppCompatTextView textLogout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rvContent = rvContent;
    this.textLogout = textLogout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHuddleListsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached to it and then reused as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_huddle_lists, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHuddleListsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If only text_logout were missing, both earlier views would be found, the break would leave
    // id on text_logout, and the message would name it.
    missingId: {
      id = R.id.loading_view;
      // The lookup checks only the id; a view of an incompatible type at that id would fail at
      // this assignment with ClassCastException.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.text_logout;
      AppCompatTextView textLogout = ViewBindings.findChildViewById(rootView, id);
      if (textLogout == null) {
        break missingId;
      }

      return new ViewHuddleListsBinding(rootView, loadingView, rvContent, textLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
