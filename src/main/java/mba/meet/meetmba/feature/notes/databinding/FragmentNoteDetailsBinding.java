/*
 * Binds the note details layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_note_details and hands its root to bind. bind looks up each required child by
 * ID and builds the holder. If any child is absent, bind throws a NullPointerException naming that
 * resource, so a layout without one of these IDs fails when it is inflated rather than later when
 * a field is used.
 */
package mba.meet.meetmba.feature.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.core.presentation.view.loading.LoadingView;
import mba.meet.meetmba.core.presentation.view.textinput.TextInputView;
import mba.meet.meetmba.core.presentation.view.toolbar.Toolbar;
import mba.meet.meetmba.feature.notes.R;

/**
 * Holds the views of R.layout.fragment_note_details. Each field is set once in bind and is never
 * null after bind returns.
 */
public final class FragmentNoteDetailsBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which the ViewBinding contract
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerInputs;

  @NonNull
  public final TextInputView inputBody;

  @NonNull
  public final TextInputView inputTitle;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentNoteDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerInputs, @NonNull TextInputView inputBody,
      @NonNull TextInputView inputTitle, @NonNull LoadingView loadingView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerInputs = containerInputs;
    this.inputBody = inputBody;
    this.inputTitle = inputTitle;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the layout params written on the XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params.
    // Attaching is done separately just below. When attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.fragment_note_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteDetailsBinding bind(@NonNull View rootView) {
    // Views are checked in field order, and only the first missing one is reported.
    int id;
    // The labelled block sends every failed lookup straight to the error path, with id still
    // holding the ID that failed. Only a run through all five lookups returns a binding.
    missingId: {
      id = R.id.container_inputs;
      ConstraintLayout containerInputs = ViewBindings.findChildViewById(rootView, id);
      if (containerInputs == null) {
        break missingId;
      }

      id = R.id.input_body;
      TextInputView inputBody = ViewBindings.findChildViewById(rootView, id);
      if (inputBody == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException after every child was found.
      return new FragmentNoteDetailsBinding((ConstraintLayout) rootView, containerInputs,
          inputBody, inputTitle, loadingView, toolbar);
    }
    // For example, if container_inputs exists but input_body does not, id was last set to
    // R.id.input_body, so the message names input_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
