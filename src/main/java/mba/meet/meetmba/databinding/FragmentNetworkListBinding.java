/*
 * Binds the fragment_network_list layout, looking up the same ids and view types as the huddle
 * list binding: a DrawerLayout root with a HuddleLayout container, filters and lists navigation
 * views, a RecyclerView, a SwipeRefreshLayout, a loading view, a toolbar and an action button.
 * Both inflate methods hand the inflated root to bind. bind checks each child in a fixed order and
 * throws a NullPointerException carrying the resource name of the first missing id. Only when
 * every lookup succeeds does it call the private constructor, so each field of an instance is
 * non-null.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;
import mba.meet.meetmba.core.presentation.view.loading.LoadingView;
import mba.meet.meetmba.core.presentation.view.toolbar.Toolbar;
import mba.meet.meetmba.screen.huddles.menu.filters.HuddleFiltersNavView;
import mba.meet.meetmba.screen.huddles.menu.lists.HuddleListsNavView;
import mba.meet.meetmba.view.HuddleCircleButton;
import mba.meet.meetmba.view.HuddleLayout;

public final class FragmentNetworkListBinding implements ViewBinding {
  /**
   * getRoot returns this, and bind's cast demands that the outermost element of
   * fragment_network_list be a DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final HuddleCircleButton buttonHuddleActions;

  @NonNull
  public final HuddleLayout containerMain;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final HuddleFiltersNavView navViewFilters;

  @NonNull
  public final HuddleListsNavView navViewLists;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentNetworkListBinding(@NonNull DrawerLayout rootView,
      @NonNull HuddleCircleButton buttonHuddleActions, @NonNull HuddleLayout containerMain,
      @NonNull LoadingView loadingView, @NonNull HuddleFiltersNavView navViewFilters,
      @NonNull HuddleListsNavView navViewLists, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonHuddleActions = buttonHuddleActions;
    this.containerMain = containerMain;
    this.loadingView = loadingView;
    this.navViewFilters = navViewFilters;
    this.navViewLists = navViewLists;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with a null parent and no attachment, so the caller
    // places getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only informs layout parameters; attachment is deferred so the
    // returned view is the root bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_network_list, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkListBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the throw below can read which lookup failed.
    int id;
    missingId: {
      id = R.id.button_huddle_actions;
      HuddleCircleButton buttonHuddleActions = ViewBindings.findChildViewById(rootView, id);
      if (buttonHuddleActions == null) {
        break missingId;
      }

      id = R.id.container_main;
      // Found as a child of the root, unlike in the invite-requests binding where the HuddleLayout
      // is the root itself.
      HuddleLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nav_view_filters;
      HuddleFiltersNavView navViewFilters = ViewBindings.findChildViewById(rootView, id);
      if (navViewFilters == null) {
        break missingId;
      }

      id = R.id.nav_view_lists;
      HuddleListsNavView navViewLists = ViewBindings.findChildViewById(rootView, id);
      if (navViewLists == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentNetworkListBinding((DrawerLayout) rootView, buttonHuddleActions,
          containerMain, loadingView, navViewFilters, navViewLists, rvList, swipeRefreshLayout,
          toolbar);
    }
    // Example: if only toolbar is missing, the seven earlier lookups succeed, id ends as
    // R.id.toolbar, and the message reads Missing required view with ID:
    // mba.meet.meetmba:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
