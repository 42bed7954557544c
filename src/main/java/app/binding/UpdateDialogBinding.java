/*
 * Builds a binding for a layout with a FrameLayout root holding an update button, a background
 * image, a cancel image and two text views. Callers either inflate the layout, optionally with a
 * parent, or bind an existing view. Both routes end in bind, which requires all five views and
 * throws, naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton updateButton;

  @NonNull
  public final ShapeableImageView backgroundImage;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private UpdateDialogBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton updateButton,
      @NonNull ShapeableImageView backgroundImage, @NonNull ImageView cancelImage,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.updateButton = updateButton;
    this.backgroundImage = backgroundImage;
    this.cancelImage = cancelImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the inflater has no parent from which to build
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps attaching under this method's control.
    // When attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.button_update;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_bg;
      // The generic lookup result is assigned to a ShapeableImageView, so a view under image_bg of
      // another image type would fail here with ClassCastException rather than take the missing-ID
      // path.
      ShapeableImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_cancel;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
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

      return new UpdateDialogBinding((FrameLayout) rootView, updateButton, backgroundImage,
          cancelImage, subtitleText, titleText);
    }
    // Only reached by a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
