/*
 * Binds an account settings view tree and exposes its nine required child views as typed fields.
 * bind looks up each child by resource id in a fixed order. It stops at the first one that is
 * absent and throws with that id's resource name. Otherwise it hands the found views and the cast
 * root to the private constructor, and callers then read the fields and getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.resources5.ViewIdentifiers;

import face.yoga.skincare.common.ui.view.InputView;

public final class AccountSettingsBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton deleteAccountButton;

  @NonNull
  public final MaterialButton logoutButton;

  @NonNull
  public final InputView ageInput;

  @NonNull
  public final InputView emailInput;

  @NonNull
  public final InputView nameInput;

  @NonNull
  public final InputView passwordInput;

  @NonNull
  public final TextView changePasswordText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so every instance comes from bind after all nine lookups have succeeded; it only
   * stores references and checks nothing itself.
   */
  private AccountSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton deleteAccountButton, @NonNull MaterialButton logoutButton,
      @NonNull InputView ageInput, @NonNull InputView emailInput, @NonNull InputView nameInput,
      @NonNull InputView passwordInput, @NonNull TextView changePasswordText,
      @NonNull TextView saveText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.deleteAccountButton = deleteAccountButton;
    this.logoutButton = logoutButton;
    this.ageInput = ageInput;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.passwordInput = passwordInput;
    this.changePasswordText = changePasswordText;
    this.saveText = saveText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException when any of the nine ids is absent below rootView, and
   * ClassCastException when all are found but rootView is not a ConstraintLayout.
   */
  @NonNull
  public static AccountSettingsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Each break leaves this labeled block and falls through to the throw below; the only normal
    // exit is the return at its end.
    missingId: {
      // Lookups run in this order and only the first missing view is reported: if both the logout
      // button and the toolbar are absent, id still equals ViewIdentifiers.button_logout when the
      // block is left.
      id = ViewIdentifiers.button_delete_account;
      MaterialButton deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_logout;
      MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.input_age;
      InputView ageInput = ViewBindings.findChildViewById(rootView, id);
      if (ageInput == null) {
        break missingId;
      }

      id = ViewIdentifiers.input_email;
      InputView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ViewIdentifiers.input_name;
      InputView nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = ViewIdentifiers.input_password;
      InputView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_change_password;
      TextView changePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has passed.
      return new AccountSettingsBinding((ConstraintLayout) rootView, deleteAccountButton,
          logoutButton, ageInput, emailInput, nameInput, passwordInput, changePasswordText, saveText,
          toolbar);
    }
    // Turns the numeric id into its resource name, so the message names the missing view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
