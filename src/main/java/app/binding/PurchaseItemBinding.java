/*
 * Binds a selectable purchase item whose views are inflated into a parent rather than under a root
 * of their own. inflate adds the layout's children to the given parent and then binds that parent,
 * so the parent itself becomes the root. bind accepts any View as its root, since no cast is made,
 * and fills nine fields by id lookup before calling the private constructor.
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

import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class PurchaseItemBinding implements ViewBinding {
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
  public final TextView textPricePerDay;

  @NonNull
  public final View viewContentContainer;

  @NonNull
  public final View viewDivider;

  private PurchaseItemBinding(
      @NonNull View rootView,
      @NonNull ShapeableImageView imageBorder,
      @NonNull ImageView imageShadow,
      @NonNull TextView textBoxTitle,
      @NonNull View textBoxTitleCenter,
      @NonNull TextView textPeriod,
      @NonNull TextView textPrice,
      @NonNull TextView textPricePerDay,
      @NonNull View viewContentContainer,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageBorder = imageBorder;
    this.imageShadow = imageShadow;
    this.textBoxTitle = textBoxTitle;
    this.textBoxTitleCenter = textBoxTitleCenter;
    this.textPeriod = textPeriod;
    this.textPrice = textPrice;
    this.textPricePerDay = textPricePerDay;
    this.viewContentContainer = viewContentContainer;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they become its children
    // and findChildViewById can reach them from parent.
    inflater.inflate(LayoutIds.onboarding_selectable_purchase_item, parent);
    // Binds the parent, not the view returned by inflate, so getRoot() yields the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static PurchaseItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id leaves the block
    // and is reported below.
    int id;
    missingId: {
      // Nine lookups run in field-name order; with both text_period and view_divider missing,
      // text_period is the one named.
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

      id = ViewIdentifiers.text_price_per_day;
      TextView textPricePerDay = ViewBindings.findChildViewById(rootView, id);
      if (textPricePerDay == null) {
        break missingId;
      }

      id = ViewIdentifiers.view_content_container;
      View viewContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContentContainer == null) {
        break missingId;
      }

      id = ViewIdentifiers.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is stored as given, so the binding's root is the very view passed in.
      return new PurchaseItemBinding(rootView, imageBorder, imageShadow, textBoxTitle,
          textBoxTitleCenter, textPeriod, textPrice, textPricePerDay, viewContentContainer,
          viewDivider);
    }
    // id is the last value assigned, which is that of the failed lookup; getResourceName renders
    // it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
