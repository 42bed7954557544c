/*
 * Gives typed access to an inflated layout with a ConstraintLayout root and seventeen required
 * child views. Among them are a barrier, buttons, images, two feedback box views, an animation, a
 * ViewPager2, a progress indicator, promo code views and four text views. bind is the only way to
 * build an instance. It resolves each id in field order and passes every result to the private
 * constructor. The first id that cannot be found stops the process with a NullPointerException
 * naming it. Nothing here sets up or changes the views; bind only finds them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.purchase.SelectableFeedbacksPurchaseBoxView;

public final class PurchaseReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper view, so it is found through the same child lookup as
   * the visible views and is just as required.
   */
  @NonNull
  public final Barrier barrierBottomPart;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageStars;

  /**
   * itemFirst and itemSecond have the same type and differ only in their ids, item_first and
   * item_second; swapping the ids would swap the fields with no error.
   */
  @NonNull
  public final SelectableFeedbacksPurchaseBoxView itemFirst;

  @NonNull
  public final SelectableFeedbacksPurchaseBoxView itemSecond;

  @NonNull
  public final LottieAnimationView lottieBanner;

  @NonNull
  public final ViewPager2 pagerReviews;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final ShapeableImageView promocodeBorder;

  @NonNull
  public final LinearLayout promocodeCard;

  @NonNull
  public final MaterialButton promocodeEnterButton;

  @NonNull
  public final TextView textDisclaimer;

  @NonNull
  public final TextView textPolicy;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this constructor, and it passes arguments it has already checked for null.
   * Several neighbouring parameters share a type (three MaterialButtons and four TextViews), so
   * the order of arguments in bind must match this list exactly.
   */
  private PurchaseReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottomPart, @NonNull MaterialButton buttonClose,
      @NonNull MaterialButton buttonContinue, @NonNull ImageView imageBg,
      @NonNull ImageView imageStars, @NonNull SelectableFeedbacksPurchaseBoxView itemFirst,
      @NonNull SelectableFeedbacksPurchaseBoxView itemSecond,
      @NonNull LottieAnimationView lottieBanner, @NonNull ViewPager2 pagerReviews,
      @NonNull CircularProgressIndicator progress, @NonNull ShapeableImageView promocodeBorder,
      @NonNull LinearLayout promocodeCard, @NonNull MaterialButton promocodeEnterButton,
      @NonNull TextView textDisclaimer, @NonNull TextView textPolicy, @NonNull TextView textTerms,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.barrierBottomPart = barrierBottomPart;
    this.buttonClose = buttonClose;
    this.buttonContinue = buttonContinue;
    this.imageBg = imageBg;
    this.imageStars = imageStars;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.lottieBanner = lottieBanner;
    this.pagerReviews = pagerReviews;
    this.progress = progress;
    this.promocodeBorder = promocodeBorder;
    this.promocodeCard = promocodeCard;
    this.promocodeEnterButton = promocodeEnterButton;
    this.textDisclaimer = textDisclaimer;
    this.textPolicy = textPolicy;
    this.textTerms = textTerms;
    this.textTitle = textTitle;
  }

  /**
   * Returns the view that was passed to bind, typed as its ConstraintLayout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseReviewsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the view that was missing.
    int id;
    missingId: {
      // The lookups run in field order, so when several views are missing only the first in this
      // order is reported (barrier_bottom_part before button_close, and so on).
      id = ViewIdentifiers.barrier_bottom_part;
      Barrier barrierBottomPart = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomPart == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_stars;
      ImageView imageStars = ViewBindings.findChildViewById(rootView, id);
      if (imageStars == null) {
        break missingId;
      }

      id = ViewIdentifiers.item_first;
      SelectableFeedbacksPurchaseBoxView itemFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemFirst == null) {
        break missingId;
      }

      id = ViewIdentifiers.item_second;
      SelectableFeedbacksPurchaseBoxView itemSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemSecond == null) {
        break missingId;
      }

      id = ViewIdentifiers.lottie_banner;
      LottieAnimationView lottieBanner = ViewBindings.findChildViewById(rootView, id);
      if (lottieBanner == null) {
        break missingId;
      }

      id = ViewIdentifiers.pager_reviews;
      ViewPager2 pagerReviews = ViewBindings.findChildViewById(rootView, id);
      if (pagerReviews == null) {
        break missingId;
      }

      // findChildViewById is generic, and its result is cast to the local's declared type. A view
      // of another class under this id therefore throws a ClassCastException here, not the
      // missing-view error; the same holds for every lookup.
      id = ViewIdentifiers.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ViewIdentifiers.promocode_border;
      ShapeableImageView promocodeBorder = ViewBindings.findChildViewById(rootView, id);
      if (promocodeBorder == null) {
        break missingId;
      }

      id = ViewIdentifiers.promocode_card;
      LinearLayout promocodeCard = ViewBindings.findChildViewById(rootView, id);
      if (promocodeCard == null) {
        break missingId;
      }

      id = ViewIdentifiers.promocode_enter_button;
      MaterialButton promocodeEnterButton = ViewBindings.findChildViewById(rootView, id);
      if (promocodeEnterButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_disclaimer;
      TextView textDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textDisclaimer == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_policy;
      TextView textPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textPolicy == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_terms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed.
      return new PurchaseReviewsBinding((ConstraintLayout) rootView, barrierBottomPart, buttonClose,
          buttonContinue, imageBg, imageStars, itemFirst, itemSecond, lottieBanner, pagerReviews,
          progress, promocodeBorder, promocodeCard, promocodeEnterButton, textDisclaimer,
          textPolicy, textTerms, textTitle);
    }
    // For example, with every view present except text_terms, id is text_terms here and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
