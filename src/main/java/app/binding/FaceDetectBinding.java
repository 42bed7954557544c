/*
 * Binds an already inflated layout with a ConstraintLayout root to typed references for a camera
 * PreviewView, a FaceDetectOverlay and surrounding image and text views. Only bind is offered, so
 * callers must inflate the layout themselves and pass in its root. bind looks up eight children in
 * a fixed order and returns the binding once all exist, or throws naming the first id that was
 * missing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.pelvalia.ml.FaceDetectOverlay;

public final class FaceDetectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is cast to FaceDetectOverlay on assignment, so a view of another class under
   * face_detect_overlay fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final FaceDetectOverlay faceDetectOverlay;

  @NonNull
  public final ShapeableImageView imageClose;

  @NonNull
  public final ShapeableImageView imageQuestion;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ShapeableImageView shapeShotInner;

  @NonNull
  public final ShapeableImageView shapeShotOuter;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private FaceDetectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FaceDetectOverlay faceDetectOverlay, @NonNull ShapeableImageView imageClose,
      @NonNull ShapeableImageView imageQuestion, @NonNull PreviewView previewView,
      @NonNull ShapeableImageView shapeShotInner, @NonNull ShapeableImageView shapeShotOuter,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.faceDetectOverlay = faceDetectOverlay;
    this.imageClose = imageClose;
    this.imageQuestion = imageQuestion;
    this.previewView = previewView;
    this.shapeShotInner = shapeShotInner;
    this.shapeShotOuter = shapeShotOuter;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceDetectBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so when a null triggers the break, id names the absent view;
    // for instance, a layout lacking shape_shot_outer yields a NullPointerException whose message
    // ends with that id's resource name, and text_description and text_title are never checked.
    missingId: {
      id = ViewIdentifiers.face_detect_overlay;
      final FaceDetectOverlay faceDetectOverlay = ViewBindings.findChildViewById(rootView, id);
      if (faceDetectOverlay == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_close;
      final ShapeableImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_question;
      final ShapeableImageView imageQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imageQuestion == null) {
        break missingId;
      }

      id = ViewIdentifiers.preview_view;
      final PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_shot_inner;
      final ShapeableImageView shapeShotInner = ViewBindings.findChildViewById(rootView, id);
      if (shapeShotInner == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_shot_outer;
      final ShapeableImageView shapeShotOuter = ViewBindings.findChildViewById(rootView, id);
      if (shapeShotOuter == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      final TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      final TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FaceDetectBinding((ConstraintLayout) rootView, faceDetectOverlay, imageClose,
          imageQuestion, previewView, shapeShotInner, shapeShotOuter, textDescription, textTitle);
    }
    // getResourceName turns the numeric id into the package:type/entry form used in the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
