/*
 * Gathers the views of a paywall with two plan boxes into one typed object, binding the boxes and
 * the animation area as nested layouts. bind checks seven ids in field order. The two boxes and
 * the animation are each wrapped by their own binding class as soon as they are found, while the
 * continue animation, the close image and the two links are kept as plain views. Both boxes use
 * the same OnboardingPurchaseBox112Binding type, so callers tell the plans apart only by field.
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
 * Binding for onboarding_purchase_fragment_boxes_1_12 (the older week and quarter daily-boxes
 * paywall): the two boxes, the animation block, the continue animation, the close image and the
 * terms and privacy links.
 */
public final class OnboardingPurchaseFragmentBoxes112Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the view with id box_quarter; boxWeek is a second binding of the same class over
   * the view with id box_week.
   */
  @NonNull
  public final OnboardingPurchaseBox112Binding boxQuarter;

  @NonNull
  public final OnboardingPurchaseBox112Binding boxWeek;

  /**
   * Typed as LottieAnimationView, not as a button, so the continue control is an animation view.
   * The assignment from the lookup relies on the layout declaring that type.
   */
  @NonNull
  public final LottieAnimationView buttonContinue;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final OnboardingPurchaseAnimation112Binding layoutAnimation;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textTerms;

  private OnboardingPurchaseFragmentBoxes112Binding(@NonNull ConstraintLayout rootView,
      @NonNull OnboardingPurchaseBox112Binding boxQuarter,
      @NonNull OnboardingPurchaseBox112Binding boxWeek,
      @NonNull LottieAnimationView buttonContinue,
      @NonNull ImageView imageClose,
      @NonNull OnboardingPurchaseAnimation112Binding layoutAnimation,
      @NonNull TextView textPrivacy,
      @NonNull TextView textTerms) {
    this.rootView = rootView;
    this.boxQuarter = boxQuarter;
    this.boxWeek = boxWeek;
    this.buttonContinue = buttonContinue;
    this.imageClose = imageClose;
    this.layoutAnimation = layoutAnimation;
    this.textPrivacy = textPrivacy;
    this.textTerms = textTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPurchaseFragmentBoxes112Binding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.box_quarter;
      View boxQuarter = ViewBindings.findChildViewById(rootView, id);
      if (boxQuarter == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. If the quarter box lacks one of its own
      // children, OnboardingPurchaseBox112Binding throws, and the week box is never looked at.
      OnboardingPurchaseBox112Binding binding_boxQuarter = OnboardingPurchaseBox112Binding.bind(boxQuarter);

      id = R.id.box_week;
      View boxWeek = ViewBindings.findChildViewById(rootView, id);
      if (boxWeek == null) {
        break missingId;
      }
      OnboardingPurchaseBox112Binding binding_boxWeek = OnboardingPurchaseBox112Binding.bind(boxWeek);

      // Some ids come from ViewIdentifiers and some from R.id. Both are plain int resource ids fed
      // to the same lookup, so the missing-view message works the same for either.
      id = ViewIdentifiers.button_continue;
      LottieAnimationView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layout_animation;
      View layoutAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimation == null) {
        break missingId;
      }
      OnboardingPurchaseAnimation112Binding binding_layoutAnimation = OnboardingPurchaseAnimation112Binding.bind(layoutAnimation);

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

      // Every reference is non-null here. The root cast assumes the layout's top view is a
      // ConstraintLayout; any other type throws ClassCastException.
      return new OnboardingPurchaseFragmentBoxes112Binding((ConstraintLayout) rootView, binding_boxQuarter, binding_boxWeek, buttonContinue, imageClose, binding_layoutAnimation, textPrivacy, textTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
