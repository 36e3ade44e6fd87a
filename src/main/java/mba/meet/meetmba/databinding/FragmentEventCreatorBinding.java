/*
 * Turns the fragment_event_creator layout into a typed holder of its views, so screen code reaches
 * each input, icon and label through a field instead of repeated id lookups. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated view straight to bind. bind looks up every required child by id in a fixed
 * order. At the first id it cannot find, it stops and throws with that id's resource name. Only a
 * fully resolved set of views reaches the private constructor, so every public field is non-null
 * once an instance exists.
 */
package mba.meet.meetmba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.R;
import mba.meet.meetmba.core.presentation.view.loading.LoadingView;
import mba.meet.meetmba.core.presentation.view.textinput.TextInputView;
import mba.meet.meetmba.core.presentation.view.toolbar.Toolbar;

public final class FragmentEventCreatorBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the given view to LinearLayout, so the layout's outermost
   * element must be one, and getRoot hands this same object back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, set once in the constructor from a successful lookup in bind
   * and never reassigned.
   */
  @NonNull
  public final ConstraintLayout containerInputs;

  @NonNull
  public final AppCompatImageView imageClear;

  @NonNull
  public final AppCompatImageView imageClearEndTime;

  @NonNull
  public final AppCompatImageView imageClearStartTime;

  @NonNull
  public final AppCompatImageView imageSave;

  @NonNull
  public final AppCompatImageView imageVideoLink;

  @NonNull
  public final TextInputView inputDescription;

  @NonNull
  public final TextInputView inputEndDate;

  @NonNull
  public final TextInputView inputEndTime;

  @NonNull
  public final TextInputView inputLocation;

  @NonNull
  public final TextInputView inputStartDate;

  @NonNull
  public final TextInputView inputStartTime;

  @NonNull
  public final TextInputView inputTitle;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView textClear;

  @NonNull
  public final TextView textSave;

  @NonNull
  public final TextView textVideoLink;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to obtain an instance is through bind, which passes in views it has
   * already checked for null.
   */
  private FragmentEventCreatorBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerInputs, @NonNull AppCompatImageView imageClear,
      @NonNull AppCompatImageView imageClearEndTime,
      @NonNull AppCompatImageView imageClearStartTime, @NonNull AppCompatImageView imageSave,
      @NonNull AppCompatImageView imageVideoLink, @NonNull TextInputView inputDescription,
      @NonNull TextInputView inputEndDate, @NonNull TextInputView inputEndTime,
      @NonNull TextInputView inputLocation, @NonNull TextInputView inputStartDate,
      @NonNull TextInputView inputStartTime, @NonNull TextInputView inputTitle,
      @NonNull LoadingView loadingView, @NonNull TextView textClear, @NonNull TextView textSave,
      @NonNull TextView textVideoLink, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerInputs = containerInputs;
    this.imageClear = imageClear;
    this.imageClearEndTime = imageClearEndTime;
    this.imageClearStartTime = imageClearStartTime;
    this.imageSave = imageSave;
    this.imageVideoLink = imageVideoLink;
    this.inputDescription = inputDescription;
    this.inputEndDate = inputEndDate;
    this.inputEndTime = inputEndTime;
    this.inputLocation = inputLocation;
    this.inputStartDate = inputStartDate;
    this.inputStartTime = inputStartTime;
    this.inputTitle = inputTitle;
    this.loadingView = loadingView;
    this.textClear = textClear;
    this.textSave = textSave;
    this.textVideoLink = textVideoLink;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container and the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater would return the parent
    // instead of the new root, and bind needs the new root; a given parent still supplies layout
    // parameters for it.
    View root = inflater.inflate(R.layout.fragment_event_creator, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventCreatorBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the error message below reports.
    int id;
    // Each lookup breaks out of this block on null; the only way to leave it without a break is
    // the return at its end, so reaching the code after it means a view was missing.
    missingId: {
      id = R.id.container_inputs;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when none carries the id.
      ConstraintLayout containerInputs = ViewBindings.findChildViewById(rootView, id);
      if (containerInputs == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported: if both image_save and toolbar are absent, the message names image_save.
      id = R.id.image_clear;
      AppCompatImageView imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.image_clear_end_time;
      AppCompatImageView imageClearEndTime = ViewBindings.findChildViewById(rootView, id);
      if (imageClearEndTime == null) {
        break missingId;
      }

      id = R.id.image_clear_start_time;
      AppCompatImageView imageClearStartTime = ViewBindings.findChildViewById(rootView, id);
      if (imageClearStartTime == null) {
        break missingId;
      }

      id = R.id.image_save;
      AppCompatImageView imageSave = ViewBindings.findChildViewById(rootView, id);
      if (imageSave == null) {
        break missingId;
      }

      id = R.id.image_video_link;
      AppCompatImageView imageVideoLink = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoLink == null) {
        break missingId;
      }

      id = R.id.input_description;
      TextInputView inputDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputDescription == null) {
        break missingId;
      }

      id = R.id.input_end_date;
      TextInputView inputEndDate = ViewBindings.findChildViewById(rootView, id);
      if (inputEndDate == null) {
        break missingId;
      }

      id = R.id.input_end_time;
      TextInputView inputEndTime = ViewBindings.findChildViewById(rootView, id);
      if (inputEndTime == null) {
        break missingId;
      }

      id = R.id.input_location;
      TextInputView inputLocation = ViewBindings.findChildViewById(rootView, id);
      if (inputLocation == null) {
        break missingId;
      }

      id = R.id.input_start_date;
      TextInputView inputStartDate = ViewBindings.findChildViewById(rootView, id);
      if (inputStartDate == null) {
        break missingId;
      }

      id = R.id.input_start_time;
      TextInputView inputStartTime = ViewBindings.findChildViewById(rootView, id);
      if (inputStartTime == null) {
        break missingId;
      }

      id = R.id.input_title;
      TextInputView inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.text_clear;
      TextView textClear = ViewBindings.findChildViewById(rootView, id);
      if (textClear == null) {
        break missingId;
      }

      id = R.id.text_save;
      TextView textSave = ViewBindings.findChildViewById(rootView, id);
      if (textSave == null) {
        break missingId;
      }

      id = R.id.text_video_link;
      TextView textVideoLink = ViewBindings.findChildViewById(rootView, id);
      if (textVideoLink == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The raw cast fails with ClassCastException if the layout's outermost element is not a
      // LinearLayout, even when every child was found.
      return new FragmentEventCreatorBinding((LinearLayout) rootView, containerInputs, imageClear,
          imageClearEndTime, imageClearStartTime, imageSave, imageVideoLink, inputDescription,
          inputEndDate, inputEndTime, inputLocation, inputStartDate, inputStartTime, inputTitle,
          loadingView, textClear, textSave, textVideoLink, toolbar);
    }
    // getResourceName yields the full package:type/entry form, for example
    // mba.meet.meetmba:id/toolbar when the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
