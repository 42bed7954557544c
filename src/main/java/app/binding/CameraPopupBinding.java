/*
 * Wraps an inflated popup view tree in typed references to its eight named child views, so callers
 * do not have to repeat id lookups. Callers either inflate a new tree through one of the two
 * inflate overloads, both of which end in bind, or pass an existing root straight to bind. bind
 * resolves every child before it builds the object, so a constructed binding never holds a null
 * field. The root view must itself be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;
import app.resources5.LayoutIds;

public final class CameraPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonTakePhoto;

  @NonNull
  public final MaterialCardView cameraContainer;

  @NonNull
  public final ShapeableImageView gradient;

  @NonNull
  public final ShapeableImageView imageClose;

  @NonNull
  public final ImageView imageMirror;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * the tree.
   */
  private CameraPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonTakePhoto, @NonNull MaterialCardView cameraContainer,
      @NonNull ShapeableImageView gradient, @NonNull ShapeableImageView imageClose,
      @NonNull ImageView imageMirror, @NonNull ImageView imagePlaceholder,
      @NonNull PreviewView previewView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonTakePhoto = buttonTakePhoto;
    this.cameraContainer = cameraContainer;
    this.gradient = gradient;
    this.imageClose = imageClose;
    this.imageMirror = imageMirror;
    this.imagePlaceholder = imagePlaceholder;
    this.previewView = previewView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attachToParent is true, because LayoutInflater would
    // otherwise return the parent rather than the new root; the root is added by hand just below.
    View root = inflater.inflate(LayoutIds.progress_popup, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPopupBinding bind(@NonNull View view) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id always
    // holds the identifier of the most recent lookup, it names the missing view after a break. The
    // lookups run in a fixed order, so if two views are absent only the first is reported.
    missingId: {
      id = ViewIdentifiers.button_take_photo;
      MaterialButton buttonTakePhoto = ViewBindings.findChildViewById(view, id);
      if (buttonTakePhoto == null) {
        break missingId;
      }

      id = ViewIdentifiers.camera_container;
      MaterialCardView cameraContainer = ViewBindings.findChildViewById(view, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = ViewIdentifiers.gradient;
      ShapeableImageView gradient = ViewBindings.findChildViewById(view, id);
      if (gradient == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_close;
      ShapeableImageView imageClose = ViewBindings.findChildViewById(view, id);
      if (imageClose == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_mirror;
      ImageView imageMirror = ViewBindings.findChildViewById(view, id);
      if (imageMirror == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_placeholder;
      ImageView imagePlaceholder = ViewBindings.findChildViewById(view, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      id = ViewIdentifiers.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(view, id);
      if (previewView == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(view, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type fails with
      // ClassCastException, not with the missing-view message.
      return new CameraPopupBinding((ConstraintLayout) view, buttonTakePhoto, cameraContainer,
          gradient, imageClose, imageMirror, imagePlaceholder, previewView, textTitle);
    }
    // Reached only by a break. For example, if camera_container is absent, the button lookup
    // succeeds, id becomes ViewIdentifiers.camera_container and the break fires, and
    // getResourceName turns that number into its readable package:type/entry name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
