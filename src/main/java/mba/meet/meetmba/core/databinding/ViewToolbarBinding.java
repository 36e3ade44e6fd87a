/*
 * Binds the toolbar layout's child views to typed final fields, so callers reach them without
 * repeated lookups. inflate adds the layout's views to an existing parent and then passes that
 * parent to bind. bind looks up sixteen children by ID in a fixed order and builds the binding
 * only when every one is found. The first missing ID ends the search and is reported by its
 * resource name in a NullPointerException, so a layout edit that drops or renames one of these
 * views fails at bind time rather than later at use.
 */
package mba.meet.meetmba.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import mba.meet.meetmba.core.R;

public final class ViewToolbarBinding implements ViewBinding {
  /**
   * This is the view passed to bind. After inflate it is the caller's parent rather than a view
   * created here, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final AppCompatImageView imageClearInput;

  @NonNull
  public final AppCompatImageView imageLeftInner;

  @NonNull
  public final AppCompatImageView imageLeftInside;

  @NonNull
  public final AppCompatImageView imageLeftOutside;

  @NonNull
  public final AppCompatImageView imageRightInner;

  @NonNull
  public final AppCompatImageView imageRightInside;

  @NonNull
  public final AppCompatImageView imageRightOutside;

  @NonNull
  public final AppCompatImageView imageTitle;

  @NonNull
  public final AppCompatTextView textCenter;

  @NonNull
  public final AppCompatTextView textLeftInsideCount;

  @NonNull
  public final AppCompatTextView textLeftOuterCount;

  @NonNull
  public final AppCompatTextView textRightOuterCount;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ProgressBar viewLoading;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ViewToolbarBinding(@NonNull View rootView, @NonNull EditText edtSearch,
      @NonNull AppCompatImageView imageClearInput, @NonNull AppCompatImageView imageLeftInner,
      @NonNull AppCompatImageView imageLeftInside, @NonNull AppCompatImageView imageLeftOutside,
      @NonNull AppCompatImageView imageRightInner, @NonNull AppCompatImageView imageRightInside,
      @NonNull AppCompatImageView imageRightOutside, @NonNull AppCompatImageView imageTitle,
      @NonNull AppCompatTextView textCenter, @NonNull AppCompatTextView textLeftInsideCount,
      @NonNull AppCompatTextView textLeftOuterCount, @NonNull AppCompatTextView textRightOuterCount,
      @NonNull AppCompatTextView textTitle, @NonNull View viewDivider,
      @NonNull ProgressBar viewLoading) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imageClearInput = imageClearInput;
    this.imageLeftInner = imageLeftInner;
    this.imageLeftInside = imageLeftInside;
    this.imageLeftOutside = imageLeftOutside;
    this.imageRightInner = imageRightInner;
    this.imageRightInside = imageRightInside;
    this.imageRightOutside = imageRightOutside;
    this.imageTitle = imageTitle;
    this.textCenter = textCenter;
    this.textLeftInsideCount = textLeftInsideCount;
    this.textLeftOuterCount = textLeftOuterCount;
    this.textRightOuterCount = textRightOuterCount;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because LayoutInflater.inflate with a null parent returns a detached view,
    // and this method ignores that return value; a real parent is needed so bind has a container
    // to search.
    Objects.requireNonNull(parent, "parent");
    // The two-argument form attaches the inflated views to parent, which is why the result is
    // dropped and bind searches parent instead.
    inflater.inflate(R.layout.view_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the code below the block knows
    // which view was missing.
    int id;
    // Every failed lookup breaks out of this labeled block; success returns from inside it, so the
    // code after the block runs only on a miss.
    missingId: {
      id = R.id.edt_search;
      // The result is null when no view with this ID is found under rootView. The checks run in
      // field order, so if both edt_search and view_loading were absent, only edt_search would be
      // reported.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.image_clear_input;
      AppCompatImageView imageClearInput = ViewBindings.findChildViewById(rootView, id);
      if (imageClearInput == null) {
        break missingId;
      }

      id = R.id.image_left_inner;
      AppCompatImageView imageLeftInner = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftInner == null) {
        break missingId;
      }

      id = R.id.image_left_inside;
      AppCompatImageView imageLeftInside = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftInside == null) {
        break missingId;
      }

      id = R.id.image_left_outside;
      AppCompatImageView imageLeftOutside = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftOutside == null) {
        break missingId;
      }

      id = R.id.image_right_inner;
      AppCompatImageView imageRightInner = ViewBindings.findChildViewById(rootView, id);
      if (imageRightInner == null) {
        break missingId;
      }

      id = R.id.image_right_inside;
      AppCompatImageView imageRightInside = ViewBindings.findChildViewById(rootView, id);
      if (imageRightInside == null) {
        break missingId;
      }

      id = R.id.image_right_outside;
      AppCompatImageView imageRightOutside = ViewBindings.findChildViewById(rootView, id);
      if (imageRightOutside == null) {
        break missingId;
      }

      id = R.id.image_title;
      AppCompatImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.text_center;
      AppCompatTextView textCenter = ViewBindings.findChildViewById(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.text_left_inside_count;
      AppCompatTextView textLeftInsideCount = ViewBindings.findChildViewById(rootView, id);
      if (textLeftInsideCount == null) {
        break missingId;
      }

      id = R.id.text_left_outer_count;
      AppCompatTextView textLeftOuterCount = ViewBindings.findChildViewById(rootView, id);
      if (textLeftOuterCount == null) {
        break missingId;
      }

      id = R.id.text_right_outer_count;
      AppCompatTextView textRightOuterCount = ViewBindings.findChildViewById(rootView, id);
      if (textRightOuterCount == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_loading;
      ProgressBar viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new ViewToolbarBinding(rootView, edtSearch, imageClearInput, imageLeftInner,
          imageLeftInside, imageLeftOutside, imageRightInner, imageRightInside, imageRightOutside,
          imageTitle, textCenter, textLeftInsideCount, textLeftOuterCount, textRightOuterCount,
          textTitle, viewDivider, viewLoading);
    }
    // getResourceName turns the numeric ID into its package:type/name form; for example, a missing
    // R.id.text_title gives a name ending in id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
