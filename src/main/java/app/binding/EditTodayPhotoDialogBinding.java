/*
 * Binds the four required children of a dialog layout (a divider, a close image and two option
 * buttons) to typed fields on a ConstraintLayout root. The inflate overloads turn the layout
 * resource into views and always finish in bind. bind looks up each id in turn, and either builds
 * the binding or throws naming the first missing view. Callers can therefore start from a
 * LayoutInflater, or from a view that is already inflated.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class EditTodayPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton changePhotoButton;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final MaterialButton deletePhotoButton;

  /**
   * The parameter order here (divider, closeImage, changePhotoButton, deletePhotoButton) differs
   * from the field declaration order, so a call must match this list, not the fields.
   */
  private EditTodayPhotoDialogBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialDivider divider, @NonNull final ImageView closeImage,
      @NonNull final MaterialButton changePhotoButton,
      @NonNull final MaterialButton deletePhotoButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.closeImage = closeImage;
    this.changePhotoButton = changePhotoButton;
    this.deletePhotoButton = deletePhotoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTodayPhotoDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTodayPhotoDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, while a non-null parent can still supply the root's layout params. Attaching is done
    // by hand below.
    final View root = inflater.inflate(LayoutIds.edit_today_photo_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTodayPhotoDialogBinding bind(@NonNull final View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run divider, image_close, option_change_photo, option_delete_photo. If
    // option_change_photo is absent, the two views already found are discarded and the message
    // names option_change_photo.
    missingId: {
      id = ViewIdentifiers.divider;
      final MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_close;
      final ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.option_change_photo;
      final MaterialButton changePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (changePhotoButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.option_delete_photo;
      final MaterialButton deletePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePhotoButton == null) {
        break missingId;
      }

      return new EditTodayPhotoDialogBinding((ConstraintLayout) rootView, divider, closeImage,
          changePhotoButton, deletePhotoButton);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
