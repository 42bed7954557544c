/*
 * Gathers a login layout's email and password inputs, two buttons, seven text views and its
 * scrolling root into one holder. Only bind is offered, so the caller supplies a view already
 * inflated elsewhere. bind walks the required ids in a fixed order, treats the root itself as
 * scroll, and throws on the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import com.google.android.material.button.MaterialButton;

import face.yoga.skincare.common.ui.view.InputView;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialButton buttonGoogle;

  @NonNull
  public final InputView inputViewEmail;

  @NonNull
  public final InputView inputViewPassword;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textContactUs;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textLoginQuestion;

  @NonNull
  public final TextView textSkip;

  @NonNull
  public final TextView textTitle;

  /**
   * Called only from bind once every child was found, so no field of a built instance is null.
   */
  private LoginBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton buttonContinue,
                       @NonNull MaterialButton buttonGoogle, @NonNull InputView inputViewEmail,
                       @NonNull InputView inputViewPassword, @NonNull NestedScrollView scroll,
                       @NonNull TextView textContactUs, @NonNull TextView textDescription,
                       @NonNull TextView textError, @NonNull TextView textLogin,
                       @NonNull TextView textLoginQuestion, @NonNull TextView textSkip,
                       @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonGoogle = buttonGoogle;
    this.inputViewEmail = inputViewEmail;
    this.inputViewPassword = inputViewPassword;
    this.scroll = scroll;
    this.textContactUs = textContactUs;
    this.textDescription = textDescription;
    this.textError = textError;
    this.textLogin = textLogin;
    this.textLoginQuestion = textLoginQuestion;
    this.textSkip = textSkip;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order written; a missing view ends the search at once, so any later views
   * are never searched for.
   */
  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = ViewIdentifiers.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_google;
      MaterialButton buttonGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogle == null) {
        break missingId;
      }

      id = ViewIdentifiers.input_view_email;
      InputView inputViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputViewEmail == null) {
        break missingId;
      }

      id = ViewIdentifiers.input_view_password;
      InputView inputViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputViewPassword == null) {
        break missingId;
      }

      // The root doubles as scroll with no lookup, so id still holds input_view_password here. A
      // root of any other type throws ClassCastException at this cast.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = ViewIdentifiers.text_contact_us;
      TextView textContactUs = ViewBindings.findChildViewById(rootView, id);
      if (textContactUs == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_login;
      TextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_login_question;
      TextView textLoginQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textLoginQuestion == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_skip;
      TextView textSkip = ViewBindings.findChildViewById(rootView, id);
      if (textSkip == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView and scroll end up as the same NestedScrollView reference.
      return new LoginBinding((NestedScrollView) rootView, buttonContinue, buttonGoogle,
          inputViewEmail, inputViewPassword, scroll, textContactUs, textDescription, textError,
          textLogin, textLoginQuestion, textSkip, textTitle);
    }
    // Example: if text_error is missing, the buttons, both inputs, text_contact_us and
    // text_description are found first, then the break leaves id at text_error, which is the name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
