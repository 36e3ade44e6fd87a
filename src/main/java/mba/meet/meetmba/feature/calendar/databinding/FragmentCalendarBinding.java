/*
 * Binds the fragment_calendar layout to typed fields for its loading view, swipe-refresh layout,
 * center text and center progress bar. inflate() creates the layout, optionally attaches it to a
 * parent, then calls bind(). bind() looks up each child by id and returns the binding, or throws
 * naming the first view it cannot find. getRoot() returns the ConstraintLayout at the root of the
 * layout.
 */
package mba.meet.meetmba.feature.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.core.presentation.view.loading.LoadingView;
import mba.meet.meetmba.feature.calendar.R;

public final class FragmentCalendarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LoadingView loadingView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final AppCompatTextView textCenter;

  public final ProgressBar viewLoadingCenter;

  private FragmentCalendarBinding(ConstraintLayout rootView,
      LoadingView loadingView, SwipeRefreshLayout swipeRefreshLayout,
      AppCompatTextView textCenter, ProgressBar viewLoadingCenter) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textCenter = textCenter;
    this.viewLoadingCenter = viewLoadingCenter;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCalendarBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static FragmentCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. The view is
    // then added by hand only when asked. When attachToParent is true, parent must be non-null, or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCalendarBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: the first null lookup breaks out with id still holding that view's id and
    // skips the return. Ids are checked in the order loading_view, swipe_refresh_layout,
    // text_center, view_loading_center, so only the first missing one is reported.
    missingId: {
      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_center;
      AppCompatTextView textCenter = ViewBindings.findChildViewById(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.view_loading_center;
      ProgressBar viewLoadingCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingCenter == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, loadingView,
          swipeRefreshLayout, textCenter, viewLoadingCenter);
    }
    // Reached only after a break. For a layout lacking text_center, id holds R.id.text_center, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
