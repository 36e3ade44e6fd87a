/*
 * Inflates the fragment_edit_profile layout, whose ConstraintLayout root contains a LoadingView, a
 * RecyclerTabLayout2, a Toolbar and a RecyclerView named viewPager. bind finds these four by id in
 * that order and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;
import mba.meet.meetmba.core.presentation.view.loading.LoadingView;
import mba.meet.meetmba.core.presentation.view.tablayout.RecyclerTabLayout2;
import mba.meet.meetmba.core.presentation.view.toolbar.Toolbar;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerTabLayout2 tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A RecyclerView despite its field name. bind assigns the view_pager lookup to this type, so the
   * layout's view under that id must be a RecyclerView or a subclass.
   */
  @NonNull
  public final RecyclerView viewPager;

  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RecyclerTabLayout2 tabLayout,
      @NonNull Toolbar toolbar, @NonNull RecyclerView viewPager) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the ConstraintLayout that bind casts. parent, if
    // given, only supplies layout params until the optional addView that follows.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The break carries the current id out of the block. If tab_layout and view_pager are both
    // absent, the message names tab_layout because it is checked first.
    missingId: {
      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RecyclerTabLayout2 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentEditProfileBinding((ConstraintLayout) rootView, loadingView, tabLayout,
          toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
