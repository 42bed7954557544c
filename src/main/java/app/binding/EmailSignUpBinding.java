/*
 * Gives typed access to a sign-up screen whose root is a ConstraintLayout, exposing its send
 * button, email input, toolbar and four text views as final fields. No inflate method is offered,
 * so the caller inflates or obtains the view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order. It builds the binding only when all seven are found, and otherwise
 * throws a NullPointerException naming the first id that was not found.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import face.yoga.skincare.common.ui.view.InputView;

public final class EmailSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final InputView inputEmail;

  @NonNull
  public final TextView textCreateAccount;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private EmailSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSend, @NonNull InputView inputEmail,
      @NonNull TextView textCreateAccount, @NonNull TextView textError,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.inputEmail = inputEmail;
    this.textCreateAccount = textCreateAccount;
    this.textError = textError;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailSignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; control
    // never falls out of the block normally, because its last statement returns.
    missingId: {
      id = ViewIdentifiers.button_send;
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = ViewIdentifiers.input_email;
      InputView inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_create_account;
      TextView textCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (textCreateAccount == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, even when every child was found.
      return new EmailSignUpBinding((ConstraintLayout) rootView, buttonSend, inputEmail,
          textCreateAccount, textError, textSubtitle, textTitle, toolbar);
    }
    // id still holds the lookup that failed. For example, if button_send is present but
    // input_email is not, the message names input_email, and the remaining five lookups are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
