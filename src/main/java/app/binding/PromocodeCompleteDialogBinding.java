/*
 * Binds a dialog layout that holds a Lottie success animation and a failure image, a try-again
 * button, a title and a constraint Barrier, all under a ConstraintLayout root. The inflate
 * overloads create the views and pass the root to bind. bind resolves five ids in a fixed order,
 * and either constructs the binding or throws naming the first missing view. Both the animation
 * and the failure image are required, so the layout must contain both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class PromocodeCompleteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views. It is still looked up and
   * required like the visible views.
   */
  @NonNull
  public final Barrier barrierImage;

  @NonNull
  public final MaterialButton tryAgainButton;

  @NonNull
  public final ImageView imageFailure;

  @NonNull
  public final LottieAnimationView lottieSuccess;

  @NonNull
  public final TextView textTitle;

  private PromocodeCompleteDialogBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Barrier barrierImage, @NonNull final MaterialButton tryAgainButton,
      @NonNull final ImageView imageFailure, @NonNull final LottieAnimationView lottieSuccess,
      @NonNull final TextView textTitle) {
    this.rootView = rootView;
    this.barrierImage = barrierImage;
    this.tryAgainButton = tryAgainButton;
    this.imageFailure = imageFailure;
    this.lottieSuccess = lottieSuccess;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodeCompleteDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    // Shortcut for the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocodeCompleteDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root and not the parent,
    // which bind needs. Attaching happens manually below.
    final View root = inflater.inflate(LayoutIds.promocode_complete_dialog, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromocodeCompleteDialogBinding bind(@NonNull final View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ViewIdentifiers.barrier_image;
      final Barrier barrierImage = ViewBindings.findChildViewById(rootView, id);
      if (barrierImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_try_again;
      final MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_failure;
      final ImageView imageFailure = ViewBindings.findChildViewById(rootView, id);
      if (imageFailure == null) {
        break missingId;
      }

      id = ViewIdentifiers.lottie_success;
      final LottieAnimationView lottieSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lottieSuccess == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      final TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Argument order must match the private constructor: barrier, try-again button, failure
      // image, animation, then title.
      return new PromocodeCompleteDialogBinding((ConstraintLayout) rootView, barrierImage,
          tryAgainButton, imageFailure, lottieSuccess, textTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
