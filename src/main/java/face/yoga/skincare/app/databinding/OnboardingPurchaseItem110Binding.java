/*
 * Gives typed access to one plan item's card, check mark, price and title, so a caller can fill
 * and style a plan without searching its views. bind looks up the four required children in field
 * order and returns the binding only when all four are present. The first missing one produces a
 * NullPointerException naming its id.
 */
package face.yoga.skincare.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.R;

/**
 * Binding for onboarding_purchase_item_1_10, one plan of the 1.10 paywall: its card, check mark,
 * title and price.
 */
public final class OnboardingPurchaseItem110Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView card;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private OnboardingPurchaseItem110Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView card,
      @NonNull ImageView check,
      @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.check = check;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPurchaseItem110Binding bind(@NonNull View rootView) {
    // Keeps the last attempted id so a break reports the right view. For example, with price and
    // title both absent, the message names price, the earlier lookup.
    int id;
    missingId: {
      // card and title come from ViewIdentifiers, while check and price come from R.id. The lookup
      // treats both alike.
      id = ViewIdentifiers.card;
      ShapeableImageView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ViewIdentifiers.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after four non-null lookups. The root is cast to ConstraintLayout without a
      // check, so another root type throws ClassCastException here.
      return new OnboardingPurchaseItem110Binding((ConstraintLayout) rootView, card, check, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
