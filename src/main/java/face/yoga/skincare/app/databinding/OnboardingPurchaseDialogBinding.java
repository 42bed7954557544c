/*
 * Binds a dialog layout holding a subscription-details text and two buttons, either inflating it
 * or wrapping a supplied root. inflate delegates to bind, so both paths share the same lookup
 * order and the same failure. The order is primary_button, secondary_button,
 * subscription_details_text, and binding stops at the first one that is missing.
 */
package face.yoga.skincare.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import face.yoga.skincare.app.R;

/**
 * Binding for onboarding_purchase_dialog (the older onboarding re-ask dialog): the subscription
 * details and its two buttons.
 */
public final class OnboardingPurchaseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView subscriptionDetailsText;

  private OnboardingPurchaseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton,
      @NonNull TextView subscriptionDetailsText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subscriptionDetailsText = subscriptionDetailsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root correct layout params without
    // adding it, so the optional addView below is the only attachment.
    View root = inflater.inflate(R.layout.onboarding_purchase_dialog, parent, false);
    // Calling with attachToParent true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPurchaseDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the layout loses primary_button, the later lookups never run and the message ends with
      // id/primary_button.
      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.subscription_details_text;
      TextView subscriptionDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsText == null) {
        break missingId;
      }

      // All three views exist at this point; the only remaining failure is a root that is not a
      // ConstraintLayout, which fails the cast.
      return new OnboardingPurchaseDialogBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, subscriptionDetailsText);
    }
    // This line is reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
