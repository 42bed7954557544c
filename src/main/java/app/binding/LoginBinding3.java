/*
 * Gives typed access to the seventeen views of a login screen: a barrier, four buttons, three
 * groups, a face image, email and password input views, five text views and a toolbar. There is no
 * inflate method, so the caller must pass in a root it has already inflated. bind looks up each
 * child by id in a fixed order and keeps the id being searched in one local. It either builds the
 * binding from all seventeen references or throws with the name of the first missing id. Fields
 * are final and set only through the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import face.yoga.skincare.common.ui.view.InputView;
import app.resources5.ViewIdentifiers;

public final class LoginBinding3 implements ViewBinding {
  /**
   * Root of the tree. bind casts the given view to ConstraintLayout only after every lookup
   * succeeds, so a root of another type fails with ClassCastException even when all children
   * exist.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that lives in the view tree, so it is found like any
   * other child, and its absence fails bind as well.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton continueEmailButton;

  @NonNull
  public final MaterialButton continueGoogleButton;

  @NonNull
  public final MaterialButton emailButton;

  @NonNull
  public final MaterialButton googleButton;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references, so
   * each of these three fields can show or hide a whole set of login controls at once.
   */
  @NonNull
  public final Group groupAllOptions;

  @NonNull
  public final Group groupEmailLogin;

  @NonNull
  public final Group groupGoogleLogin;

  @NonNull
  public final ImageView imageFace;

  @NonNull
  public final InputView inputEmail;

  @NonNull
  public final InputView inputPassword;

  @NonNull
  public final TextView textContactUs;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextView textSkip;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so a binding exists only after bind has found every view. Arguments arrive in the
   * same order in which bind looks them up.
   */
  private LoginBinding3(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialButton continueEmailButton, @NonNull MaterialButton continueGoogleButton,
      @NonNull MaterialButton emailButton, @NonNull MaterialButton googleButton,
      @NonNull Group groupAllOptions, @NonNull Group groupEmailLogin,
      @NonNull Group groupGoogleLogin, @NonNull ImageView imageFace, @NonNull InputView inputEmail,
      @NonNull InputView inputPassword, @NonNull TextView textContactUs,
      @NonNull TextView textForgotPassword, @NonNull TextView textSkip,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.continueEmailButton = continueEmailButton;
    this.continueGoogleButton = continueGoogleButton;
    this.emailButton = emailButton;
    this.googleButton = googleButton;
    this.groupAllOptions = groupAllOptions;
    this.groupEmailLogin = groupEmailLogin;
    this.groupGoogleLogin = groupGoogleLogin;
    this.imageFace = imageFace;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.textContactUs = textContactUs;
    this.textForgotPassword = textForgotPassword;
    this.textSkip = textSkip;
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
  public static LoginBinding3 bind(@NonNull View rootView) {
    // Holds the id currently being searched for, so when the labeled block is left early it still
    // names the view that was not found.
    int id;
    // Any failed lookup breaks out of this block. The return inside is reached only when all
    // seventeen lookups produced a view.
    missingId: {
      // Lookups run in field order. The first failure decides which name the error reports, even
      // if views further down are missing too.
      id = ViewIdentifiers.barrier_login_button;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_continue_email;
      MaterialButton continueEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (continueEmailButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_continue_google;
      MaterialButton continueGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (continueGoogleButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_email;
      MaterialButton emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_google;
      MaterialButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.group_all_options;
      Group groupAllOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupAllOptions == null) {
        break missingId;
      }

      id = ViewIdentifiers.group_email_login;
      Group groupEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupEmailLogin == null) {
        break missingId;
      }

      id = ViewIdentifiers.group_google_login;
      Group groupGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupGoogleLogin == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_face;
      ImageView imageFace = ViewBindings.findChildViewById(rootView, id);
      if (imageFace == null) {
        break missingId;
      }

      id = ViewIdentifiers.input_email;
      InputView inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = ViewIdentifiers.input_password;
      InputView inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_contact_us;
      TextView textContactUs = ViewBindings.findChildViewById(rootView, id);
      if (textContactUs == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_forgot_password;
      TextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_skip;
      TextView textSkip = ViewBindings.findChildViewById(rootView, id);
      if (textSkip == null) {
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

      // All references are non-null here, which is what the @NonNull fields require.
      return new LoginBinding3((ConstraintLayout) rootView, barrier, continueEmailButton,
          continueGoogleButton, emailButton, googleButton, groupAllOptions, groupEmailLogin,
          groupGoogleLogin, imageFace, inputEmail, inputPassword, textContactUs, textForgotPassword,
          textSkip, textSubtitle, textTitle, toolbar);
    }
    // Converts the id to its resource name for the message. For example, if only the toolbar is
    // absent, the sixteen earlier lookups succeed, id still holds toolbar's id when the block
    // exits, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException rather than a resource exception, so code that
    // wants to catch them must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
