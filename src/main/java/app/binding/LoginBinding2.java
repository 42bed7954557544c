/*
 * Holds typed references to the eighteen child views of a login layout under a FrameLayout root:
 * three buttons, a content container, email and password input layouts with their edit texts and
 * shape images, a logo, and several text views. There is no inflate method here. A caller must
 * obtain the view tree itself and pass it to bind, which resolves every child in a fixed order.
 * bind returns a fully populated instance or throws on the first missing view. The instance keeps
 * no other state and never changes after construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources5.ViewIdentifiers;

public final class LoginBinding2 implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonGoogle;

  @NonNull
  public final MaterialButton buttonSignup;

  /**
   * A ConstraintLayout found below the root by its own id; it is a separate view from the
   * FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * The edit texts and the TextInputLayout fields inputEmail and inputPassword are each bound by
   * their own id, so they can be reached without walking from one to the other.
   */
  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputPassword;

  /**
   * The two shape images are separate views from the input layouts, each with its own id that bind
   * requires.
   */
  @NonNull
  public final ShapeableImageView shapeEmailInput;

  @NonNull
  public final ShapeableImageView shapePasswordInput;

  @NonNull
  public final TextView textContactUs;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textLoginQuestion;

  @NonNull
  public final TextView textOr;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Called only from bind after all eighteen lookups have succeeded, so no argument is ever null;
   * the fields are final and set exactly once.
   */
  private LoginBinding2(@NonNull FrameLayout rootView, @NonNull MaterialButton buttonClose,
      @NonNull MaterialButton buttonGoogle, @NonNull MaterialButton buttonSignup,
      @NonNull ConstraintLayout content, @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextPassword, @NonNull ImageView imageLogo,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputPassword,
      @NonNull ShapeableImageView shapeEmailInput, @NonNull ShapeableImageView shapePasswordInput,
      @NonNull TextView textContactUs, @NonNull TextView textError, @NonNull TextView textLogin,
      @NonNull TextView textLoginQuestion, @NonNull TextView textOr, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonGoogle = buttonGoogle;
    this.buttonSignup = buttonSignup;
    this.content = content;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.imageLogo = imageLogo;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.shapeEmailInput = shapeEmailInput;
    this.shapePasswordInput = shapePasswordInput;
    this.textContactUs = textContactUs;
    this.textError = textError;
    this.textLogin = textLogin;
    this.textLoginQuestion = textLoginQuestion;
    this.textOr = textOr;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Accepts any View. A root that is not a FrameLayout passes every lookup and then fails at the
   * cast before construction.
   */
  @NonNull
  public static LoginBinding2 bind(@NonNull View rootView) {
    // A failed lookup breaks out with the missing view's id left in id.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if input_email is
      // absent, the seven lookups before it succeed, id is left holding input_email, and the ten
      // after it never run.
      id = ViewIdentifiers.button_close;
      // The generic result is cast to the declared type on assignment, so a view with the right id
      // but a different class throws ClassCastException instead of breaking out.
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_google;
      MaterialButton buttonGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogle == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_signup;
      MaterialButton buttonSignup = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignup == null) {
        break missingId;
      }

      // Like every other lookup, this searches the children of rootView, so the root itself cannot
      // be the view returned for content.
      id = ViewIdentifiers.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIdentifiers.edit_text_email;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = ViewIdentifiers.edit_text_password;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = ViewIdentifiers.input_email;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = ViewIdentifiers.input_password;
      TextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_email_input;
      ShapeableImageView shapeEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (shapeEmailInput == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_password_input;
      ShapeableImageView shapePasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (shapePasswordInput == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_contact_us;
      TextView textContactUs = ViewBindings.findChildViewById(rootView, id);
      if (textContactUs == null) {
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

      id = ViewIdentifiers.text_or;
      TextView textOr = ViewBindings.findChildViewById(rootView, id);
      if (textOr == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      // text_title is the same identifier constant the other bindings use; the search is limited
      // to this rootView, so each layout can reuse it without clashing.
      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen locals are non-null; the cast requires the bound root to be
      // a FrameLayout.
      return new LoginBinding2((FrameLayout) rootView, buttonClose, buttonGoogle, buttonSignup,
          content, editTextEmail, editTextPassword, imageLogo, inputEmail, inputPassword,
          shapeEmailInput, shapePasswordInput, textContactUs, textError, textLogin,
          textLoginQuestion, textOr, textSubtitle, textTitle);
    }
    // Reached only through a break, with id holding the first view that was not found; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the missing view's resource name, so a layout that drops or renames a bound id is
    // caught as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
