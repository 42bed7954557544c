/*
 * Wraps the options layout: a continue button, five option buttons, a title, a background image
 * and an included top part that is kept as a nested YourGoalBinding. bind walks nine ids in a
 * fixed order. The top part is found like the others and then handed to YourGoalBinding.bind
 * before the last lookup. The result is either a fully populated instance over a ConstraintLayout
 * root or a NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import com.google.android.material.button.MaterialButton;

public final class OptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialButton muchSodaButton;

  @NonNull
  public final MaterialButton noneButton;

  @NonNull
  public final MaterialButton notRestEnoughButton;

  @NonNull
  public final MaterialButton saltyFoodButton;

  @NonNull
  public final MaterialButton sweetToothButton;

  @NonNull
  public final TextView titleText;

  /**
   * Holds a nested binding built from the view found under top_part, so that view's children are
   * reached through it rather than through fields here.
   */
  @NonNull
  public final YourGoalBinding topPart;

  @NonNull
  public final ImageView backgroundView;

  private OptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull MaterialButton muchSodaButton,
      @NonNull MaterialButton noneButton, @NonNull MaterialButton notRestEnoughButton,
      @NonNull MaterialButton saltyFoodButton, @NonNull MaterialButton sweetToothButton,
      @NonNull TextView titleText, @NonNull YourGoalBinding topPart,
      @NonNull ImageView backgroundView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.muchSodaButton = muchSodaButton;
    this.noneButton = noneButton;
    this.notRestEnoughButton = notRestEnoughButton;
    this.saltyFoodButton = saltyFoodButton;
    this.sweetToothButton = sweetToothButton;
    this.titleText = titleText;
    this.topPart = topPart;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIdentifiers.button_continue;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.option_much_soda;
      MaterialButton muchSodaButton = ViewBindings.findChildViewById(rootView, id);
      if (muchSodaButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.option_none;
      MaterialButton noneButton = ViewBindings.findChildViewById(rootView, id);
      if (noneButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.option_not_rest_enough;
      MaterialButton notRestEnoughButton = ViewBindings.findChildViewById(rootView, id);
      if (notRestEnoughButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.option_salty_food;
      MaterialButton saltyFoodButton = ViewBindings.findChildViewById(rootView, id);
      if (saltyFoodButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.option_sweet_tooth;
      MaterialButton sweetToothButton = ViewBindings.findChildViewById(rootView, id);
      if (sweetToothButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.top_part;
      // Looked up as a plain View; typed access to its contents comes from the nested binding
      // built next.
      View topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }
      // Built as soon as the included view is found, so it already exists when view_background is
      // checked; if that last lookup fails, this nested binding is discarded along with the thrown
      // exception.
      YourGoalBinding binding_topPart = YourGoalBinding.bind(topPart);

      id = ViewIdentifiers.view_background;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      return new OptionsBinding((ConstraintLayout) rootView, continueButton, muchSodaButton,
          noneButton, notRestEnoughButton, saltyFoodButton, sweetToothButton, titleText,
          binding_topPart, backgroundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
