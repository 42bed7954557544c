/*
 * Binds a paywall screen's root to its buy animation, close image, description, terms and privacy
 * texts, and an included header. bind checks six ids in order. The header is found as a plain view
 * and immediately wrapped by OnboardingPurchaseHeader111Binding.bind, so its inner widgets are
 * reached through layoutHeader.
 */
package face.yoga.skincare.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.R;

/**
 * Binding for onboarding_purchase_fragment_1_11 (the older attribution-sale onboarding paywall):
 * the header block, the buy animation, the description, the close image and the terms and privacy
 * links.
 */
public final class OnboardingPurchaseFragment111Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationButton;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final OnboardingPurchaseHeader111Binding layoutHeader;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textTerms;

  private OnboardingPurchaseFragment111Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationButton,
      @NonNull ImageView imageClose,
      @NonNull OnboardingPurchaseHeader111Binding layoutHeader,
      @NonNull TextView textDescription,
      @NonNull TextView textPrivacy,
      @NonNull TextView textTerms) {
    this.rootView = rootView;
    this.animationButton = animationButton;
    this.imageClose = imageClose;
    this.layoutHeader = layoutHeader;
    this.textDescription = textDescription;
    this.textPrivacy = textPrivacy;
    this.textTerms = textTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPurchaseFragment111Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is checked first, so a layout missing both animation_button and image_close
      // reports animation_button.
      id = R.id.animation_button;
      LottieAnimationView animationButton = ViewBindings.findChildViewById(rootView, id);
      if (animationButton == null) {
        break missingId;
      }

      // From here the ids mix ViewIdentifiers and R.id; each must resolve to a child in this same
      // layout.
      id = ViewIdentifiers.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // The include root is fetched untyped; its concrete layout is left to the header binding.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // An exception from the header's own bind leaves this method directly. It skips the
      // missing-id message below, and the description, privacy and terms lookups never run.
      OnboardingPurchaseHeader111Binding binding_layoutHeader = OnboardingPurchaseHeader111Binding.bind(layoutHeader);

      id = ViewIdentifiers.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_privacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_terms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      // All six lookups succeeded; only the ConstraintLayout cast of the root can still fail.
      return new OnboardingPurchaseFragment111Binding((ConstraintLayout) rootView, animationButton, imageClose, binding_layoutHeader, textDescription, textPrivacy, textTerms);
    }
    // Converts the failed id to its resource name, for example one ending in id/layout_header when
    // the include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
