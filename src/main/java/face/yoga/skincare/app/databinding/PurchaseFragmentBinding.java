/*
 * Gives typed access to the five required views of a one-product paywall screen: a close image, a
 * continue button and three text lines. bind looks them up in field order under the given root and
 * passes them to the private constructor only when all five exist. On the first gap it throws a
 * NullPointerException naming that id. Every field is final and set once, so an instance only
 * holds references and never changes them.
 */
package face.yoga.skincare.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.R;

/**
 * Binding for purchase_fragment (the older one-product paywall): close and continue buttons, the
 * subscription details and the terms and policy links.
 */
public final class PurchaseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView despite its name, so only View and ImageView methods are available through
   * this field.
   */
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final TextView textPolicy;

  @NonNull
  public final TextView textSubscriptionDetails;

  @NonNull
  public final TextView textTerms;

  private PurchaseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose,
      @NonNull MaterialButton buttonContinue,
      @NonNull TextView textPolicy,
      @NonNull TextView textSubscriptionDetails,
      @NonNull TextView textTerms) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonContinue = buttonContinue;
    this.textPolicy = textPolicy;
    this.textSubscriptionDetails = textSubscriptionDetails;
    this.textTerms = textTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseFragmentBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress, so after a break it holds the failing id. For example, if
    // only text_terms is missing, the first four lookups pass and the message names text_terms.
    int id;
    missingId: {
      id = ViewIdentifiers.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_policy;
      TextView textPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textPolicy == null) {
        break missingId;
      }

      // The only id here taken from R.id; the others come from ViewIdentifiers, and both are plain
      // int resource ids to the lookup.
      id = R.id.text_subscription_details;
      TextView textSubscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionDetails == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_terms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      // All five views were found. The root cast without a check expects a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new PurchaseFragmentBinding((ConstraintLayout) rootView, buttonClose, buttonContinue, textPolicy, textSubscriptionDetails, textTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
