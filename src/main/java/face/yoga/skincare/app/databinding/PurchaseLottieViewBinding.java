/*
 * Wraps the animation block that OnboardingPurchaseFragment19Binding includes, giving a
 * FrameLayout root and its one required Lottie view. That binding calls this bind on the included
 * view, so a missing lottie_view surfaces as its failure too, with this id in the message.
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
 * Binding for purchase_lottie_view, the animation block the older paywalls include: a FrameLayout
 * root holding the Lottie view.
 */
public final class PurchaseLottieViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  private PurchaseLottieViewBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseLottieViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The root cast requires the included layout's top view to be a FrameLayout.
      return new PurchaseLottieViewBinding((FrameLayout) rootView, lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
