/*
 * Wraps one inflated plan box so callers reach its border image and three text views through final
 * fields instead of repeated lookups. inflate builds the tree from scrollable_purchase_box and
 * passes its root to bind. bind finds every required child, fails with a NullPointerException
 * naming the first absent id, and otherwise stores each view once.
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

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.R;

/**
 * Binding for scrollable_purchase_box, one plan box of the scrollable paywall: its selection
 * border, title, period and price per day.
 */
public final class ScrollablePurchaseBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBorder;

  @NonNull
  public final TextView textPeriod;

  @NonNull
  public final TextView textPricePerDay;

  @NonNull
  public final TextView textTitle;

  private ScrollablePurchaseBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBorder,
      @NonNull TextView textPeriod,
      @NonNull TextView textPricePerDay,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageBorder = imageBorder;
    this.textPeriod = textPeriod;
    this.textPricePerDay = textPricePerDay;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollablePurchaseBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching happens separately below. With attachToParent true the parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.scrollable_purchase_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollablePurchaseBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.image_border;
      // The generic result is cast to ImageView at this assignment, so a view of another class
      // under this id throws ClassCastException rather than the missing-id error.
      ImageView imageBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageBorder == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_period;
      TextView textPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textPeriod == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_price_per_day;
      TextView textPricePerDay = ViewBindings.findChildViewById(rootView, id);
      if (textPricePerDay == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; this cast runs only after all four children
      // were found.
      return new ScrollablePurchaseBoxBinding((ConstraintLayout) rootView, imageBorder, textPeriod, textPricePerDay, textTitle);
    }
    // Reached only through a break, so id still holds the id that failed. If both text_period and
    // text_title are absent, the message names text_period because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
