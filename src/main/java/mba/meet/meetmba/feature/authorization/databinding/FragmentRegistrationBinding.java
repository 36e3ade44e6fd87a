/*
 * Binds the registration layout to typed fields for the sign-up button, five text inputs, a
 * loading view and six text views. The inflate overloads create the view tree from the layout and
 * delegate to bind, which performs thirteen id lookups in sequence and returns a binding only
 * after all succeed. A missing view stops the sequence and raises a NullPointerException carrying
 * that id's resource name. Callers that already hold an inflated ScrollView root may call bind
 * directly and skip inflation.
 */
package mba.meet.meetmba.feature.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.core.presentation.view.button.ButtonView;
import mba.meet.meetmba.core.presentation.view.loading.LoadingView;
import mba.meet.meetmba.core.presentation.view.textinput.TextInputView;
import mba.meet.meetmba.feature.authorization.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonView buttonSignUp;

  @NonNull
  public final TextInputView inputConfirmPassword;

  @NonNull
  public final TextInputView inputEmail;

  @NonNull
  public final TextInputView inputFirstName;

  @NonNull
  public final TextInputView inputLastName;

  @NonNull
  public final TextInputView inputPassword;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatTextView textAgreement;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textEmailHint;

  @NonNull
  public final AppCompatTextView textNotMemberYet;

  @NonNull
  public final AppCompatTextView textSignIn;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private constructor; its thirteen child parameters arrive in the same order bind looks them
   * up, and bind is the only caller.
   */
  private FragmentRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull ButtonView buttonSignUp, @NonNull TextInputView inputConfirmPassword,
      @NonNull TextInputView inputEmail, @NonNull TextInputView inputFirstName,
      @NonNull TextInputView inputLastName, @NonNull TextInputView inputPassword,
      @NonNull LoadingView loadingView, @NonNull AppCompatTextView textAgreement,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textEmailHint,
      @NonNull AppCompatTextView textNotMemberYet, @NonNull AppCompatTextView textSignIn,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonSignUp = buttonSignUp;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputPassword = inputPassword;
    this.loadingView = loadingView;
    this.textAgreement = textAgreement;
    this.textDescription = textDescription;
    this.textEmailHint = textEmailHint;
    this.textNotMemberYet = textNotMemberYet;
    this.textSignIn = textSignIn;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root that bind cast, which is the view a fragment or container should
    // display.
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload fixes the parent to null and attachToParent to false, leaving the root
    // unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create suitable layout params. Attaching is
    // left to the explicit addView branch, so inflating never adds the root twice.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Checks run top to bottom and the first null leaves the block. With thirteen lookups, if only
    // text_title is absent, the twelve earlier lookups succeed and the message names text_title.
    // If input_email and text_agreement are both absent, only input_email is reported, because it
    // is checked third.
    missingId: {
      id = R.id.button_sign_up;
      // The found view is assigned to the declared type, so an id that exists on a view of an
      // incompatible class throws ClassCastException, not the missing-view exception.
      ButtonView buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.input_confirm_password;
      TextInputView inputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputView inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_first_name;
      TextInputView inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.input_last_name;
      TextInputView inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputView inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.text_agreement;
      AppCompatTextView textAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textAgreement == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_email_hint;
      AppCompatTextView textEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (textEmailHint == null) {
        break missingId;
      }

      id = R.id.text_not_member_yet;
      AppCompatTextView textNotMemberYet = ViewBindings.findChildViewById(rootView, id);
      if (textNotMemberYet == null) {
        break missingId;
      }

      id = R.id.text_sign_in;
      AppCompatTextView textSignIn = ViewBindings.findChildViewById(rootView, id);
      if (textSignIn == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view. The cast to ScrollView happens last and
      // throws ClassCastException if the root is another type.
      return new FragmentRegistrationBinding((ScrollView) rootView, buttonSignUp,
          inputConfirmPassword, inputEmail, inputFirstName, inputLastName, inputPassword,
          loadingView, textAgreement, textDescription, textEmailHint, textNotMemberYet, textSignIn,
          textTitle);
    }
    // Execution gets here only via break, so id holds the failed lookup and is turned into a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, for example the name ending
    // in text_email_hint when that view is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
