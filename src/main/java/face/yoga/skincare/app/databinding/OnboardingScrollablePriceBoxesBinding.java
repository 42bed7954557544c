/*
 * Exposes the plan area of a scrollable paywall: two plan boxes of the app's ScrollablePurchaseBox
 * view type, a billing line for each and a shared links line, all under a LinearLayout root. bind
 * finds the five children in field order and stops at the first missing one with a
 * NullPointerException naming it. OnboardingScrollablePurchaseFragmentBinding calls this bind on
 * its price_boxes child, so a failure here also aborts binding of that whole screen.
 */
package face.yoga.skincare.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.R;
import face.yoga.skincare.app.onboarding.purchase.ScrollablePurchaseBox;

/**
 * Binding for onboarding_scrollable_price_boxes, the plans of the scrollable paywall: its two plan
 * boxes, a billing line for each and the links line.
 */
public final class OnboardingScrollablePriceBoxesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom view, not a nested binding. The lookup assumes the view with id item_first is a
   * ScrollablePurchaseBox.
   */
  @NonNull
  public final ScrollablePurchaseBox itemFirst;

  @NonNull
  public final ScrollablePurchaseBox itemSecond;

  /**
   * Paired with itemFirst by name only. Nothing in this class links the two, so keeping each
   * billing line in step with its box is up to the caller.
   */
  @NonNull
  public final TextView textFirstBilling;

  @NonNull
  public final TextView textLinks;

  @NonNull
  public final TextView textSecondBilling;

  private OnboardingScrollablePriceBoxesBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollablePurchaseBox itemFirst,
      @NonNull ScrollablePurchaseBox itemSecond,
      @NonNull TextView textFirstBilling,
      @NonNull TextView textLinks,
      @NonNull TextView textSecondBilling) {
    this.rootView = rootView;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.textFirstBilling = textFirstBilling;
    this.textLinks = textLinks;
    this.textSecondBilling = textSecondBilling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingScrollablePriceBoxesBinding bind(@NonNull View rootView) {
    // Set before each lookup it guards, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = ViewIdentifiers.item_first;
      ScrollablePurchaseBox itemFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemFirst == null) {
        break missingId;
      }

      id = ViewIdentifiers.item_second;
      ScrollablePurchaseBox itemSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemSecond == null) {
        break missingId;
      }

      id = R.id.text_first_billing;
      TextView textFirstBilling = ViewBindings.findChildViewById(rootView, id);
      if (textFirstBilling == null) {
        break missingId;
      }

      id = R.id.text_links;
      TextView textLinks = ViewBindings.findChildViewById(rootView, id);
      if (textLinks == null) {
        break missingId;
      }

      id = R.id.text_second_billing;
      TextView textSecondBilling = ViewBindings.findChildViewById(rootView, id);
      if (textSecondBilling == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check. The layout's top view must be of that
      // type, or this line throws ClassCastException.
      return new OnboardingScrollablePriceBoxesBinding((LinearLayout) rootView, itemFirst, itemSecond, textFirstBilling, textLinks, textSecondBilling);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
