/*
 * Gives typed access to the fifteen views of a purchase timer dialog layout: a claim button, three
 * guidelines, a background image, a close control, eight text views and a background view. inflate
 * builds the tree from the layout resource and passes its root to bind. bind looks each child up
 * by id in a fixed order. It either returns a binding with every reference set or throws with the
 * resource name of the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class PurchaseTimerDialogBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the given view to ConstraintLayout only after all lookups pass,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton claimOffer;

  /**
   * Guidelines are ConstraintLayout helpers that stay invisible and only serve as anchors for
   * constraints. They are still children with ids, so a missing one fails bind like any other
   * view.
   */
  @NonNull
  public final Guideline guidelineBackground;

  @NonNull
  public final Guideline guidelineBackgroundCrop;

  @NonNull
  public final Guideline guidelineTimer;

  @NonNull
  public final ImageView imageBg;

  /**
   * Typed as MaterialButton despite its field name, so the layout element with this id must be a
   * MaterialButton or a subclass, or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final MaterialButton imageClose;

  @NonNull
  public final TextView textCancelAnytime;

  @NonNull
  public final TextView textDiscountPercent;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final TextView textTimerMillis;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewBackground;

  /**
   * Private, so instances come only from bind, after all fifteen lookups returned views.
   */
  private PurchaseTimerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton claimOffer, @NonNull Guideline guidelineBackground,
      @NonNull Guideline guidelineBackgroundCrop, @NonNull Guideline guidelineTimer,
      @NonNull ImageView imageBg, @NonNull MaterialButton imageClose,
      @NonNull TextView textCancelAnytime, @NonNull TextView textDiscountPercent,
      @NonNull TextView textPrice, @NonNull TextView textSubtitle, @NonNull TextView textTerms,
      @NonNull TextView textTimer, @NonNull TextView textTimerMillis, @NonNull TextView textTitle,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.claimOffer = claimOffer;
    this.guidelineBackground = guidelineBackground;
    this.guidelineBackgroundCrop = guidelineBackgroundCrop;
    this.guidelineTimer = guidelineTimer;
    this.imageBg = imageBg;
    this.imageClose = imageClose;
    this.textCancelAnytime = textCancelAnytime;
    this.textDiscountPercent = textDiscountPercent;
    this.textPrice = textPrice;
    this.textSubtitle = textSubtitle;
    this.textTerms = textTerms;
    this.textTimer = textTimer;
    this.textTimerMillis = textTimerMillis;
    this.textTitle = textTitle;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate form here: the caller must always say whether to attach the root.
   */
  @NonNull
  public static PurchaseTimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies layout
    // params, and the root is added by hand afterwards. If attachToParent is true with a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.purchase_timer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseTimerDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block. The return inside runs only when all fifteen
    // lookups succeeded.
    missingId: {
      // Lookups follow field order, so the first missing view in that order is the one the error
      // reports, even if later ones are missing too.
      id = ViewIdentifiers.claim_offer;
      MaterialButton claimOffer = ViewBindings.findChildViewById(rootView, id);
      if (claimOffer == null) {
        break missingId;
      }

      id = ViewIdentifiers.guideline_background;
      Guideline guidelineBackground = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBackground == null) {
        break missingId;
      }

      id = ViewIdentifiers.guideline_background_crop;
      Guideline guidelineBackgroundCrop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBackgroundCrop == null) {
        break missingId;
      }

      id = ViewIdentifiers.guideline_timer;
      Guideline guidelineTimer = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTimer == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_close;
      MaterialButton imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_cancel_anytime;
      TextView textCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (textCancelAnytime == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_discount_percent;
      TextView textDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountPercent == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_terms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_timer;
      TextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_timer_millis;
      TextView textTimerMillis = ViewBindings.findChildViewById(rootView, id);
      if (textTimerMillis == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // All references are non-null at this point, which is what the @NonNull fields state.
      return new PurchaseTimerDialogBinding((ConstraintLayout) rootView, claimOffer,
          guidelineBackground, guidelineBackgroundCrop, guidelineTimer, imageBg, imageClose,
          textCancelAnytime, textDiscountPercent, textPrice, textSubtitle, textTerms, textTimer,
          textTimerMillis, textTitle, viewBackground);
    }
    // Converts the numeric id to its full resource name for the message. For example, if
    // guideline_timer is missing, the first three lookups pass and the message ends with
    // guideline_timer's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
