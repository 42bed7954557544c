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

/**
 * ChangePasswordBinding class represents a binding for a layout with new and confirm password
 * inputs.
 */
public final class ChangePasswordBinding implements ViewBinding {

  /**
   * Contains the root ConstraintLayout of the layout.
   *
   * <p>Used to obtain the layout root.
   */
  @NonNull
  private final ConstraintLayout root;

  /** Ref field for {@code button_send} MaterialButton view. */
  @NonNull
  public final MaterialButton sendButton;

  /** Ref field for {@code input_confirm_password} InputView view. */
  @NonNull
  public final InputView confirmPasswordInput;

  /** Ref field for {@code input_new_password} InputView view. */
  @NonNull
  public final InputView newPasswordInput;

  /** Ref field for {@code text_error} TextView view. */
  @NonNull
  public final TextView errorText;

  /** Ref field for {@code text_title} TextView view. */
  @NonNull
  public final TextView titleText;

  /** Ref field for {@code toolbar} MaterialToolbar view. */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Constructor method for the binding.
   *
   * @param root      contains the root ConstraintLayout of the layout.
   * @param sendButton is {@code button_send} MaterialButton view.
   * @param confirmPasswordInput is {@code input_confirm_password} InputView view.
   * @param newPasswordInput is {@code input_new_password} InputView view.
   * @param errorText is {@code text_error} TextView view.
   * @param titleText is {@code text_title} TextView view.
   * @param toolbar is {@code toolbar} MaterialToolbar view.
   * */
  private ChangePasswordBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton sendButton, @NonNull InputView confirmPasswordInput,
      @NonNull InputView newPasswordInput, @NonNull TextView errorText,
      @NonNull TextView titleText, @NonNull MaterialToolbar toolbar) {

      // Stores the views exactly as bind found them. bind calls this only after every lookup
      // returned non-null, which is what keeps the NonNull fields true.
      this.root = root;
      this.sendButton = sendButton;
      this.confirmPasswordInput = confirmPasswordInput;
      this.newPasswordInput = newPasswordInput;
      this.errorText = errorText;
      this.titleText = titleText;
      this.toolbar = toolbar;
  }

  /**
   * Returns the same view object that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
      return root;
  }

  /**
   * Use the bind to get the root view group and the ViewBinding object.
   *
   * @param   view contains the root ConstraintLayout of the layout.
   *
   * @return  returns the binding holding the root view and the child views like MaterialButton,
   *          TextView, etc.
   */
  @NonNull
  public static ChangePasswordBinding bind(@NonNull  final View view) {
      // id always holds the view looked up last, so a missing view can be reported by name.
      int id;
      // Each lookup runs only after the one before it succeeded, so the lookups stop at the first
      // missing view and id still names it. On success the method returns from inside the block.
      // Leaving the block by break is the only way to reach the throw below.
      missingId: {
          id = ViewIdentifiers.button_send;
          final MaterialButton sendButton = ViewBindings.findChildViewById(view, id);
          if (sendButton != null) {
              id = ViewIdentifiers.input_confirm_password;
              final InputView confirmPasswordInput = ViewBindings.findChildViewById(view, id);
              if (confirmPasswordInput != null) {
                  id = ViewIdentifiers.input_new_password;
                  final InputView newPasswordInput =
                      ViewBindings.findChildViewById(view, id);
                  if (newPasswordInput != null) {
                      id = ViewIdentifiers.text_error;
                      final TextView errorText =
                          ViewBindings.findChildViewById(view, id);
                      if (errorText != null) {
                          id = ViewIdentifiers.text_title;
                          final TextView titleText =
                              ViewBindings.findChildViewById(view, id);
                          if (titleText != null) {
                              id = ViewIdentifiers.toolbar;
                              final MaterialToolbar toolbar =
                                  ViewBindings.findChildViewById(view, id);
                              if (toolbar != null) {
                                  // The root must be a ConstraintLayout. Any other root type fails
                                  // here with ClassCastException, even when every child was found.
                                  return new ChangePasswordBinding((ConstraintLayout) view,
                                      sendButton, confirmPasswordInput, newPasswordInput,
                                      errorText, titleText, toolbar);
                              } else {
                                  break missingId;
                              }
                          } else {
                              break missingId;
                          }
                      } else {
                          break missingId;
                      }
                  } else {
                      break missingId;
                  }
              } else {
                  break missingId;
              }
          } else {
              break missingId;
          }
      }
      // getResourceName gives the full "package:type/entry" form. If text_error is missing, the
      // message ends in ":id/text_error".
      final var missingId = view.getResources()
          .getResourceName(id);
      // A missing view raises NullPointerException rather than returning null, so callers never
      // get a partly bound object.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(
              missingId));
  }
}
