/*
 * Binds a screen whose root is a MotionLayout, collecting buttons, a card, a scroll view, images,
 * price and legal text views and a toolbar. It also binds three included sections, each with its
 * own nested binding. bind walks the IDs in a fixed order; for each included section it first
 * finds the container view and then delegates to that section's own bind. The section's children
 * are then reached through the nested binding fields. Any absent view stops the walk and throws
 * with that view's resource name; otherwise every field is filled and the binding is returned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;

public final class PaywallBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final NestedScrollView contentScroll;

  /**
   * Nested binding for an included section; its views are accessed through this object rather than
   * through fields on this class.
   */
  @NonNull
  public final SuccessStoriesBinding loseFaceFatSection;

  @NonNull
  public final BenefitsBinding skinTypeSection;

  @NonNull
  public final BenefitsBinding2 targetAreasSection;

  @NonNull
  public final ShapeableImageView backdropImage;

  @NonNull
  public final ImageView bgImage;

  /**
   * Same object as the root: bind assigns it from the root view itself, so layout and getRoot
   * return one MotionLayout.
   */
  @NonNull
  public final MotionLayout layout;

  @NonNull
  public final TextView beforePriceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final MaterialToolbar toolbar;

  private PaywallBinding(@NonNull MotionLayout rootView, @NonNull MaterialButton backButton,
      @NonNull MaterialCardView bottomCard, @NonNull MaterialButton continueButton,
      @NonNull NestedScrollView contentScroll, @NonNull SuccessStoriesBinding loseFaceFatSection,
      @NonNull BenefitsBinding skinTypeSection, @NonNull BenefitsBinding2 targetAreasSection,
      @NonNull ShapeableImageView backdropImage, @NonNull ImageView bgImage,
      @NonNull MotionLayout layout, @NonNull TextView beforePriceText,
      @NonNull TextView oldPriceText, @NonNull TextView priceText, @NonNull TextView privacyText,
      @NonNull TextView termsText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomCard = bottomCard;
    this.continueButton = continueButton;
    this.contentScroll = contentScroll;
    this.loseFaceFatSection = loseFaceFatSection;
    this.skinTypeSection = skinTypeSection;
    this.targetAreasSection = targetAreasSection;
    this.backdropImage = backdropImage;
    this.bgImage = bgImage;
    this.layout = layout;
    this.beforePriceText = beforePriceText;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
    this.privacyText = privacyText;
    this.termsText = termsText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = ViewIdentifiers.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.bottom_card;
      MaterialCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_continue;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.content;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = ViewIdentifiers.content_lose_face_fat;
      View loseFaceFatSection = ViewBindings.findChildViewById(rootView, id);
      if (loseFaceFatSection == null) {
        break missingId;
      }
      // A view missing inside this section makes SuccessStoriesBinding.bind throw with the inner
      // ID before the remaining outer views are checked. So if both an inner view and a later
      // outer view are missing, the error names the inner one.
      SuccessStoriesBinding binding_loseFaceFatSection = SuccessStoriesBinding.bind(loseFaceFatSection);

      id = ViewIdentifiers.content_skin_type;
      View skinTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (skinTypeSection == null) {
        break missingId;
      }
      // Any exception from BenefitsBinding.bind propagates out of this method, since nothing here
      // catches it, instead of reaching the missing-ID path below.
      BenefitsBinding binding_skinTypeSection = BenefitsBinding.bind(skinTypeSection);

      id = ViewIdentifiers.content_target_areas;
      View targetAreasSection = ViewBindings.findChildViewById(rootView, id);
      if (targetAreasSection == null) {
        break missingId;
      }
      // Bound with BenefitsBinding2, a type separate from the one used for the skin-type section,
      // so the two section fields are not interchangeable.
      BenefitsBinding2 binding_targetAreasSection = BenefitsBinding2.bind(targetAreasSection);

      id = ViewIdentifiers.image_backdrop;
      ShapeableImageView backdropImage = ViewBindings.findChildViewById(rootView, id);
      if (backdropImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_bg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      // No lookup is done for layout: the root is cast directly, so the id variable is left at
      // image_bg and this step cannot take the error path.
      MotionLayout layout = (MotionLayout) rootView;

      id = ViewIdentifiers.text_before_price;
      TextView beforePriceText = ViewBindings.findChildViewById(rootView, id);
      if (beforePriceText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_old_price;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_privacy;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_terms;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both casts act on the same root; if it is not a MotionLayout, the cast for layout above
      // throws ClassCastException first.
      return new PaywallBinding((MotionLayout) rootView, backButton, bottomCard, continueButton,
          contentScroll, binding_loseFaceFatSection, binding_skinTypeSection,
          binding_targetAreasSection, backdropImage, bgImage, layout, beforePriceText, oldPriceText,
          priceText, privacyText, termsText, toolbar);
    }
    // Reached only by a break from the block above; the resource name of the ID that failed goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
