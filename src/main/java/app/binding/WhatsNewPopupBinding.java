/*
 * Binds a popup layout with a try button, an image, a cancel image and three texts. Callers use
 * the one-argument inflate for a detached root, or the three-argument form to inflate against a
 * parent. Both paths end in bind, which looks up six children by id and throws, naming the first
 * absent one. The root must be a ConstraintLayout, since bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class WhatsNewPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonTry;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeableImageView imageCancel;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWhatsNew;

  private WhatsNewPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonTry, @NonNull ImageView image,
      @NonNull ShapeableImageView imageCancel, @NonNull TextView textDescription,
      @NonNull TextView textTitle, @NonNull TextView textWhatsNew) {
    this.rootView = rootView;
    this.buttonTry = buttonTry;
    this.image = image;
    this.imageCancel = imageCancel;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.textWhatsNew = textWhatsNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout parameters declared on the XML root are not applied, so whatever
   * hosts the returned root decides its size.
   */
  @NonNull
  public static WhatsNewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsNewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the manual addView attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.whats_new_popup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups go from button_try to text_whats_new. If image and text_title are both absent, the
    // message names image.
    missingId: {
      id = ViewIdentifiers.button_try;
      MaterialButton buttonTry = ViewBindings.findChildViewById(rootView, id);
      if (buttonTry == null) {
        break missingId;
      }

      id = ViewIdentifiers.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_cancel;
      ShapeableImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_whats_new;
      TextView textWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (textWhatsNew == null) {
        break missingId;
      }

      // All six views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new WhatsNewPopupBinding((ConstraintLayout) rootView, buttonTry, image, imageCancel,
          textDescription, textTitle, textWhatsNew);
    }
    // Resolves the first missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
