/*
 * Wraps an inflated paywall layout so its three child views can be reached as typed fields instead
 * of repeated id lookups. The static bind method is the only way to build an instance. It looks up
 * each required view under the given root, then hands them all, with the root, to the private
 * constructor. Fields are final and set once, so a binding stays tied to the one view tree it was
 * built from.
 */
package face.yoga.skincare.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.R;

/**
 * Binding for onboarding_purchase_fragment_1_7 (the older one-product onboarding paywall): the
 * continue button and the privacy policy and terms of use links.
 */
public final class OnboardingPurchaseFragment17Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView termsOfUseText;

  /**
   * Private, so bind is the single entry point, and every field is known to be non-null once an
   * instance exists.
   */
  private OnboardingPurchaseFragment17Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContinue,
      @NonNull TextView privacyPolicyText,
      @NonNull TextView termsOfUseText) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.privacyPolicyText = privacyPolicyText;
    this.termsOfUseText = termsOfUseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPurchaseFragment17Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block runs the lookups in field order. The first null result jumps past the
    // return with id still holding that view's id, so the message below names the exact view that
    // was missing. For example, if both privacy_policy_text and terms_of_use_text are absent, only
    // privacy_policy_text is reported.
    missingId: {
      id = ViewIdentifiers.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.terms_of_use_text;
      TextView termsOfUseText = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new OnboardingPurchaseFragment17Binding((ConstraintLayout) rootView, buttonContinue, privacyPolicyText, termsOfUseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
