/*
 * Gives typed access to the views of the edit-program bottom sheet layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up two buttons, an image and two texts
 * by id and wraps them, with the root, in a new immutable instance. Every lookup must succeed or
 * bind throws a NullPointerException naming the first absent id, so a caller gets either all
 * fields non-null or no binding.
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

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

import com.google.android.material.button.MaterialButton;

public final class EditProgramBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout after the lookups, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton changeMindButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private EditProgramBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton changeMindButton, @NonNull MaterialButton saveButton,
      @NonNull ImageView editImage, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.changeMindButton = changeMindButton;
    this.saveButton = saveButton;
    this.editImage = editImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProgramBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProgramBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching, so inflate returns the layout's own
    // root rather than the parent, while parent still supplies layout params; if attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.edit_program_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProgramBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIdentifiers.button_change_mind;
      MaterialButton changeMindButton = ViewBindings.findChildViewById(rootView, id);
      if (changeMindButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_save;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_edit;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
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

      return new EditProgramBottomSheetBinding((ConstraintLayout) rootView, changeMindButton,
          saveButton, editImage, subtitleText, titleText);
    }
    // getResourceName gives the full package:type/entry name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
