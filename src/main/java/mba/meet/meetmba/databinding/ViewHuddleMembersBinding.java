/*
 * Binds the huddle members panel, which is inflated into a caller-supplied container that becomes
 * the root. bind locates a search field and its icon, a loading view, a member list, an admin row
 * and a divider. It wraps the admin row in its own ItemHuddleMembersBinding, so that row's
 * contents are reached through the nested binding. Lookups stop at the first missing id and throw
 * with that id's resource name.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;
import mba.meet.meetmba.core.presentation.view.loading.LoadingView;

public final class ViewHuddleMembersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final AppCompatImageView imageSearch;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Unlike the other fields, this is a binding rather than a view, and its root is the view with
   * id view_admin.
   */
  @NonNull
  public final ItemHuddleMembersBinding viewAdmin;

  @NonNull
  public final View viewDivider;

  private ViewHuddleMembersBinding(@NonNull View rootView, @NonNull EditText edtSearch,
      @NonNull AppCompatImageView imageSearch, @NonNull LoadingView loadingView,
      @NonNull RecyclerView rvContent, @NonNull ItemHuddleMembersBinding viewAdmin,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imageSearch = imageSearch;
    this.loadingView = loadingView;
    this.rvContent = rvContent;
    this.viewAdmin = viewAdmin;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHuddleMembersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the inflated views are added to parent and parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_huddle_members, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHuddleMembersBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The order matters: a missing loading_view, for example, leaves id on loading_view and skips
    // rv_content, view_admin and view_divider.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.image_search;
      AppCompatImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.view_admin;
      // Found as plain View because it is only handed to the nested binding rather than stored
      // directly.
      View viewAdmin = ViewBindings.findChildViewById(rootView, id);
      if (viewAdmin == null) {
        break missingId;
      }
      // This call runs before view_divider is searched, so any exception it raises surfaces ahead
      // of a missing divider.
      ItemHuddleMembersBinding binding_viewAdmin = ItemHuddleMembersBinding.bind(viewAdmin);

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The nested binding is stored, not the raw admin view.
      return new ViewHuddleMembersBinding(rootView, edtSearch, imageSearch, loadingView, rvContent,
          binding_viewAdmin, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
