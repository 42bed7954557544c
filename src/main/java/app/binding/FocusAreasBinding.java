/*
 * Gives typed access to the views of the focus areas layout: six buttons, six line images, a face
 * picture, two guidelines and a vertical border view. inflate builds the view tree from
 * LayoutIds.focus_areas_view and hands its root to bind. bind looks up each child by id in a fixed
 * order and calls the private constructor only once all sixteen are found. The binding then holds
 * final references to those views and to the root, which getRoot returns. It never looks them up
 * again, so a view later removed or replaced in the tree is not reflected here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

/**
 * Instances come only from bind, since the constructor is private; inflate also ends in bind.
 */
public final class FocusAreasBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCheeks;

  @NonNull
  public final MaterialButton buttonChin;

  @NonNull
  public final MaterialButton buttonEyes;

  @NonNull
  public final MaterialButton buttonForehead;

  @NonNull
  public final MaterialButton buttonMouth;

  @NonNull
  public final MaterialButton buttonNeck;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageFacePicture;

  @NonNull
  public final ImageView imageLineCheeks;

  @NonNull
  public final ImageView imageLineChin;

  @NonNull
  public final ImageView imageLineEyes;

  @NonNull
  public final ImageView imageLineForehead;

  @NonNull
  public final ImageView imageLineMouth;

  @NonNull
  public final ImageView imageLineNeck;

  @NonNull
  public final View viewVerticalBorder;

  /**
   * Only bind calls this, after every lookup has returned non-null, which is what makes the
   * NonNull annotations on the fields hold.
   */
  private FocusAreasBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCheeks, @NonNull MaterialButton buttonChin,
      @NonNull MaterialButton buttonEyes, @NonNull MaterialButton buttonForehead,
      @NonNull MaterialButton buttonMouth, @NonNull MaterialButton buttonNeck,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView imageFacePicture, @NonNull ImageView imageLineCheeks,
      @NonNull ImageView imageLineChin, @NonNull ImageView imageLineEyes,
      @NonNull ImageView imageLineForehead, @NonNull ImageView imageLineMouth,
      @NonNull ImageView imageLineNeck, @NonNull View viewVerticalBorder) {
    this.rootView = rootView;
    this.buttonCheeks = buttonCheeks;
    this.buttonChin = buttonChin;
    this.buttonEyes = buttonEyes;
    this.buttonForehead = buttonForehead;
    this.buttonMouth = buttonMouth;
    this.buttonNeck = buttonNeck;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageFacePicture = imageFacePicture;
    this.imageLineCheeks = imageLineCheeks;
    this.imageLineChin = imageLineChin;
    this.imageLineEyes = imageLineEyes;
    this.imageLineForehead = imageLineForehead;
    this.imageLineMouth = imageLineMouth;
    this.imageLineNeck = imageLineNeck;
    this.viewVerticalBorder = viewVerticalBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that inflate returns the layout's own root rather than
    // parent, while parent still supplies layout parameters for it. When attachToParent is true,
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(LayoutIds.focus_areas_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FocusAreasBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw below
    // with id still set to the failed lookup. For example, if button_cheeks and button_chin are
    // found but button_eyes is not, the later thirteen lookups never run and the message names
    // button_eyes.
    missingId: {
      id = ViewIdentifiers.button_cheeks;
      // The cast assumes the view with this id is a MaterialButton; a view of another class would
      // throw ClassCastException here rather than the NullPointerException below.
      MaterialButton buttonCheeks = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonCheeks == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_chin;
      MaterialButton buttonChin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonChin == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_eyes;
      MaterialButton buttonEyes = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonEyes == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_forehead;
      MaterialButton buttonForehead = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonForehead == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_mouth;
      MaterialButton buttonMouth = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonMouth == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_neck;
      MaterialButton buttonNeck = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonNeck == null) {
        break missingId;
      }

      id = ViewIdentifiers.guideline_end;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ViewIdentifiers.guideline_start;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_face_picture;
      ImageView imageFacePicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFacePicture == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_line_cheeks;
      ImageView imageLineCheeks = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLineCheeks == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_line_chin;
      ImageView imageLineChin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLineChin == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_line_eyes;
      ImageView imageLineEyes = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLineEyes == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_line_forehead;
      ImageView imageLineForehead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLineForehead == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_line_mouth;
      ImageView imageLineMouth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLineMouth == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_line_neck;
      ImageView imageLineNeck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLineNeck == null) {
        break missingId;
      }

      id = ViewIdentifiers.view_vertical_border;
      // No cast is applied, so a view of any class with this id satisfies the lookup; only its
      // absence fails.
      View viewVerticalBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalBorder == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new FocusAreasBinding((ConstraintLayout) rootView, buttonCheeks, buttonChin, buttonEyes,
          buttonForehead, buttonMouth, buttonNeck, guidelineEnd, guidelineStart, imageFacePicture,
          imageLineCheeks, imageLineChin, imageLineEyes, imageLineForehead, imageLineMouth,
          imageLineNeck, viewVerticalBorder);
    }
    // getResourceName turns the numeric id into its full package:type/entry name and throws
    // Resources.NotFoundException if the id does not resolve in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so a caller that wants to handle a layout
    // missing one of these views must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
