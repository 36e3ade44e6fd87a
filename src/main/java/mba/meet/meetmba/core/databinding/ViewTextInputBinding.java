/*
 * Binds the view_text_input layout by inflating it into a caller-supplied parent and binding that
 * parent as the root. bind looks up the edit text, the text input layout and the underline view by
 * id, in that order. The first that is absent causes a NullPointerException that names its id, and
 * a binding is returned only when all three are found.
 */
package mba.meet.meetmba.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mba.meet.meetmba.core.R;
import mba.meet.meetmba.core.presentation.view.textinput.TextInputEditText;

public final class ViewTextInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final View viewInputLine;

  private ViewTextInputBinding(@NonNull View rootView,
      @NonNull TextInputEditText inputEditText, @NonNull TextInputLayout inputLayout,
      @NonNull View viewInputLine) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.viewInputLine = viewInputLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added into it and it becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The result of inflate is ignored because bind is passed parent directly.
    inflater.inflate(R.layout.view_text_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTextInputBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // Each null lookup breaks to the error path after this block, with id set to the child that
    // was missing.
    missingId: {
      id = R.id.input_edit_text;
      // The field type is the project's own TextInputEditText, not the Material class of the same
      // name, so a view of another class under this id throws ClassCastException.
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.view_input_line;
      View viewInputLine = ViewBindings.findChildViewById(rootView, id);
      if (viewInputLine == null) {
        break missingId;
      }

      // rootView keeps the caller's parent uncast, so getRoot returns exactly the view group that
      // was passed to inflate.
      return new ViewTextInputBinding(rootView, inputEditText, inputLayout, viewInputLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
