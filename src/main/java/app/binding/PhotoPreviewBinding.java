/*
 * Binds a photo preview screen that must already be inflated. bind resolves the use-photo button,
 * the close image and the photo image under a ConstraintLayout root. Each lookup is checked on its
 * own and throws at once, so the first missing view in that order is the one reported.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;

public final class PhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonUsePhoto;

  @NonNull
  public final ShapeableImageView imageClose;

  @NonNull
  public final ImageView imagePhoto;

  private PhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonUsePhoto, @NonNull ShapeableImageView imageClose,
      @NonNull ImageView imagePhoto) {
    this.rootView = rootView;
    this.buttonUsePhoto = buttonUsePhoto;
    this.imageClose = imageClose;
    this.imagePhoto = imagePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPreviewBinding bind(@NonNull View rootView) {
    // findChildViewById searches below rootView, not rootView itself, and yields null when
    // rootView is not a ViewGroup. A single leaf view passed in therefore fails on this first
    // check.
    MaterialButton buttonUsePhoto =
        ViewBindings.findChildViewById(rootView, ViewIdentifiers.button_use_photo);
    if (buttonUsePhoto == null) {
      String missingId =
          rootView.getResources().getResourceName(ViewIdentifiers.button_use_photo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ShapeableImageView imageClose =
        ViewBindings.findChildViewById(rootView, ViewIdentifiers.image_close);
    if (imageClose == null) {
      String missingId = rootView.getResources().getResourceName(ViewIdentifiers.image_close);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView imagePhoto = ViewBindings.findChildViewById(rootView, ViewIdentifiers.image_photo);
    if (imagePhoto == null) {
      String missingId = rootView.getResources().getResourceName(ViewIdentifiers.image_photo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after all three checks pass; the root must be a ConstraintLayout or the cast
    // throws ClassCastException.
    return new PhotoPreviewBinding((ConstraintLayout) rootView, buttonUsePhoto, imageClose,
        imagePhoto);
  }
}
