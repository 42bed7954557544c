/*
 * Holds the eleven views of one plan box as final fields, filled once by bind and never changed
 * afterwards. inflate creates the tree from selectable_purchase_box_v1_5 and hands its root to
 * bind. bind looks up each required child in a fixed order and, at the first one that is absent,
 * throws a NullPointerException carrying that id's resource name. Otherwise it casts the root to
 * ConstraintLayout and builds the binding, so no field is ever null.
 */
package face.yoga.skincare.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import face.yoga.skincare.app.R;

/**
 * Binding for selectable_purchase_box_v1_5, one plan box of the 1.5 paywall: its card, selection
 * and border backgrounds, period, days, prices, savings and free-trial labels.
 */
public final class SelectablePurchaseBoxV15Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view class carries card_background in the layout binds
   * without a type check. The same holds for viewBorder, viewLine and viewSelectedBackground.
   */
  @NonNull
  public final View cardBackground;

  @NonNull
  public final TextView textFullPricePerDay;

  @NonNull
  public final TextView textSavePercent;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePerDay;

  @NonNull
  public final View viewBorder;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSelectedBackground;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private SelectablePurchaseBoxV15Binding(@NonNull ConstraintLayout rootView,
      @NonNull View cardBackground,
      @NonNull TextView textFullPricePerDay,
      @NonNull TextView textSavePercent,
      @NonNull TextView tvDays,
      @NonNull TextView tvFreeTrial,
      @NonNull TextView tvPeriod,
      @NonNull TextView tvPrice,
      @NonNull TextView tvPricePerDay,
      @NonNull View viewBorder,
      @NonNull View viewLine,
      @NonNull View viewSelectedBackground) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.textFullPricePerDay = textFullPricePerDay;
    this.textSavePercent = textSavePercent;
    this.tvDays = tvDays;
    this.tvFreeTrial = tvFreeTrial;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvPricePerDay = tvPricePerDay;
    this.viewBorder = viewBorder;
    this.viewLine = viewLine;
    this.viewSelectedBackground = viewSelectedBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectablePurchaseBoxV15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it is added afterwards
    // and must then be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.selectable_purchase_box_v1_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectablePurchaseBoxV15Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The eleven lookups run in field order and the first null skips the rest. A layout lacking
      // both tv_days and view_line therefore reports tv_days, and view_line is only reported once
      // tv_days exists.
      id = R.id.card_background;
      View cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.text_full_price_per_day;
      // Each TextView lookup is cast at the assignment, so a non-TextView under the id fails with
      // ClassCastException rather than the missing-id message.
      TextView textFullPricePerDay = ViewBindings.findChildViewById(rootView, id);
      if (textFullPricePerDay == null) {
        break missingId;
      }

      id = R.id.text_save_percent;
      TextView textSavePercent = ViewBindings.findChildViewById(rootView, id);
      if (textSavePercent == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_free_trial;
      TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_per_day;
      TextView tvPricePerDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerDay == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_selected_background;
      View viewSelectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedBackground == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only when all eleven children exist; a root of
      // another class throws ClassCastException here.
      return new SelectablePurchaseBoxV15Binding((ConstraintLayout) rootView, cardBackground, textFullPricePerDay, textSavePercent, tvDays, tvFreeTrial, tvPeriod, tvPrice, tvPricePerDay, viewBorder, viewLine, viewSelectedBackground);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, so the message
    // shows the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
