/*
 * Gives typed access to the reaction details layout under a FrameLayout root: a search EditText
 * with a clear-input image, a CustomTabLayout, a ViewPager2 and the ConstraintLayout that holds
 * the content. Both inflate overloads route through bind, which resolves the five views by id in a
 * fixed order. It either returns a holder with all of them or throws naming the first one absent.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import mba.meet.meetmba.R;
import mba.meet.meetmba.screen.chat.reactions.CustomTabLayout;

public final class FragmentReactionDetailsBinding implements ViewBinding {
  /**
   * The FrameLayout root is distinct from containerContent, which is a child found by id, not the
   * root itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final AppCompatImageView imageClearInput;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentReactionDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout containerContent, @NonNull EditText edtSearch,
      @NonNull AppCompatImageView imageClearInput, @NonNull CustomTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.edtSearch = edtSearch;
    this.imageClearInput = imageClearInput;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; parent still supplies layout params,
    // and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReactionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks go container_content, edt_search, image_clear_input, tab_layout, view_pager; when,
    // say, both tab_layout and view_pager are missing, id stops at tab_layout and the message
    // names only that one.
    missingId: {
      id = R.id.container_content;
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.image_clear_input;
      AppCompatImageView imageClearInput = ViewBindings.findChildViewById(rootView, id);
      if (imageClearInput == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentReactionDetailsBinding((FrameLayout) rootView, containerContent, edtSearch,
          imageClearInput, tabLayout, viewPager);
    }
    // Resolves the failed id to its full resource name, ending in id/ and the entry, e.g.
    // id/edt_search, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
