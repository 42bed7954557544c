/*
 * Gathers the widgets of a three-plan paywall from an inflated root: the close image, three
 * selectable plan boxes, two animations, a disclaimer and two link texts. Here the plan boxes are
 * custom views found directly by id, so no nested binding is created for them. bind checks nine
 * ids in order and throws on the first one that is absent, naming it.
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
import face.yoga.skincare.app.onboarding.purchase.SelectablePurchaseBoxView_1_5;

/**
 * Binding for onboarding_purchase_fragment_1_5 (the older week, month and year paywall): three plan
 * boxes, the continue and secondary animations, the close image, the disclaimer and two link texts.
 */
public final class OnboardingPurchaseFragment15Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  /**
   * The three plan boxes are held as SelectablePurchaseBoxView_1_5 widgets, so callers work with
   * the custom view directly.
   */
  @NonNull
  public final SelectablePurchaseBoxView_1_5 itemFirst;

  @NonNull
  public final SelectablePurchaseBoxView_1_5 itemSecond;

  @NonNull
  public final SelectablePurchaseBoxView_1_5 itemThird;

  @NonNull
  public final LottieAnimationView lottieContinue;

  @NonNull
  public final LottieAnimationView lottieSecondary;

  @NonNull
  public final TextView textDisclaimer;

  @NonNull
  public final TextView textLinksFirst;

  @NonNull
  public final TextView textLinksSecond;

  private OnboardingPurchaseFragment15Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageClose,
      @NonNull SelectablePurchaseBoxView_1_5 itemFirst,
      @NonNull SelectablePurchaseBoxView_1_5 itemSecond,
      @NonNull SelectablePurchaseBoxView_1_5 itemThird,
      @NonNull LottieAnimationView lottieContinue,
      @NonNull LottieAnimationView lottieSecondary,
      @NonNull TextView textDisclaimer,
      @NonNull TextView textLinksFirst,
      @NonNull TextView textLinksSecond) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.lottieContinue = lottieContinue;
    this.lottieSecondary = lottieSecondary;
    this.textDisclaimer = textDisclaimer;
    this.textLinksFirst = textLinksFirst;
    this.textLinksSecond = textLinksSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPurchaseFragment15Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = ViewIdentifiers.item_first;
      // findChildViewById is generic, so the match is cast to SelectablePurchaseBoxView_1_5 at
      // this assignment; a different widget under item_first throws a ClassCastException instead
      // of the missing-id message.
      SelectablePurchaseBoxView_1_5 itemFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemFirst == null) {
        break missingId;
      }

      id = ViewIdentifiers.item_second;
      SelectablePurchaseBoxView_1_5 itemSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemSecond == null) {
        break missingId;
      }

      // item_third comes from R.id, while the first two boxes use ViewIdentifiers; all three must
      // exist in this layout.
      id = R.id.item_third;
      SelectablePurchaseBoxView_1_5 itemThird = ViewBindings.findChildViewById(rootView, id);
      if (itemThird == null) {
        break missingId;
      }

      // Two separate animation views are required; if either is missing, binding stops at that
      // point.
      id = R.id.lottie_continue;
      LottieAnimationView lottieContinue = ViewBindings.findChildViewById(rootView, id);
      if (lottieContinue == null) {
        break missingId;
      }

      id = R.id.lottie_secondary;
      LottieAnimationView lottieSecondary = ViewBindings.findChildViewById(rootView, id);
      if (lottieSecondary == null) {
        break missingId;
      }

      // The disclaimer is looked up after both animations, so when several views are missing, the
      // earliest in this sequence is the one reported.
      id = ViewIdentifiers.text_disclaimer;
      TextView textDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textDisclaimer == null) {
        break missingId;
      }

      id = R.id.text_links_first;
      TextView textLinksFirst = ViewBindings.findChildViewById(rootView, id);
      if (textLinksFirst == null) {
        break missingId;
      }

      id = R.id.text_links_second;
      TextView textLinksSecond = ViewBindings.findChildViewById(rootView, id);
      if (textLinksSecond == null) {
        break missingId;
      }

      // Every child has been found; the root is cast to ConstraintLayout and the ten references
      // are stored.
      return new OnboardingPurchaseFragment15Binding((ConstraintLayout) rootView, imageClose, itemFirst, itemSecond, itemThird, lottieContinue, lottieSecondary, textDisclaimer, textLinksFirst, textLinksSecond);
    }
    // Example: with text_links_second absent and everything else present, id is that view's id and
    // the message ends with id/text_links_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
