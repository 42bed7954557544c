/*
 * Holds references into a meal-plan card laid out as a MaterialCardView root with a
 * ConstraintLayout inside. The card holds cover and gradient images, two check rows, a day counter
 * and a category tag that has its own nested binding. inflate creates the tree from its layout
 * resource and passes the root to bind. bind resolves twelve child ids in order, wraps the tag
 * container with CategoryTagBinding, and builds the object only when every lookup succeeded.
 * Otherwise it ends in a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class MealPlanCardViewHolderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A child found by id and distinct from rootView; getRoot returns the outer card, not this
   * layout.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView imageCheck1;

  @NonNull
  public final ImageView imageCheck2;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageGradient;

  @NonNull
  public final ShapeableImageView shapeDays;

  /**
   * Nested binding over the tag subtree; its getRoot() returns the view found under tag_category.
   */
  @NonNull
  public final CategoryTagBinding tagCategory;

  @NonNull
  public final TextView textCheck1;

  @NonNull
  public final TextView textCheck2;

  @NonNull
  public final TextView textDays;

  @NonNull
  public final TextView textDaysNumber;

  @NonNull
  public final AppCompatTextView textTitle;

  private MealPlanCardViewHolderBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull ImageView imageCheck1,
      @NonNull ImageView imageCheck2, @NonNull ImageView imageCover,
      @NonNull ImageView imageGradient, @NonNull ShapeableImageView shapeDays,
      @NonNull CategoryTagBinding tagCategory, @NonNull TextView textCheck1,
      @NonNull TextView textCheck2, @NonNull TextView textDays, @NonNull TextView textDaysNumber,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.imageCheck1 = imageCheck1;
    this.imageCheck2 = imageCheck2;
    this.imageCover = imageCover;
    this.imageGradient = imageGradient;
    this.shapeDays = shapeDays;
    this.tagCategory = tagCategory;
    this.textCheck1 = textCheck1;
    this.textCheck2 = textCheck2;
    this.textDays = textDays;
    this.textDaysNumber = textDaysNumber;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MealPlanCardViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attachToRoot false keeps the return
    // value as the card root that bind expects. Attaching is then done by hand, and only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.meal_plan_card_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealPlanCardViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIdentifiers.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_check_1;
      ImageView imageCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_check_2;
      ImageView imageCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_gradient;
      ImageView imageGradient = ViewBindings.findChildViewById(rootView, id);
      if (imageGradient == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_days;
      ShapeableImageView shapeDays = ViewBindings.findChildViewById(rootView, id);
      if (shapeDays == null) {
        break missingId;
      }

      id = ViewIdentifiers.tag_category;
      View tagCategory = ViewBindings.findChildViewById(rootView, id);
      if (tagCategory == null) {
        break missingId;
      }
      // Delegation happens mid-sequence. If the tag subtree lacks one of its own views,
      // CategoryTagBinding.bind throws before text_check_1 and the later ids are checked, so the
      // reported id belongs to the tag layout.
      CategoryTagBinding binding_tagCategory = CategoryTagBinding.bind(tagCategory);

      id = ViewIdentifiers.text_check_1;
      TextView textCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (textCheck1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_check_2;
      TextView textCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (textCheck2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_days;
      TextView textDays = ViewBindings.findChildViewById(rootView, id);
      if (textDays == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_days_number;
      TextView textDaysNumber = ViewBindings.findChildViewById(rootView, id);
      if (textDaysNumber == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Argument order must match the private constructor, which takes the nested binding in the
      // tag slot; the cast requires the root to be a MaterialCardView.
      return new MealPlanCardViewHolderBinding((MaterialCardView) rootView, cardLayout, imageCheck1,
          imageCheck2, imageCover, imageGradient, shapeDays, binding_tagCategory, textCheck1,
          textCheck2, textDays, textDaysNumber, textTitle);
    }
    // Only reachable via break, so id names the first null lookup. For example, with every view
    // present up to text_days but no text_days_number, the message names text_days_number and
    // text_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
