/*
 * Wraps one offer box's seven views as final fields filled once by bind. inflate builds the tree
 * from upsale_onetime_offer_box and passes its root to bind. bind checks each child in field order
 * and throws a NullPointerException naming the first absent id. When all are found it casts the
 * root to ConstraintLayout, so no field is ever null.
 */
package face.yoga.skincare.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.R;

/**
 * Binding for upsale_onetime_offer_box, one offer of the one-time upsale: its bordered container,
 * check box, picture, name, price, crossed-out price and discount.
 */
public final class UpsaleOnetimeOfferBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  /**
   * Typed as Material ShapeableImageView, so the view under this id must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final ShapeableImageView container;

  @NonNull
  public final ImageView ivOfferPicture;

  @NonNull
  public final TextView tvDiscountPercent;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  private UpsaleOnetimeOfferBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkbox,
      @NonNull ShapeableImageView container,
      @NonNull ImageView ivOfferPicture,
      @NonNull TextView tvDiscountPercent,
      @NonNull TextView tvOfferName,
      @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.container = container;
    this.ivOfferPicture = ivOfferPicture;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvOfferName = tvOfferName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsaleOnetimeOfferBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true it is added afterwards and
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.upsale_onetime_offer_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsaleOnetimeOfferBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // checkbox and container take their ids from ViewIdentifiers and the rest from R.id; the
      // lookup treats both as plain int ids.
      id = ViewIdentifiers.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = ViewIdentifiers.container;
      // Cast at this assignment to ShapeableImageView; a plain ImageView under this id throws
      // ClassCastException.
      ShapeableImageView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_offer_picture;
      // Lookups run in field order, so a layout missing both iv_offer_picture and tv_price reports
      // iv_offer_picture.
      ImageView ivOfferPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferPicture == null) {
        break missingId;
      }

      id = R.id.tv_discount_percent;
      TextView tvDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tv_offer_name;
      TextView tvOfferName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven children were found.
      return new UpsaleOnetimeOfferBoxBinding((ConstraintLayout) rootView, checkbox, container, ivOfferPicture, tvDiscountPercent, tvOfferName, tvOriginalPrice, tvPrice);
    }
    // id still holds the first id that failed; getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
