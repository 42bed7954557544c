/*
 * Binds one daily-price box from its root: the border image, the currency text, the price-per-day
 * text and a label view. bind looks these up in the order image_border, text_currency,
 * text_price_per_day, view_label. The first one not found is named in the thrown message, and the
 * remaining lookups are skipped.
 */
package face.yoga.skincare.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.R;

/**
 * Binding for onboarding_purchase_box_1_12, one daily-price box of the 1.12 paywall: its selection
 * border, label, price per day and currency.
 */
public final class OnboardingPurchaseBox112Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBorder;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textPricePerDay;

  /**
   * Typed only as View, so callers get no widget-specific methods, and any widget type used for
   * the label in the layout satisfies this binding.
   */
  @NonNull
  public final View viewLabel;

  private OnboardingPurchaseBox112Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBorder,
      @NonNull TextView textCurrency,
      @NonNull TextView textPricePerDay,
      @NonNull View viewLabel) {
    this.rootView = rootView;
    this.imageBorder = imageBorder;
    this.textCurrency = textCurrency;
    this.textPricePerDay = textPricePerDay;
    this.viewLabel = viewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPurchaseBox112Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids come from two sources, ViewIdentifiers and R.id; each must name a child inside this
      // box's layout, or the lookup returns null.
      id = ViewIdentifiers.image_border;
      ImageView imageBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageBorder == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView textCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_price_per_day;
      TextView textPricePerDay = ViewBindings.findChildViewById(rootView, id);
      if (textPricePerDay == null) {
        break missingId;
      }

      id = R.id.view_label;
      // A plain View lookup, so view_label only has to exist; no type check is made on it.
      View viewLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewLabel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and it runs only after all four children have
      // been found.
      return new OnboardingPurchaseBox112Binding((ConstraintLayout) rootView, imageBorder, textCurrency, textPricePerDay, viewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
