/*
 * Collects the special-discount screen's buttons and price texts as final fields filled once by
 * bind. Only bind is offered, so callers pass a view tree already inflated from
 * special_discount_fragment. bind checks five children in order and throws a NullPointerException
 * naming the first absent id. When all are found it casts the root to ConstraintLayout and stores
 * them.
 */
package face.yoga.skincare.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import face.yoga.skincare.app.R;

/**
 * Binding for special_discount_fragment (the older special discount paywall): the close and buy
 * buttons, the countdown and the discounted and full price lines.
 */
public final class SpecialDiscountFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under buy_btn must be a MaterialButton or subclass, or the assignment cast in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton buyBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView countDesc;

  @NonNull
  public final TextView discountDesc;

  @NonNull
  public final TextView mainPriceDesc;

  private SpecialDiscountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buyBtn,
      @NonNull ImageView closeBtn,
      @NonNull TextView countDesc,
      @NonNull TextView discountDesc,
      @NonNull TextView mainPriceDesc) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.closeBtn = closeBtn;
    this.countDesc = countDesc;
    this.discountDesc = discountDesc;
    this.mainPriceDesc = mainPriceDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialDiscountFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout lacking both buy_btn and count_desc reports buy_btn.
      id = R.id.buy_btn;
      MaterialButton buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.count_desc;
      TextView countDesc = ViewBindings.findChildViewById(rootView, id);
      if (countDesc == null) {
        break missingId;
      }

      id = R.id.discount_desc;
      TextView discountDesc = ViewBindings.findChildViewById(rootView, id);
      if (discountDesc == null) {
        break missingId;
      }

      id = R.id.main_price_desc;
      TextView mainPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (mainPriceDesc == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five children were found.
      return new SpecialDiscountFragmentBinding((ConstraintLayout) rootView, buyBtn, closeBtn, countDesc, discountDesc, mainPriceDesc);
    }
    // id still holds the first id that failed; getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
