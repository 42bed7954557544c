/*
 * Wraps the animation view inside the paywall's animation block, taking a root that the caller
 * inflated or included.
 */
package face.yoga.skincare.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import face.yoga.skincare.app.R;

/**
 * Binding for onboarding_purchase_animation_1_12, the animation block of the 1.12 paywall: a
 * FrameLayout root holding its animation.
 */
public final class OnboardingPurchaseAnimation112Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private OnboardingPurchaseAnimation112Binding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPurchaseAnimation112Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labelled block is used even for a single child: if animation_view is missing, control
      // breaks straight to the throw.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new OnboardingPurchaseAnimation112Binding((FrameLayout) rootView, animationView);
    }
    // Turns the failing id into its resource name, here one ending in id/animation_view, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
