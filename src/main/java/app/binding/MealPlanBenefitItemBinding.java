/*
 * Inflates or binds an item layout made of an image and a text view under a ConstraintLayout root.
 * inflate creates the view tree and hands it to bind. bind looks both children up and either
 * returns the binding or throws, naming the missing one.
 */
package app.binding;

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

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class MealPlanBenefitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView benefitImage;

  @NonNull
  public final TextView benefitText;

  private MealPlanBenefitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView benefitImage, @NonNull TextView benefitText) {
    this.rootView = rootView;
    this.benefitImage = benefitImage;
    this.benefitText = benefitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealPlanBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but false keeps
    // the root detached. Attaching happens separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.meal_plan_benefit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealPlanBenefitItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID an error names: with both views absent, the message names
      // image_done, not text_benefit.
      id = ViewIdentifiers.image_done;
      ImageView benefitImage = ViewBindings.findChildViewById(rootView, id);
      if (benefitImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_benefit;
      TextView benefitText = ViewBindings.findChildViewById(rootView, id);
      if (benefitText == null) {
        break missingId;
      }

      return new MealPlanBenefitItemBinding((ConstraintLayout) rootView, benefitImage, benefitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
