/*
 * Binds a layout with a continue button, a background image, a top image and title and subtitle
 * texts under a ConstraintLayout root. bind checks the five ids in that order, all required, and
 * builds the immutable instance only when each is present. Otherwise it throws a
 * NullPointerException with the resource name of the first absent id.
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

public final class TopImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * Found under id image_bg, while topImage below is found under image_top_part.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private TopImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull ImageView backgroundImage,
      @NonNull ImageView topImage, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.backgroundImage = backgroundImage;
    this.topImage = topImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIdentifiers.button_continue;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_top_part;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TopImageBinding((ConstraintLayout) rootView, continueButton, backgroundImage,
          topImage, subtitleText, titleText);
    }
    // With text_subtitle absent, the first three lookups succeed, id then holds text_subtitle, and
    // text_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
