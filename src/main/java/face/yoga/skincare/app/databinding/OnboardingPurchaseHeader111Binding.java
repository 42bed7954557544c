/*
 * Wraps a small header layout whose FrameLayout root holds one required animation view. bind does
 * a single lookup and either returns the binding or throws a NullPointerException naming
 * animation_header, so a binding cannot exist without its animation.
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
 * Binding for onboarding_purchase_header_1_11, the header block of the 1.11 paywall: a FrameLayout
 * root holding its animation.
 */
public final class OnboardingPurchaseHeader111Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationHeader;

  private OnboardingPurchaseHeader111Binding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationHeader) {
    this.rootView = rootView;
    this.animationHeader = animationHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPurchaseHeader111Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, this is the only id the error below can ever report.
      id = R.id.animation_header;
      LottieAnimationView animationHeader = ViewBindings.findChildViewById(rootView, id);
      if (animationHeader == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a FrameLayout; any other type fails with
      // ClassCastException.
      return new OnboardingPurchaseHeader111Binding((FrameLayout) rootView, animationHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
