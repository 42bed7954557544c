/*
 * Maps the focus_on_choose_view layout onto twelve typed fields, a button and a line image for
 * each of six face areas. inflate builds the layout under an optional parent and passes its root
 * to bind, which collects the children from a ConstraintLayout root. The constructor is private,
 * so bind is the single place where an instance is made, and it either returns all twelve views or
 * throws. All buttons are checked before any image, so when several views are missing the error
 * names the earliest one in that order.
 */
package face.yoga.skincare.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

/**
 * Binding for focus_on_choose_view: a ConstraintLayout root holding a button and a line image
 * for each face part.
 */
public final class FocusOnChooseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Buttons run forehead, eyes, mouth, cheeks, chin, neck, and each has an image field for the
   * same area further down.
   */
  @NonNull
  public final Button buttonForehead;

  @NonNull
  public final Button buttonEyes;

  @NonNull
  public final Button buttonMouth;

  @NonNull
  public final Button buttonCheeks;

  @NonNull
  public final Button buttonChin;

  @NonNull
  public final Button buttonNeck;

  /**
   * Line image matched by name to the forehead button; the binding only holds the two views and
   * sets no link between them.
   */
  @NonNull
  public final ImageView imageLineForehead;

  @NonNull
  public final ImageView imageLineEyes;

  @NonNull
  public final ImageView imageLineMouth;

  @NonNull
  public final ImageView imageLineCheeks;

  @NonNull
  public final ImageView imageLineChin;

  @NonNull
  public final ImageView imageLineNeck;

  private FocusOnChooseViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonForehead, @NonNull Button buttonEyes, @NonNull Button buttonMouth, @NonNull Button buttonCheeks, @NonNull Button buttonChin, @NonNull Button buttonNeck, @NonNull ImageView imageLineForehead, @NonNull ImageView imageLineEyes, @NonNull ImageView imageLineMouth, @NonNull ImageView imageLineCheeks, @NonNull ImageView imageLineChin, @NonNull ImageView imageLineNeck) {
    this.rootView = rootView;
    this.buttonForehead = buttonForehead;
    this.buttonEyes = buttonEyes;
    this.buttonMouth = buttonMouth;
    this.buttonCheeks = buttonCheeks;
    this.buttonChin = buttonChin;
    this.buttonNeck = buttonNeck;
    this.imageLineForehead = imageLineForehead;
    this.imageLineEyes = imageLineEyes;
    this.imageLineMouth = imageLineMouth;
    this.imageLineCheeks = imageLineCheeks;
    this.imageLineChin = imageLineChin;
    this.imageLineNeck = imageLineNeck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusOnChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToRoot stays false so inflate returns the
    // layout's own root, which bind needs as its ConstraintLayout.
    View root = inflater.inflate(LayoutIds.focus_on_choose_view, parent, false);
    // Attaching by hand requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusOnChooseViewBinding bind(@NonNull View rootView) {
    // id holds the last id tried; with all six buttons found and image_line_eyes absent, the break
    // leaves id at image_line_eyes, the throw names it, and the four later images are never looked
    // up.
    int id;
    missingId: {
      id = ViewIdentifiers.button_forehead;
      Button buttonForehead = ViewBindings.findChildViewById(rootView, id);
      if (buttonForehead == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_eyes;
      Button buttonEyes = ViewBindings.findChildViewById(rootView, id);
      if (buttonEyes == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_mouth;
      Button buttonMouth = ViewBindings.findChildViewById(rootView, id);
      if (buttonMouth == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_cheeks;
      Button buttonCheeks = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheeks == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_chin;
      Button buttonChin = ViewBindings.findChildViewById(rootView, id);
      if (buttonChin == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_neck;
      Button buttonNeck = ViewBindings.findChildViewById(rootView, id);
      if (buttonNeck == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_line_forehead;
      ImageView imageLineForehead = ViewBindings.findChildViewById(rootView, id);
      if (imageLineForehead == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_line_eyes;
      ImageView imageLineEyes = ViewBindings.findChildViewById(rootView, id);
      if (imageLineEyes == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_line_mouth;
      ImageView imageLineMouth = ViewBindings.findChildViewById(rootView, id);
      if (imageLineMouth == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_line_cheeks;
      ImageView imageLineCheeks = ViewBindings.findChildViewById(rootView, id);
      if (imageLineCheeks == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_line_chin;
      ImageView imageLineChin = ViewBindings.findChildViewById(rootView, id);
      if (imageLineChin == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_line_neck;
      ImageView imageLineNeck = ViewBindings.findChildViewById(rootView, id);
      if (imageLineNeck == null) {
        break missingId;
      }

      // Arguments follow the field order; since most share a type, swapping two would still
      // compile but bind the wrong views.
      return new FocusOnChooseViewBinding((ConstraintLayout) rootView, buttonForehead, buttonEyes, buttonMouth, buttonCheeks, buttonChin, buttonNeck, imageLineForehead, imageLineEyes, imageLineMouth, imageLineCheeks, imageLineChin, imageLineNeck);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
