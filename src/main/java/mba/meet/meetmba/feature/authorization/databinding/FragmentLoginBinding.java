/*
 * Connects the login screen layout to typed fields for its sign-in button, three text inputs,
 * loading view, logo and five text views. Both inflate overloads build the layout and funnel into
 * bind, which checks eleven ids in a fixed order and constructs the binding only when every lookup
 * returns a view. A layout lacking any of these ids fails at bind time with a NullPointerException
 * naming that id, instead of failing later at field access. The root must be a ScrollView.
 */
package mba.meet.meetmba.feature.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mba.meet.meetmba.core.presentation.view.button.ButtonView;
import mba.meet.meetmba.core.presentation.view.loading.LoadingView;
import mba.meet.meetmba.core.presentation.view.textinput.TextInputView;
import mba.meet.meetmba.feature.authorization.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonView buttonSignIn;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final TextInputView inputEmail;

  @NonNull
  public final TextInputView inputPassword;

  @NonNull
  public final TextInputView inputSchool;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textForgotPassword;

  @NonNull
  public final AppCompatTextView textNotMemberYet;

  @NonNull
  public final AppCompatTextView textSignUp;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * The constructor is private and only stores the references, so bind is the single place where
   * presence of each view is checked.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull ButtonView buttonSignIn,
      @NonNull AppCompatImageView imageLogo, @NonNull TextInputView inputEmail,
      @NonNull TextInputView inputPassword, @NonNull TextInputView inputSchool,
      @NonNull LoadingView loadingView, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textForgotPassword, @NonNull AppCompatTextView textNotMemberYet,
      @NonNull AppCompatTextView textSignUp, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonSignIn = buttonSignIn;
    this.imageLogo = imageLogo;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.inputSchool = inputSchool;
    this.loadingView = loadingView;
    this.textDescription = textDescription;
    this.textForgotPassword = textForgotPassword;
    this.textNotMemberYet = textNotMemberYet;
    this.textSignUp = textSignUp;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView instance that bind received and cast, not a copy or a looked-up
    // child.
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no layout params from any
    // container until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the layout params.
    // Attachment happens only in the addView branch, so the view never gets a second parent
    // through this method.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Lookups run in declaration order and each null jumps past the return. For example, a layout
    // missing both input_school and text_title reports input_school, because it is checked fifth
    // and text_title is checked last.
    missingId: {
      id = R.id.button_sign_in;
      // Each result is assigned to the declared view type, so a view with a matching id but an
      // incompatible class fails with ClassCastException rather than the missing-view error.
      ButtonView buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.image_logo;
      AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputView inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputView inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_school;
      TextInputView inputSchool = ViewBindings.findChildViewById(rootView, id);
      if (inputSchool == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_forgot_password;
      AppCompatTextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      id = R.id.text_not_member_yet;
      AppCompatTextView textNotMemberYet = ViewBindings.findChildViewById(rootView, id);
      if (textNotMemberYet == null) {
        break missingId;
      }

      id = R.id.text_sign_up;
      AppCompatTextView textSignUp = ViewBindings.findChildViewById(rootView, id);
      if (textSignUp == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups pass, so a wrong root type surfaces only
      // when every child is present.
      return new FragmentLoginBinding((ScrollView) rootView, buttonSignIn, imageLogo, inputEmail,
          inputPassword, inputSchool, loadingView, textDescription, textForgotPassword,
          textNotMemberYet, textSignUp, textTitle);
    }
    // id keeps the value from the lookup that broke out, and getResourceName maps that int to its
    // full package, type and entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
