/*
 * Wraps the delete-photo dialog layout in a holder of typed view references. inflate builds the
 * view tree from LayoutIds.delete_photo_dialog and passes its root to bind. bind finds the close
 * image and the delete button below that root and stores them, with the root, in final fields.
 * Callers that already have an inflated root can call bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

import com.google.android.material.button.MaterialButton;

public final class DeletePhotoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton deletePhotoButton;

  @NonNull
  public final ImageView imageClose;

  /**
   * The arguments follow bind's lookup order, close image then button, which is the reverse of the
   * field order above.
   */
  private DeletePhotoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageClose, @NonNull MaterialButton deletePhotoButton) {
    this.rootView = rootView;
    this.deletePhotoButton = deletePhotoButton;
    this.imageClose = imageClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit that
    // parent without adding the root. Adding happens below only on request, and then parent must
    // not be null or addView throws.
    View root = inflater.inflate(LayoutIds.delete_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletePhotoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break out of this block therefore leaves id
    // holding the first view that was not found, and only that view is reported.
    missingId: {
      id = ViewIdentifiers.image_close;
      ImageView imageClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = ViewIdentifiers.option_delete_photo;
      MaterialButton deletePhotoButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (deletePhotoButton == null) {
        break missingId;
      }

      return new DeletePhotoDialogBinding((ConstraintLayout) rootView, imageClose,
          deletePhotoButton);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
