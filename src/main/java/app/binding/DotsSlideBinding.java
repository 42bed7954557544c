/*
 * Collects a continue button, three dot indicators, an image and two text views from a
 * ConstraintLayout-rooted slide into final fields, so one lookup pass serves all later access.
 * bind walks the seven ids in order and jumps to a single throw point on the first missing view.
 * Otherwise it hands every view to the private constructor. There is no inflate method, so callers
 * inflate the layout first and pass its root in.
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
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;

public final class DotsSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * dot1 to dot3 are three separate fields rather than a collection, so code that steps through
   * the dots must name each one.
   */
  @NonNull
  public final ShapeableImageView dot1;

  @NonNull
  public final ShapeableImageView dot2;

  @NonNull
  public final ShapeableImageView dot3;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private DotsSlideBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton continueButton, @NonNull final ShapeableImageView dot1,
      @NonNull final ShapeableImageView dot2, @NonNull final ShapeableImageView dot3,
      @NonNull final ImageView image, @NonNull final TextView textSubtitle,
      @NonNull final TextView textTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.image = image;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotsSlideBinding bind(@NonNull final View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ViewIdentifiers.button_continue;
      final MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.dot_1;
      final ShapeableImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.dot_2;
      final ShapeableImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.dot_3;
      final ShapeableImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = ViewIdentifiers.image;
      final ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      final TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      final TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. A new required view needs a lookup
      // step above, a constructor parameter and a matching argument here.
      return new DotsSlideBinding((ConstraintLayout) rootView, continueButton, dot1, dot2, dot3, image, textSubtitle, textTitle);
    }
    // Runs only after a break. It turns the numeric id into its resource name so the error message
    // is readable.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
