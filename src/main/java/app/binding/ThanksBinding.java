/*
 * Binds a layout under a ConstraintLayout root holding a button, two images and two text views,
 * all required. bind resolves them in field order and builds the binding only after all five are
 * found. The first one missing is reported by resource name through a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.ViewIdentifiers;

public final class ThanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton greatButton;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final ImageView starsImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView thanksText;

  private ThanksBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton greatButton,
      @NonNull ImageView courseImage, @NonNull ImageView starsImage,
      @NonNull TextView descriptionText, @NonNull TextView thanksText) {
    this.rootView = rootView;
    this.greatButton = greatButton;
    this.courseImage = courseImage;
    this.starsImage = starsImage;
    this.descriptionText = descriptionText;
    this.thanksText = thanksText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThanksBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID, so the error path can name whichever view broke out first.
    int id;
    // Each lookup that returns null breaks out of this block. For example, with image_course
    // absent, greatButton has been found, id is image_course, and the remaining three lookups
    // never run.
    missingId: {
      id = ViewIdentifiers.button_great;
      MaterialButton greatButton = ViewBindings.findChildViewById(rootView, id);
      if (greatButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_course;
      ImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_stars;
      ImageView starsImage = ViewBindings.findChildViewById(rootView, id);
      if (starsImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_thanks;
      TextView thanksText = ViewBindings.findChildViewById(rootView, id);
      if (thanksText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ThanksBinding((ConstraintLayout) rootView, greatButton, courseImage, starsImage,
          descriptionText, thanksText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
