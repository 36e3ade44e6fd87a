/*
 * Binds the fragment_huddle_list layout: a DrawerLayout root holding a HuddleLayout container, a
 * HuddleFiltersNavView, a HuddleListsNavView, a RecyclerView, a SwipeRefreshLayout, a loading
 * view, a toolbar and an action button. The inflate methods inflate the layout and pass its root
 * to bind, and bind can also be called on a view inflated elsewhere. bind resolves all eight
 * children by id in a fixed order. The first one it cannot find stops the process with a
 * NullPointerException naming that id. Otherwise it builds an instance whose fields are all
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

public final class FragmentHuddleListBinding implements ViewBinding {
  /**
   * The root cast in bind requires the layout's outermost element to be a DrawerLayout; getRoot
   * returns this object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final HuddleCircleButton buttonHuddleActions;

  /**
   * Unlike the invite-requests binding, here the HuddleLayout is a child found by the
   * container_main id, separate from the root.
   */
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

  private FragmentHuddleListBinding(@NonNull DrawerLayout rootView,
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
  public static FragmentHuddleListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuddleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so LayoutInflater returns the new root rather than parent;
    // attachToParent with a null parent then fails in addView.
    View root = inflater.inflate(R.layout.fragment_huddle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuddleListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id pointing at the missing view; a
    // missing nav_view_filters, for instance, is the one reported even if rv_list and toolbar are
    // also absent, because it is checked first.
    missingId: {
      id = R.id.button_huddle_actions;
      HuddleCircleButton buttonHuddleActions = ViewBindings.findChildViewById(rootView, id);
      if (buttonHuddleActions == null) {
        break missingId;
      }

      id = R.id.container_main;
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

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a DrawerLayout.
      return new FragmentHuddleListBinding((DrawerLayout) rootView, buttonHuddleActions,
          containerMain, loadingView, navViewFilters, navViewLists, rvList, swipeRefreshLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
