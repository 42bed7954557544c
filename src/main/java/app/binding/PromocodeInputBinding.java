/*
 * Binds a promo-code input screen whose root is a FrameLayout rather than a ConstraintLayout. It
 * exposes ten required child views, among them a nested ConstraintLayout container, the text input
 * layout and its edit text. Only bind is offered, so the layout is inflated elsewhere and its root
 * handed in. bind resolves each id in a fixed order and throws with the first missing id's
 * resource name. Otherwise it passes every view, and the root cast to FrameLayout, to the private
 * constructor.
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

public final class PromocodeInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonContinue;

  /**
   * content is a ConstraintLayout found beneath the FrameLayout root. It is not the root itself,
   * which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * editText and inputPromocode are resolved through separate ids, so both must exist in the tree.
   * The binding does not check how they are nested.
   */
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextInputLayout inputPromocode;

  @NonNull
  public final ShapeableImageView shapePromocodeInput;

  @NonNull
  public final TextView textContactUs;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textTitle;

  private PromocodeInputBinding(@NonNull final FrameLayout rootView,
      @NonNull final MaterialButton buttonClose, @NonNull final MaterialButton buttonContinue,
      @NonNull final ConstraintLayout content, @NonNull final TextInputEditText editText,
      @NonNull final ImageView imageLogo, @NonNull final TextInputLayout inputPromocode,
      @NonNull final ShapeableImageView shapePromocodeInput,
      @NonNull final TextView textContactUs, @NonNull final TextView textError,
      @NonNull final TextView textTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonContinue = buttonContinue;
    this.content = content;
    this.editText = editText;
    this.imageLogo = imageLogo;
    this.inputPromocode = inputPromocode;
    this.shapePromocodeInput = shapePromocodeInput;
    this.textContactUs = textContactUs;
    this.textError = textError;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodeInputBinding bind(@NonNull final View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ViewIdentifiers.button_close;
      final MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_continue;
      final MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ViewIdentifiers.content;
      final ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIdentifiers.edit_text;
      final TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_logo;
      final ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = ViewIdentifiers.input_promocode;
      final TextInputLayout inputPromocode = ViewBindings.findChildViewById(rootView, id);
      if (inputPromocode == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_promocode_input;
      final ShapeableImageView shapePromocodeInput = ViewBindings.findChildViewById(rootView, id);
      if (shapePromocodeInput == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_contact_us;
      final TextView textContactUs = ViewBindings.findChildViewById(rootView, id);
      if (textContactUs == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_error;
      final TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      final TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed in is not a FrameLayout, for example
      // when the content ConstraintLayout is passed instead of the root.
      return new PromocodeInputBinding((FrameLayout) rootView, buttonClose, buttonContinue, content, editText, imageLogo, inputPromocode, shapePromocodeInput, textContactUs, textError, textTitle);
    }
    // Reached only through a break, so id names the first view that could not be found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
