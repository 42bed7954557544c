/*
 * Collects the upsale screen's two buttons and three offer-box views as final fields filled once
 * by bind. Only bind is offered, so callers pass a tree already inflated from
 * upsale_onetime_offer_fragment. bind checks five children in field order and throws a
 * NullPointerException naming the first absent id. When all are found it casts the root to
 * ConstraintLayout and stores them.
 */
package face.yoga.skincare.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.R;
import face.yoga.skincare.app.onboarding.purchase.UpsaleOnetimeOfferBoxView;

/**
 * Binding for upsale_onetime_offer_fragment (the older one-time upsale after an onboarding
 * purchase): the three offer boxes and the add-to-plan and skip buttons.
 */
public final class UpsaleOnetimeOfferFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAddToPlan;

  @NonNull
  public final MaterialButton buttonSkip;

  /**
   * The three offers are bound as UpsaleOnetimeOfferBoxView instances themselves, not through a
   * nested binding, so their inner views are not checked here.
   */
  @NonNull
  public final UpsaleOnetimeOfferBoxView itemFirst;

  @NonNull
  public final UpsaleOnetimeOfferBoxView itemSecond;

  @NonNull
  public final UpsaleOnetimeOfferBoxView itemThird;

  private UpsaleOnetimeOfferFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddToPlan,
      @NonNull MaterialButton buttonSkip,
      @NonNull UpsaleOnetimeOfferBoxView itemFirst,
      @NonNull UpsaleOnetimeOfferBoxView itemSecond,
      @NonNull UpsaleOnetimeOfferBoxView itemThird) {
    this.rootView = rootView;
    this.buttonAddToPlan = buttonAddToPlan;
    this.buttonSkip = buttonSkip;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsaleOnetimeOfferFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button_add_to_plan is checked first, so a layout missing both it and item_third reports
      // button_add_to_plan.
      id = R.id.button_add_to_plan;
      MaterialButton buttonAddToPlan = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToPlan == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_skip;
      MaterialButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = ViewIdentifiers.item_first;
      // Each item is cast at the assignment to UpsaleOnetimeOfferBoxView; another view class under
      // the id throws ClassCastException.
      UpsaleOnetimeOfferBoxView itemFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemFirst == null) {
        break missingId;
      }

      id = ViewIdentifiers.item_second;
      UpsaleOnetimeOfferBoxView itemSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemSecond == null) {
        break missingId;
      }

      id = R.id.item_third;
      UpsaleOnetimeOfferBoxView itemThird = ViewBindings.findChildViewById(rootView, id);
      if (itemThird == null) {
        break missingId;
      }

      // Reached only with all five children found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new UpsaleOnetimeOfferFragmentBinding((ConstraintLayout) rootView, buttonAddToPlan, buttonSkip, itemFirst, itemSecond, itemThird);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
