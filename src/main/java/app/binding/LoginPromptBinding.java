/*
 * Holds the login prompt's continue button, image and four text views, all found below a given
 * root. Only bind is offered, so the caller must inflate or otherwise obtain the root view first.
 * bind checks the six children in a fixed order. It either returns a holder with every reference
 * non-null or throws naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import com.google.android.material.button.MaterialButton;

public final class LoginPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView loginQuestionText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order matches both the field order and the order in which bind finds the views.
   */
  private LoginPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull ImageView image,
      @NonNull TextView loginText, @NonNull TextView loginQuestionText,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.image = image;
    this.loginText = loginText;
    this.loginQuestionText = loginQuestionText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, because the final cast throws otherwise. Every lookup
   * searches below rootView, and each cast throws ClassCastException if the view with that id has
   * another type.
   */
  @NonNull
  public static LoginPromptBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before every search, so that after a break it names the failing view.
    // The views are tried as continue button, image, login text, question text, subtitle, then
    // title.
    missingId: {
      id = ViewIdentifiers.button_continue;
      MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_login;
      TextView loginText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_login_question;
      TextView loginQuestionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginQuestionText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // text_title is the same identifier the other bindings use for their titles. Each lookup
      // stays scoped to this rootView, so a title in another tree is not found here.
      id = ViewIdentifiers.text_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LoginPromptBinding((ConstraintLayout) rootView, continueButton, image, loginText,
          loginQuestionText, subtitleText, titleText);
    }
    // Only the first missing view is reported, because the search stops at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
