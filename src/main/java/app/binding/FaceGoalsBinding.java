/*
 * Binds a goal-selection layout made of four option cards, a title and an included block whose
 * views get their own GoalTextBinding. bind walks the ids in order. For the included block it
 * first finds the container view, then delegates to GoalTextBinding.bind on it, so the nested
 * binding is built from that subtree only. The finished object keeps the ConstraintLayout root for
 * getRoot and hands out the nested binding instead of the raw included view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import face.yoga.skincare.common.ui.view.OptionTwoIconsView;

public final class FaceGoalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OptionTwoIconsView cardLoseFaceFat;

  @NonNull
  public final OptionTwoIconsView cardReduceWrinkles;

  @NonNull
  public final OptionTwoIconsView cardRelax;

  @NonNull
  public final OptionTwoIconsView cardTightenSkin;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as a binding rather than a View; use topPart.getRoot() when the included container
   * itself is needed.
   */
  @NonNull
  public final GoalTextBinding topPart;

  private FaceGoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptionTwoIconsView cardLoseFaceFat,
      @NonNull OptionTwoIconsView cardReduceWrinkles, @NonNull OptionTwoIconsView cardRelax,
      @NonNull OptionTwoIconsView cardTightenSkin, @NonNull TextView textTitle,
      @NonNull GoalTextBinding topPart) {
    this.rootView = rootView;
    this.cardLoseFaceFat = cardLoseFaceFat;
    this.cardReduceWrinkles = cardReduceWrinkles;
    this.cardRelax = cardRelax;
    this.cardTightenSkin = cardTightenSkin;
    this.textTitle = textTitle;
    this.topPart = topPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceGoalsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIdentifiers.card_lose_face_fat;
      OptionTwoIconsView cardLoseFaceFat = ViewBindings.findChildViewById(rootView, id);
      if (cardLoseFaceFat == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_reduce_wrinkles;
      OptionTwoIconsView cardReduceWrinkles = ViewBindings.findChildViewById(rootView, id);
      if (cardReduceWrinkles == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_relax;
      OptionTwoIconsView cardRelax = ViewBindings.findChildViewById(rootView, id);
      if (cardRelax == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_tighten_skin;
      OptionTwoIconsView cardTightenSkin = ViewBindings.findChildViewById(rootView, id);
      if (cardTightenSkin == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.top_part;
      View topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }
      // Runs only after the container lookup succeeds. If GoalTextBinding.bind throws for one of
      // its own children, that exception propagates out of this method, and the reported id comes
      // from the nested layout, not from this one.
      GoalTextBinding binding_topPart = GoalTextBinding.bind(topPart);

      // Passes binding_topPart, not the topPart view, to match the field type; the root cast
      // requires a ConstraintLayout.
      return new FaceGoalsBinding((ConstraintLayout) rootView, cardLoseFaceFat,
          cardReduceWrinkles, cardRelax, cardTightenSkin, textTitle, binding_topPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
