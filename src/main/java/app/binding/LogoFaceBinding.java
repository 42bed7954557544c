/*
 * Wraps a ConstraintLayout root that holds two AppCompat image views and one AppCompat text view,
 * exposing them as final fields. Only bind creates an instance, and it works on an already
 * inflated view. It looks up the three ids in order, throws naming the first one missing, and
 * otherwise builds the object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

public final class LogoFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageFace;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatTextView textLogo;

  private LogoFaceBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView imageFace, @NonNull final AppCompatImageView imageLogo,
      @NonNull final AppCompatTextView textLogo) {
    this.rootView = rootView;
    this.imageFace = imageFace;
    this.imageLogo = imageLogo;
    this.textLogo = textLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoFaceBinding bind(@NonNull final View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ViewIdentifiers.image_face;
      final AppCompatImageView imageFace = ViewBindings.findChildViewById(rootView, id);
      if (imageFace == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_logo;
      final AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_logo;
      final AppCompatTextView textLogo = ViewBindings.findChildViewById(rootView, id);
      if (textLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LogoFaceBinding((ConstraintLayout) rootView, imageFace, imageLogo, textLogo);
    }
    // Runs only after a break, so id is the failing lookup's id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
