/*
 * Gives typed access to a dialog layout made of a title, a continue button and four numbered
 * points, each point an image with a text view, all under a ConstraintLayout root. The inflate
 * overloads build the view tree from the layout resource, optionally add it to a parent, and pass
 * the root to bind. bind checks ten ids one after another. It either constructs the binding with
 * every view or throws naming the first one not found.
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

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class HowToTakePhotoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * imagePoint1 to imagePoint4 and textPoint1 to textPoint4 are matched only by their numbers. The
   * binding keeps them as separate fields and does not pair them itself.
   */
  @NonNull
  public final ImageView imagePoint1;

  @NonNull
  public final ImageView imagePoint2;

  @NonNull
  public final ImageView imagePoint3;

  @NonNull
  public final ImageView imagePoint4;

  @NonNull
  public final TextView textPoint1;

  @NonNull
  public final TextView textPoint2;

  @NonNull
  public final TextView textPoint3;

  @NonNull
  public final TextView textPoint4;

  @NonNull
  public final TextView textTitle;

  private HowToTakePhotoDialogBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton continueButton, @NonNull final ImageView imagePoint1,
      @NonNull final ImageView imagePoint2, @NonNull final ImageView imagePoint3,
      @NonNull final ImageView imagePoint4, @NonNull final TextView textPoint1,
      @NonNull final TextView textPoint2, @NonNull final TextView textPoint3,
      @NonNull final TextView textPoint4, @NonNull final TextView textTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.imagePoint1 = imagePoint1;
    this.imagePoint2 = imagePoint2;
    this.imagePoint3 = imagePoint3;
    this.imagePoint4 = imagePoint4;
    this.textPoint1 = textPoint1;
    this.textPoint2 = textPoint2;
    this.textPoint3 = textPoint3;
    this.textPoint4 = textPoint4;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowToTakePhotoDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    // Shortcut for the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowToTakePhotoDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches the view, so the layout's root, not the parent, is what reaches
    // bind. A non-null parent still shapes the root's layout params.
    final View root = inflater.inflate(LayoutIds.how_to_take_photo_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowToTakePhotoDialogBinding bind(@NonNull final View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ViewIdentifiers.button_continue;
      final MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.img_point_1;
      final ImageView imagePoint1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePoint1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.img_point_2;
      final ImageView imagePoint2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePoint2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.img_point_3;
      final ImageView imagePoint3 = ViewBindings.findChildViewById(rootView, id);
      if (imagePoint3 == null) {
        break missingId;
      }

      id = ViewIdentifiers.img_point_4;
      final ImageView imagePoint4 = ViewBindings.findChildViewById(rootView, id);
      if (imagePoint4 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_point_1;
      final TextView textPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (textPoint1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_point_2;
      final TextView textPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (textPoint2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_point_3;
      final TextView textPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (textPoint3 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_point_4;
      final TextView textPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (textPoint4 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      final TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // after all the lookups have succeeded.
      return new HowToTakePhotoDialogBinding((ConstraintLayout) rootView, continueButton, imagePoint1, imagePoint2, imagePoint3, imagePoint4, textPoint1, textPoint2, textPoint3, textPoint4, textTitle);
    }
    // Only reached through a break, with id left at the first id whose lookup returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
