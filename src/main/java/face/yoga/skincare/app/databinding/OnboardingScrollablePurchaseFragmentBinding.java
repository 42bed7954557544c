/*
 * Binds a scrollable paywall screen whose members section and plan area are included layouts with
 * bindings of their own. bind finds the continue animation, then the join_club and price_boxes
 * views, wrapping each in its binding as soon as it is found, and finally the skip text. The plan
 * boxes and billing lines are therefore reached through priceBoxes. Because the root is a
 * ScrollView, getRoot returns the scroll container, not the inner content.
 */
package face.yoga.skincare.app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.R;

/**
 * Binding for onboarding_scrollable_purchase_fragment (the older scrollable onboarding paywall): the
 * members' cards, the two plan boxes with their billing lines and links, the continue animation and
 * the continue-without-subscribing link.
 */
public final class OnboardingScrollablePurchaseFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LottieAnimationView buttonContinue;

  /**
   * Nested binding; its own bind runs during this class's bind, and its children are reached
   * through it.
   */
  @NonNull
  public final OnboardingJoinClubBinding joinClub;

  @NonNull
  public final OnboardingScrollablePriceBoxesBinding priceBoxes;

  @NonNull
  public final TextView textContinueWithoutSubscribe;

  private OnboardingScrollablePurchaseFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LottieAnimationView buttonContinue,
      @NonNull OnboardingJoinClubBinding joinClub,
      @NonNull OnboardingScrollablePriceBoxesBinding priceBoxes,
      @NonNull TextView textContinueWithoutSubscribe) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.joinClub = joinClub;
    this.priceBoxes = priceBoxes;
    this.textContinueWithoutSubscribe = textContinueWithoutSubscribe;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingScrollablePurchaseFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.button_continue;
      LottieAnimationView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.join_club;
      View joinClub = ViewBindings.findChildViewById(rootView, id);
      if (joinClub == null) {
        break missingId;
      }
      // Runs before price_boxes is looked up. If the members layout lacks one of its own views,
      // that inner bind throws first with its own id, and the later views are never checked.
      OnboardingJoinClubBinding binding_joinClub = OnboardingJoinClubBinding.bind(joinClub);

      id = R.id.price_boxes;
      View priceBoxes = ViewBindings.findChildViewById(rootView, id);
      if (priceBoxes == null) {
        break missingId;
      }
      // Delegates to OnboardingScrollablePriceBoxesBinding.bind, which needs all five of its own
      // children. Any one missing there fails this whole bind.
      OnboardingScrollablePriceBoxesBinding binding_priceBoxes = OnboardingScrollablePriceBoxesBinding.bind(priceBoxes);

      id = R.id.text_continue_without_subscribe;
      TextView textContinueWithoutSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (textContinueWithoutSubscribe == null) {
        break missingId;
      }

      // The root is cast to ScrollView without a check, so this layout's top view must be a
      // ScrollView.
      return new OnboardingScrollablePurchaseFragmentBinding((ScrollView) rootView, buttonContinue, binding_joinClub, binding_priceBoxes, textContinueWithoutSubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
