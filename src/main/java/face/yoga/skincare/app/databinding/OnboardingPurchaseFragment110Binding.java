/*
 * Builds a typed view tree for a paywall screen from an inflated root: direct widgets plus three
 * included sub-layouts, each wrapped in its own binding. bind checks eight ids in order. For each
 * include it first finds the include's root view, then passes it to that sub-layout's bind before
 * moving on. The finished binding exposes the two plan items and the animation block as nested
 * bindings rather than raw views, so callers reach their inner widgets through those objects.
 */
package face.yoga.skincare.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.R;

/**
 * Binding for onboarding_purchase_fragment_1_10 (the older month and week onboarding paywall): the
 * two plan items, the animation block, the reviews list, the continue button, the close image and
 * the terms and privacy links.
 */
public final class OnboardingPurchaseFragment110Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ImageView imageClose;

  /**
   * Both plan items share the OnboardingPurchaseItem110Binding type; they differ only in the id
   * their root was found under.
   */
  @NonNull
  public final OnboardingPurchaseItem110Binding itemFirst;

  @NonNull
  public final OnboardingPurchaseItem110Binding itemSecond;

  @NonNull
  public final PurchaseLottieViewBinding lottieLayout;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final RecyclerView reviewsRecyclerView;

  @NonNull
  public final TextView termsText;

  private OnboardingPurchaseFragment110Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContinue,
      @NonNull ImageView imageClose,
      @NonNull OnboardingPurchaseItem110Binding itemFirst,
      @NonNull OnboardingPurchaseItem110Binding itemSecond,
      @NonNull PurchaseLottieViewBinding lottieLayout,
      @NonNull TextView privacyText,
      @NonNull RecyclerView reviewsRecyclerView,
      @NonNull TextView termsText) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.imageClose = imageClose;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.lottieLayout = lottieLayout;
    this.privacyText = privacyText;
    this.reviewsRecyclerView = reviewsRecyclerView;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPurchaseFragment110Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = ViewIdentifiers.item_first;
      // Looked up as a plain View, because the type of the include's root is handled by the
      // sub-layout's own binding.
      View itemFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemFirst == null) {
        break missingId;
      }
      // The nested bind runs at once, before item_second is checked. Anything it throws passes out
      // of this method unchanged and skips the missing-id message below.
      OnboardingPurchaseItem110Binding binding_itemFirst = OnboardingPurchaseItem110Binding.bind(itemFirst);

      id = ViewIdentifiers.item_second;
      View itemSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemSecond == null) {
        break missingId;
      }
      // Same two-step pattern as itemFirst: the include root must exist under item_second, and
      // then its own children are bound.
      OnboardingPurchaseItem110Binding binding_itemSecond = OnboardingPurchaseItem110Binding.bind(itemSecond);

      id = R.id.lottie_layout;
      View lottieLayout = ViewBindings.findChildViewById(rootView, id);
      if (lottieLayout == null) {
        break missingId;
      }
      // The animation block is wrapped by PurchaseLottieViewBinding, so the lottieLayout field
      // holds that binding, not an animation view.
      PurchaseLottieViewBinding binding_lottieLayout = PurchaseLottieViewBinding.bind(lottieLayout);

      id = R.id.privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      // Only the RecyclerView reference is taken here; this method sets no adapter or layout
      // manager on it.
      id = R.id.reviews_recycler_view;
      RecyclerView reviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // Nested bindings are passed in place of their root views, and the outer root must be a
      // ConstraintLayout for the cast.
      return new OnboardingPurchaseFragment110Binding((ConstraintLayout) rootView, buttonContinue, imageClose, binding_itemFirst, binding_itemSecond, binding_lottieLayout, privacyText, reviewsRecyclerView, termsText);
    }
    // id holds whichever of the eight lookups failed, including an include root such as
    // item_first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
