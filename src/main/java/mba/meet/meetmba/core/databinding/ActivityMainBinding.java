/*
 * Binds the activity_main layout to typed fields. inflate builds the view tree, then bind finds
 * each required child by resource id and passes them all to the private constructor. The layout
 * root must be a CoordinatorLayout, and it fills both rootView and flMainContainer, so those two
 * fields hold the same view. If any lookup returns null, binding stops with a NullPointerException
 * that names that id, so a binding with some fields unset is never returned.
 */
package mba.meet.meetmba.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import mba.meet.meetmba.core.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bnwNavigation;

  @NonNull
  public final DrawerLayout dlDashboardDrawer;

  @NonNull
  public final FragmentContainerView fcvNavHostContainer;

  @NonNull
  public final FragmentContainerView fcvNavHostContainerFullscreen;

  @NonNull
  public final CoordinatorLayout flMainContainer;

  @NonNull
  public final LinearLayout llDashboardContainer;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bnwNavigation, @NonNull DrawerLayout dlDashboardDrawer,
      @NonNull FragmentContainerView fcvNavHostContainer,
      @NonNull FragmentContainerView fcvNavHostContainerFullscreen,
      @NonNull CoordinatorLayout flMainContainer, @NonNull LinearLayout llDashboardContainer) {
    this.rootView = rootView;
    this.bnwNavigation = bnwNavigation;
    this.dlDashboardDrawer = dlDashboardDrawer;
    this.fcvNavHostContainer = fcvNavHostContainer;
    this.fcvNavHostContainerFullscreen = fcvNavHostContainerFullscreen;
    this.flMainContainer = flMainContainer;
    this.llDashboardContainer = llDashboardContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root is inflated without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, and a given
    // parent is used only to supply layout params. Attaching is done separately so that bind
    // receives that root. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after the block and skips
    // construction, while success returns from inside the block. The lookup order decides which id
    // is reported when several are absent; for example, if both bnw_navigation and
    // ll_dashboard_container are missing, only bnw_navigation is named.
    missingId: {
      id = R.id.bnw_navigation;
      BottomNavigationView bnwNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bnwNavigation == null) {
        break missingId;
      }

      id = R.id.dl_dashboard_drawer;
      DrawerLayout dlDashboardDrawer = ViewBindings.findChildViewById(rootView, id);
      if (dlDashboardDrawer == null) {
        break missingId;
      }

      id = R.id.fcv_nav_host_container;
      FragmentContainerView fcvNavHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcvNavHostContainer == null) {
        break missingId;
      }

      id = R.id.fcv_nav_host_container_fullscreen;
      FragmentContainerView fcvNavHostContainerFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fcvNavHostContainerFullscreen == null) {
        break missingId;
      }

      // The root view itself serves as the main container. This cast, and the one below, throw
      // ClassCastException if the layout root is not a CoordinatorLayout.
      CoordinatorLayout flMainContainer = (CoordinatorLayout) rootView;

      id = R.id.ll_dashboard_container;
      LinearLayout llDashboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, bnwNavigation, dlDashboardDrawer,
          fcvNavHostContainer, fcvNavHostContainerFullscreen, flMainContainer, llDashboardContainer);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
