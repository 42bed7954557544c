/*
 * Binds the views of a selectable purchase item: border and shadow images, a box title with a
 * centering view, period and price texts, a content container and a divider. inflate adds the
 * layout's views directly into the caller's parent and then binds that parent, so the binding's
 * root is the parent rather than a newly created view. bind requires all eleven children, looking
 * them up in a fixed order and throwing with the resource name of the first one absent. Because
 * the root is kept as a plain View, bind performs no cast on it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class FeedbacksPurchaseItemBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent ViewGroup the layout's views were
   * added into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView imageBorder;

  @NonNull
  public final ImageView imageShadow;

  @NonNull
  public final TextView textBoxTitle;

  @NonNull
  public final View textBoxTitleCenter;

  @NonNull
  public final TextView textPeriod;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceDescription;

  @NonNull
  public final TextView textPricePerDay;

  @NonNull
  public final TextView textPricePerDayDescription;

  @NonNull
  public final View viewContentContainer;

  @NonNull
  public final MaterialDivider viewDivider;

  private FeedbacksPurchaseItemBinding(@NonNull View rootView,
      @NonNull ShapeableImageView imageBorder, @NonNull ImageView imageShadow,
      @NonNull TextView textBoxTitle, @NonNull View textBoxTitleCenter,
      @NonNull TextView textPeriod, @NonNull TextView textPrice,
      @NonNull TextView textPriceDescription, @NonNull TextView textPricePerDay,
      @NonNull TextView textPricePerDayDescription, @NonNull View viewContentContainer,
      @NonNull MaterialDivider viewDivider) {
    this.rootView = rootView;
    this.imageBorder = imageBorder;
    this.imageShadow = imageShadow;
    this.textBoxTitle = textBoxTitle;
    this.textBoxTitleCenter = textBoxTitleCenter;
    this.textPeriod = textPeriod;
    this.textPrice = textPrice;
    this.textPriceDescription = textPriceDescription;
    this.textPricePerDay = textPricePerDay;
    this.textPricePerDayDescription = textPricePerDayDescription;
    this.viewContentContainer = viewContentContainer;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout is added into it. Each call adds another copy of the
   * layout's views to the same parent.
   */
  @NonNull
  public static FeedbacksPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to parent.
    inflater.inflate(LayoutIds.selectable_feedbacks_purchase_item, parent);
    // With a non-null parent the two-argument inflate returns parent itself, so binding parent
    // binds the tree that was just added.
    return bind(parent);
  }

  /**
   * rootView may be any View containing the eleven ids below. Each lookup searches under rootView.
   */
  @NonNull
  public static FeedbacksPurchaseItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Order matters for the error only. If text_price and view_divider are both missing, the
    // message names text_price.
    missingId: {
      id = ViewIdentifiers.image_border;
      ShapeableImageView imageBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageBorder == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_shadow;
      ImageView imageShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageShadow == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_box_title;
      TextView textBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBoxTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_box_title_center;
      View textBoxTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (textBoxTitleCenter == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_period;
      TextView textPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textPeriod == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_price_description;
      TextView textPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_price_per_day;
      TextView textPricePerDay = ViewBindings.findChildViewById(rootView, id);
      if (textPricePerDay == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_price_per_day_description;
      TextView textPricePerDayDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPricePerDayDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.view_content_container;
      View viewContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContentContainer == null) {
        break missingId;
      }

      id = ViewIdentifiers.view_divider;
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // No cast is needed because the root field is typed as View, so any root type is accepted.
      return new FeedbacksPurchaseItemBinding(rootView, imageBorder, imageShadow, textBoxTitle,
          textBoxTitleCenter, textPeriod, textPrice, textPriceDescription, textPricePerDay,
          textPricePerDayDescription, viewContentContainer, viewDivider);
    }
    // Reached only through a break, with id set to the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
