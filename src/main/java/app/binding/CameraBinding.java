/*
 * Gives typed access to the camera screen's views. bind takes a root that is already inflated and
 * finds eight required children by id. Only once all of them are present does it build an instance
 * through the private constructor. The root must be a ConstraintLayout, because it is cast to one
 * after the lookups, and the binding keeps it for getRoot. Callers then read the public final
 * fields directly, and no field changes after construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resources5.ViewIdentifiers;

public final class CameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonTakePhoto;

  @NonNull
  public final MaterialCardView cameraContainer;

  @NonNull
  public final ImageView imageMirror;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final View imagePlaceholderOverlay;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches this only after every
   * child has been found, which keeps each field non-null.
   */
  private CameraBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonTakePhoto,
      @NonNull MaterialCardView cameraContainer,
      @NonNull ImageView imageMirror,
      @NonNull ImageView imagePlaceholder,
      @NonNull View imagePlaceholderOverlay,
      @NonNull PreviewView previewView,
      @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonTakePhoto = buttonTakePhoto;
    this.cameraContainer = cameraContainer;
    this.imageMirror = imageMirror;
    this.imagePlaceholder = imagePlaceholder;
    this.imagePlaceholderOverlay = imagePlaceholderOverlay;
    this.previewView = previewView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id leaves the block
    // and is reported below.
    int id;
    missingId: {
      // Lookups go in field-name order, and that order decides which id is reported: if both
      // image_mirror and text_title are absent, the sequence stops at image_mirror and names that
      // one.
      id = ViewIdentifiers.button_take_photo;
      MaterialButton buttonTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakePhoto == null) {
        break missingId;
      }

      id = ViewIdentifiers.camera_container;
      MaterialCardView cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_mirror;
      ImageView imageMirror = ViewBindings.findChildViewById(rootView, id);
      if (imageMirror == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_placeholder;
      ImageView imagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_placeholder_overlay;
      View imagePlaceholderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholderOverlay == null) {
        break missingId;
      }

      id = ViewIdentifiers.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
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

      return new CameraBinding((ConstraintLayout) rootView, buttonTakePhoto, cameraContainer,
          imageMirror, imagePlaceholder, imagePlaceholderOverlay, previewView, textSubtitle,
          textTitle);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // full name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
