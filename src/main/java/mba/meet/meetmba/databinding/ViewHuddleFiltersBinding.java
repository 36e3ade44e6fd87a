/*
 * Binds the huddle filters panel by inflating its layout directly into a given container, which
 * then serves as root. bind searches that container for ten named children: a constraint layout,
 * three images, a recycler view, a spacer, three texts and a header background. It fails on the
 * first one absent. Once the binding exists, callers reach each view through its public final
 * field. getRoot returns the container, not a view taken from the layout.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;

public final class ViewHuddleFiltersBinding implements ViewBinding {
  /**
   * Holds the container passed in, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Found by id below the root, so it is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imageClearFilters;

  @NonNull
  public final AppCompatImageView imageList;

  @NonNull
  public final AppCompatImageView imageSmartlist;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Space spaceHeader;

  @NonNull
  public final AppCompatTextView textClearFilters;

  @NonNull
  public final AppCompatTextView textCreateList;

  @NonNull
  public final AppCompatTextView textCreateSmartlist;

  @NonNull
  public final View viewHeaderBackground;

  private ViewHuddleFiltersBinding(@NonNull View rootView, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView imageClearFilters, @NonNull AppCompatImageView imageList,
      @NonNull AppCompatImageView imageSmartlist, @NonNull RecyclerView rvList,
      @NonNull Space spaceHeader, @NonNull AppCompatTextView textClearFilters,
      @NonNull AppCompatTextView textCreateList, @NonNull AppCompatTextView textCreateSmartlist,
      @NonNull View viewHeaderBackground) {
    this.rootView = rootView;
    this.container = container;
    this.imageClearFilters = imageClearFilters;
    this.imageList = imageList;
    this.imageSmartlist = imageSmartlist;
    this.rvList = rvList;
    this.spaceHeader = spaceHeader;
    this.textClearFilters = textClearFilters;
    this.textCreateList = textCreateList;
    this.textCreateSmartlist = textCreateSmartlist;
    this.viewHeaderBackground = viewHeaderBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHuddleFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null because the layout's views are attached to it and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the inflated content to parent, which is why
    // bind is then called on parent itself.
    inflater.inflate(R.layout.view_huddle_filters, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHuddleFiltersBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups follow declaration order, with id updated before each search. A missing rv_list, for
    // instance, leaves id equal to R.id.rv_list and skips the five searches after it.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_clear_filters;
      AppCompatImageView imageClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (imageClearFilters == null) {
        break missingId;
      }

      id = R.id.image_list;
      AppCompatImageView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.image_smartlist;
      AppCompatImageView imageSmartlist = ViewBindings.findChildViewById(rootView, id);
      if (imageSmartlist == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // findChildViewById searches the descendants of rootView's children, so this list may sit
      // inside container rather than directly under the root.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.space_header;
      Space spaceHeader = ViewBindings.findChildViewById(rootView, id);
      if (spaceHeader == null) {
        break missingId;
      }

      id = R.id.text_clear_filters;
      AppCompatTextView textClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (textClearFilters == null) {
        break missingId;
      }

      id = R.id.text_create_list;
      AppCompatTextView textCreateList = ViewBindings.findChildViewById(rootView, id);
      if (textCreateList == null) {
        break missingId;
      }

      id = R.id.text_create_smartlist;
      AppCompatTextView textCreateSmartlist = ViewBindings.findChildViewById(rootView, id);
      if (textCreateSmartlist == null) {
        break missingId;
      }

      id = R.id.view_header_background;
      // Declared as View, so the lookup accepts any view type with this id.
      View viewHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderBackground == null) {
        break missingId;
      }

      return new ViewHuddleFiltersBinding(rootView, container, imageClearFilters, imageList,
          imageSmartlist, rvList, spaceHeader, textClearFilters, textCreateList, textCreateSmartlist,
          viewHeaderBackground);
    }
    // The message carries the resource name of the missing id rather than its bare integer, so the
    // failing view can be identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
