/*
 * Gives typed access to the views of the fragment_huddle_invite_requests layout, whose outermost
 * element is a HuddleLayout. Both inflate methods end in bind. bind resolves the action button,
 * loading view, list, refresh layout and toolbar by id in order, and throws naming the first id it
 * cannot find. Unlike the other children, containerMain is not looked up: it is the root view
 * itself, so containerMain and getRoot return the same object.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;
import mba.meet.meetmba.core.presentation.view.loading.LoadingView;
import mba.meet.meetmba.core.presentation.view.toolbar.Toolbar;
import mba.meet.meetmba.view.HuddleCircleButton;
import mba.meet.meetmba.view.HuddleLayout;

public final class FragmentHuddleInviteRequestsBinding implements ViewBinding {
  /**
   * Written with its full name but the same HuddleLayout class imported above, and the same
   * instance as containerMain.
   */
  @NonNull
  private final mba.meet.meetmba.view.HuddleLayout rootView;

  @NonNull
  public final HuddleCircleButton buttonHuddleActions;

  @NonNull
  public final HuddleLayout containerMain;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentHuddleInviteRequestsBinding(@NonNull mba.meet.meetmba.view.HuddleLayout rootView,
      @NonNull HuddleCircleButton buttonHuddleActions, @NonNull HuddleLayout containerMain,
      @NonNull LoadingView loadingView, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonHuddleActions = buttonHuddleActions;
    this.containerMain = containerMain;
    this.loadingView = loadingView;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public mba.meet.meetmba.view.HuddleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHuddleInviteRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuddleInviteRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the new root that bind needs; attaching
    // happens below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_huddle_invite_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuddleInviteRequestsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.button_huddle_actions;
      HuddleCircleButton buttonHuddleActions = ViewBindings.findChildViewById(rootView, id);
      if (buttonHuddleActions == null) {
        break missingId;
      }

      // Cast instead of a lookup, because findChildViewById searches only beneath rootView and
      // could never match the root itself; a root of another type throws ClassCastException here
      // before the remaining lookups run.
      mba.meet.meetmba.view.HuddleLayout containerMain = (mba.meet.meetmba.view.HuddleLayout) rootView;

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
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

      return new FragmentHuddleInviteRequestsBinding((mba.meet.meetmba.view.HuddleLayout) rootView,
          buttonHuddleActions, containerMain, loadingView, rvList, swipeRefreshLayout, toolbar);
    }
    // Reached only through a break; the message carries the full resource name of the missing id,
    // for example mba.meet.meetmba:id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
