/*
 * Gives typed access to the views of a paywall screen whose animation block is itself a separately
 * bound layout. bind walks six required ids in field order. For the animation it passes the found
 * view straight to PurchaseLottieViewBinding.bind, so the result exposes that block as a nested
 * binding rather than a bare view. Any missing view, here or inside the nested block, stops
 * construction with a NullPointerException, so a returned instance has all seven fields set.
 */
package face.yoga.skincare.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import face.yoga.skincare.app.R;

/**
 * Binding for onboarding_purchase_fragment_1_9 (the older two-action onboarding paywall): the
 * animation block, the countdown bar, the primary and secondary actions and the privacy policy and
 * terms of use links.
 */
public final class OnboardingPurchaseFragment19Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the included animation layout; its root and Lottie view are reached
   * through this field's own members.
   */
  @NonNull
  public final PurchaseLottieViewBinding animationView;

  @NonNull
  public final LinearProgressIndicator countdownProgress;

  @NonNull
  public final MaterialButton primaryActionButton;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final MaterialButton secondaryActionButton;

  @NonNull
  public final TextView termsOfUseText;

  private OnboardingPurchaseFragment19Binding(@NonNull ConstraintLayout rootView,
      @NonNull PurchaseLottieViewBinding animationView,
      @NonNull LinearProgressIndicator countdownProgress,
      @NonNull MaterialButton primaryActionButton,
      @NonNull TextView privacyPolicyText,
      @NonNull MaterialButton secondaryActionButton,
      @NonNull TextView termsOfUseText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.countdownProgress = countdownProgress;
    this.primaryActionButton = primaryActionButton;
    this.privacyPolicyText = privacyPolicyText;
    this.secondaryActionButton = secondaryActionButton;
    this.termsOfUseText = termsOfUseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPurchaseFragment19Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.animation_view;
      View animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }
      // Bound at once, before the remaining lookups. If the included layout lacks its own
      // lottie_view, the exception comes from the nested bind and names that inner id, not
      // animation_view, and the later views are never checked.
      PurchaseLottieViewBinding binding_animationView = PurchaseLottieViewBinding.bind(animationView);

      id = R.id.countdown_progress;
      LinearProgressIndicator countdownProgress = ViewBindings.findChildViewById(rootView, id);
      if (countdownProgress == null) {
        break missingId;
      }

      id = R.id.primary_action_button;
      MaterialButton primaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.secondary_action_button;
      MaterialButton secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      id = R.id.terms_of_use_text;
      TextView termsOfUseText = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast without a check, so it must
      // be a ConstraintLayout or this line throws ClassCastException.
      return new OnboardingPurchaseFragment19Binding((ConstraintLayout) rootView, binding_animationView, countdownProgress, primaryActionButton, privacyPolicyText, secondaryActionButton, termsOfUseText);
    }
    // getResourceName turns the int id into its full resource name for the message. The thrown
    // type is NullPointerException even though the cause is a view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
