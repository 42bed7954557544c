/*
 * Binds a purchase-screen layout whose root is a ConstraintLayout to typed, final references to
 * its child views, so callers reach each view as a field instead of looking it up. The static bind
 * method looks up every child by resource id in a fixed order, stops at the first one not found
 * and throws with that id's resource name. Only when all are found does it call the private
 * constructor. After bind returns, getRoot gives back the same view that was passed in, cast to
 * ConstraintLayout, and every public field is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;

/**
 * Instances exist only through bind, since the constructor is private. The fields are final, so a
 * binding keeps pointing at the views it was built with and must be rebuilt by a new bind call if
 * the layout is inflated again.
 */
public final class PurchaseDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * view handed to bind, not a view found by id.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as plain View, so only View methods are available here even though it is found under the
   * background_button_get id.
   */
  @NonNull
  public final View backgroundButton;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final FrameLayout bottomCardContainer;

  /**
   * Has the same type as root but is a separate view, found by its own id below the root.
   */
  @NonNull
  public final ConstraintLayout bottomCardContent;

  @NonNull
  public final MaterialButton buttonGet;

  @NonNull
  public final MaterialDivider factDividerBottom;

  @NonNull
  public final MaterialDivider factDividerTop;

  @NonNull
  public final MaterialDivider guidanceDivider;

  /**
   * Typed as MaterialButton, not an image view, so it carries button behaviour such as click
   * handling and button styling.
   */
  @NonNull
  public final MaterialButton imageCancel;

  @NonNull
  public final ShapeableImageView imageCancelPurchase;

  @NonNull
  public final ImageView imageChat;

  @NonNull
  public final ImageView imageCheckChat;

  @NonNull
  public final ImageView imageCheckSkinCare;

  @NonNull
  public final ImageView imagePurchase;

  @NonNull
  public final ImageView imageSkinCare;

  @NonNull
  public final LottieAnimationView lottieHeader;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * A ViewPager2 despite the field name, so it takes a RecyclerView.Adapter and pages through
   * items rather than scrolling freely.
   */
  @NonNull
  public final ViewPager2 recyclerReviews;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ShapeableImageView shapeExpert;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textExpertGuidanceSubtitle;

  @NonNull
  public final TextView textExpertGuidanceTitle;

  @NonNull
  public final TextView textFact;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textPurchaseDescription;

  @NonNull
  public final TextView textPurchaseSubtitle;

  @NonNull
  public final TextView textPurchaseTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textSubtitleChat;

  @NonNull
  public final TextView textSubtitleSkinCare;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleChat;

  @NonNull
  public final TextView textTitleSkinCare;

  @NonNull
  public final View viewLoading;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final View viewSpace;

  /**
   * Does no checks of its own and relies on bind having null-checked every argument before calling
   * it.
   */
  private PurchaseDialogBinding(@NonNull ConstraintLayout root, @NonNull View backgroundButton,
      @NonNull MaterialCardView bottomCard, @NonNull FrameLayout bottomCardContainer,
      @NonNull ConstraintLayout bottomCardContent, @NonNull MaterialButton buttonGet,
      @NonNull MaterialDivider factDividerBottom, @NonNull MaterialDivider factDividerTop,
      @NonNull MaterialDivider guidanceDivider, @NonNull MaterialButton imageCancel,
      @NonNull ShapeableImageView imageCancelPurchase, @NonNull ImageView imageChat,
      @NonNull ImageView imageCheckChat, @NonNull ImageView imageCheckSkinCare,
      @NonNull ImageView imagePurchase, @NonNull ImageView imageSkinCare,
      @NonNull LottieAnimationView lottieHeader, @NonNull LottieAnimationView lottieLoading,
      @NonNull ViewPager2 recyclerReviews, @NonNull ScrollView scroll,
      @NonNull ShapeableImageView shapeExpert, @NonNull TextView textDescription,
      @NonNull TextView textExpertGuidanceSubtitle, @NonNull TextView textExpertGuidanceTitle,
      @NonNull TextView textFact, @NonNull TextView textPrivacy,
      @NonNull TextView textPurchaseDescription, @NonNull TextView textPurchaseSubtitle,
      @NonNull TextView textPurchaseTitle, @NonNull TextView textSubtitle,
      @NonNull TextView textSubtitleChat, @NonNull TextView textSubtitleSkinCare,
      @NonNull TextView textTerms, @NonNull TextView textTitle, @NonNull TextView textTitleChat,
      @NonNull TextView textTitleSkinCare, @NonNull View viewLoading, @NonNull View viewOverlay,
      @NonNull View viewSpace) {
    this.root = root;
    this.backgroundButton = backgroundButton;
    this.bottomCard = bottomCard;
    this.bottomCardContainer = bottomCardContainer;
    this.bottomCardContent = bottomCardContent;
    this.buttonGet = buttonGet;
    this.factDividerBottom = factDividerBottom;
    this.factDividerTop = factDividerTop;
    this.guidanceDivider = guidanceDivider;
    this.imageCancel = imageCancel;
    this.imageCancelPurchase = imageCancelPurchase;
    this.imageChat = imageChat;
    this.imageCheckChat = imageCheckChat;
    this.imageCheckSkinCare = imageCheckSkinCare;
    this.imagePurchase = imagePurchase;
    this.imageSkinCare = imageSkinCare;
    this.lottieHeader = lottieHeader;
    this.lottieLoading = lottieLoading;
    this.recyclerReviews = recyclerReviews;
    this.scroll = scroll;
    this.shapeExpert = shapeExpert;
    this.textDescription = textDescription;
    this.textExpertGuidanceSubtitle = textExpertGuidanceSubtitle;
    this.textExpertGuidanceTitle = textExpertGuidanceTitle;
    this.textFact = textFact;
    this.textPrivacy = textPrivacy;
    this.textPurchaseDescription = textPurchaseDescription;
    this.textPurchaseSubtitle = textPurchaseSubtitle;
    this.textPurchaseTitle = textPurchaseTitle;
    this.textSubtitle = textSubtitle;
    this.textSubtitleChat = textSubtitleChat;
    this.textSubtitleSkinCare = textSubtitleSkinCare;
    this.textTerms = textTerms;
    this.textTitle = textTitle;
    this.textTitleChat = textTitleChat;
    this.textTitleSkinCare = textTitleSkinCare;
    this.viewLoading = viewLoading;
    this.viewOverlay = viewOverlay;
    this.viewSpace = viewSpace;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout; it is the same object that was
   * given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Fails fast: a layout that lacks any one of these ids makes the whole bind fail. So a view
   * added here must also exist under that id in the layout, and a view removed from the layout
   * must be removed here too.
   */
  @NonNull
  public static PurchaseDialogBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the throw below,
    // with id still holding the last id tried. For example, if bottom_card is absent, id is set to
    // that id, its lookup returns null, the break fires, and the message names bottom_card rather
    // than any later missing view.
    missingId: {
      // This id comes from the app's own R class while most others come from ViewIdentifiers; both
      // are plain int resource ids, and the lookup treats them alike.
      id = face.yoga.skincare.app.R.id.background_button_get;
      // The lookup searches the children of rootView, so the root's own id is never matched. Its
      // result type is inferred from the variable, so a view that has this id but another class
      // fails with ClassCastException here instead of returning null.
      View backgroundButton = ViewBindings.findChildViewById(rootView, id);
      if (backgroundButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.bottom_card;
      MaterialCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = ViewIdentifiers.bottom_card_container;
      FrameLayout bottomCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardContainer == null) {
        break missingId;
      }

      id = ViewIdentifiers.bottom_card_content;
      ConstraintLayout bottomCardContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardContent == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_get;
      MaterialButton buttonGet = ViewBindings.findChildViewById(rootView, id);
      if (buttonGet == null) {
        break missingId;
      }

      id = ViewIdentifiers.fact_divider_bottom;
      MaterialDivider factDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (factDividerBottom == null) {
        break missingId;
      }

      id = ViewIdentifiers.fact_divider_top;
      MaterialDivider factDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (factDividerTop == null) {
        break missingId;
      }

      id = ViewIdentifiers.guidance_divider;
      MaterialDivider guidanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (guidanceDivider == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_cancel;
      MaterialButton imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      // Like the first lookup, this id is taken from the app's own R class.
      id = face.yoga.skincare.app.R.id.image_cancel_purchase;
      ShapeableImageView imageCancelPurchase = ViewBindings.findChildViewById(rootView, id);
      if (imageCancelPurchase == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_chat;
      ImageView imageChat = ViewBindings.findChildViewById(rootView, id);
      if (imageChat == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_check_chat;
      ImageView imageCheckChat = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckChat == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_check_skin_care;
      ImageView imageCheckSkinCare = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckSkinCare == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_purchase;
      ImageView imagePurchase = ViewBindings.findChildViewById(rootView, id);
      if (imagePurchase == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_skin_care;
      ImageView imageSkinCare = ViewBindings.findChildViewById(rootView, id);
      if (imageSkinCare == null) {
        break missingId;
      }

      id = ViewIdentifiers.lottie_header;
      LottieAnimationView lottieHeader = ViewBindings.findChildViewById(rootView, id);
      if (lottieHeader == null) {
        break missingId;
      }

      id = ViewIdentifiers.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_reviews;
      ViewPager2 recyclerReviews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReviews == null) {
        break missingId;
      }

      id = ViewIdentifiers.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_expert;
      ShapeableImageView shapeExpert = ViewBindings.findChildViewById(rootView, id);
      if (shapeExpert == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_expert_guidance_subtitle;
      TextView textExpertGuidanceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textExpertGuidanceSubtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_expert_guidance_title;
      TextView textExpertGuidanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textExpertGuidanceTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_fact;
      TextView textFact = ViewBindings.findChildViewById(rootView, id);
      if (textFact == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_privacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_purchase_description;
      TextView textPurchaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPurchaseDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_purchase_subtitle;
      TextView textPurchaseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textPurchaseSubtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_purchase_title;
      TextView textPurchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPurchaseTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle_chat;
      TextView textSubtitleChat = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitleChat == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle_skin_care;
      TextView textSubtitleSkinCare = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitleSkinCare == null) {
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

      id = ViewIdentifiers.text_title_chat;
      TextView textTitleChat = ViewBindings.findChildViewById(rootView, id);
      if (textTitleChat == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title_skin_care;
      TextView textTitleSkinCare = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSkinCare == null) {
        break missingId;
      }

      id = ViewIdentifiers.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = ViewIdentifiers.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every id above was found.
      id = ViewIdentifiers.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, a case the
      // lookups above never check. Arguments must stay in the constructor's order: many share a
      // type such as TextView, so swapping two would still compile but wire each field to the
      // wrong view.
      return new PurchaseDialogBinding((ConstraintLayout) rootView, backgroundButton, bottomCard,
          bottomCardContainer, bottomCardContent, buttonGet, factDividerBottom, factDividerTop,
          guidanceDivider, imageCancel, imageCancelPurchase, imageChat, imageCheckChat,
          imageCheckSkinCare, imagePurchase, imageSkinCare, lottieHeader, lottieLoading,
          recyclerReviews, scroll, shapeExpert, textDescription, textExpertGuidanceSubtitle,
          textExpertGuidanceTitle, textFact, textPrivacy, textPurchaseDescription,
          textPurchaseSubtitle, textPurchaseTitle, textSubtitle, textSubtitleChat,
          textSubtitleSkinCare, textTerms, textTitle, textTitleChat, textTitleSkinCare, viewLoading,
          viewOverlay, viewSpace);
    }
    // Only reached through a break. getResourceName turns the int id into its package:type/name
    // form, so the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
