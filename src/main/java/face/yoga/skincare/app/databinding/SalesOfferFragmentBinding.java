/*
 * Gives typed access to a sales offer screen: three Lottie views for the rolling numbers, the old
 * and current price texts and two buttons. bind looks the seven views up in field order and
 * returns the binding only when all seven are present. Otherwise it throws a NullPointerException
 * with the name of the first id it could not find. Each field is final and set once in the private
 * constructor, so the binding keeps referring to the view tree it was given.
 */
package face.yoga.skincare.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.R;

/**
 * Binding for sales_offer_fragment (the older sales offer paywall): the three rolling number
 * animations, the old and current prices and the continue and skip buttons.
 */
public final class SalesOfferFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialButton buttonSkip;

  /**
   * One of three separate animation views. Nothing in this class orders or links them, so any
   * sequence in which they play is left to the caller.
   */
  @NonNull
  public final LottieAnimationView lottieFirstNumber;

  @NonNull
  public final LottieAnimationView lottieSecondNumber;

  @NonNull
  public final LottieAnimationView lottieThirdNumber;

  @NonNull
  public final TextView textOldPrice;

  @NonNull
  public final TextView textPrice;

  private SalesOfferFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContinue,
      @NonNull MaterialButton buttonSkip,
      @NonNull LottieAnimationView lottieFirstNumber,
      @NonNull LottieAnimationView lottieSecondNumber,
      @NonNull LottieAnimationView lottieThirdNumber,
      @NonNull TextView textOldPrice,
      @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonSkip = buttonSkip;
    this.lottieFirstNumber = lottieFirstNumber;
    this.lottieSecondNumber = lottieSecondNumber;
    this.lottieThirdNumber = lottieThirdNumber;
    this.textOldPrice = textOldPrice;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesOfferFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed. For
    // example, if lottie_second_number and text_price are both missing, the first three lookups
    // pass and the message names lottie_second_number, the earlier of the two.
    int id;
    missingId: {
      id = ViewIdentifiers.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_skip;
      MaterialButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      // The three animation ids come from R.id, while the buttons and price texts use
      // ViewIdentifiers; both kinds are plain int ids to the lookup.
      id = R.id.lottie_first_number;
      LottieAnimationView lottieFirstNumber = ViewBindings.findChildViewById(rootView, id);
      if (lottieFirstNumber == null) {
        break missingId;
      }

      id = R.id.lottie_second_number;
      LottieAnimationView lottieSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (lottieSecondNumber == null) {
        break missingId;
      }

      id = R.id.lottie_third_number;
      LottieAnimationView lottieThirdNumber = ViewBindings.findChildViewById(rootView, id);
      if (lottieThirdNumber == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_old_price;
      TextView textOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOldPrice == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // Reached only with all seven views non-null. The root is cast to ConstraintLayout without a
      // check, so any other root type throws ClassCastException here.
      return new SalesOfferFragmentBinding((ConstraintLayout) rootView, buttonContinue, buttonSkip, lottieFirstNumber, lottieSecondNumber, lottieThirdNumber, textOldPrice, textPrice);
    }
    // getResourceName gives the full resource name of the failing id, which is appended to a fixed
    // message in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
