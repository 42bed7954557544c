/*
 * Binds a ConstraintLayout screen with six option buttons, a continue button, a title, a
 * background image and an embedded top section bound through YourGoalBinding. Only bind is
 * provided, so callers pass an already inflated root. bind resolves ten ids in alphabetical order
 * of their names and hands the top_part subtree to YourGoalBinding.bind. It returns the binding
 * only when every lookup succeeds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.ViewIdentifiers;

public final class SkinConcernOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * All seven MaterialButton fields share one type, so only the id in the layout decides which
   * button lands in which field.
   */
  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialButton optionAcneAndPimples;

  @NonNull
  public final MaterialButton optionDullness;

  @NonNull
  public final MaterialButton optionNone;

  @NonNull
  public final MaterialButton optionRedness;

  @NonNull
  public final MaterialButton optionRoughTexture;

  @NonNull
  public final MaterialButton optionUnevenSkinTone;

  @NonNull
  public final TextView textTitle;

  /**
   * Holds a separate binding for the top_part subtree rather than the raw view; the view itself
   * goes to YourGoalBinding.bind.
   */
  @NonNull
  public final YourGoalBinding topPart;

  /**
   * Found last, so its absence is reported only once the nine earlier ids have passed.
   */
  @NonNull
  public final ImageView viewBackground;

  private SkinConcernOptionsBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton buttonContinue, @NonNull MaterialButton optionAcneAndPimples,
      @NonNull MaterialButton optionDullness, @NonNull MaterialButton optionNone,
      @NonNull MaterialButton optionRedness, @NonNull MaterialButton optionRoughTexture,
      @NonNull MaterialButton optionUnevenSkinTone, @NonNull TextView textTitle,
      @NonNull YourGoalBinding topPart, @NonNull ImageView viewBackground) {
    this.root = root;
    this.buttonContinue = buttonContinue;
    this.optionAcneAndPimples = optionAcneAndPimples;
    this.optionDullness = optionDullness;
    this.optionNone = optionNone;
    this.optionRedness = optionRedness;
    this.optionRoughTexture = optionRoughTexture;
    this.optionUnevenSkinTone = optionUnevenSkinTone;
    this.textTitle = textTitle;
    this.topPart = topPart;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkinConcernOptionsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    missingId: {
      id = ViewIdentifiers.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // Options are found in alphabetical order of id name, not screen order; for example, with
      // option_dullness and option_redness both absent, option_dullness is reported.
      id = ViewIdentifiers.option_acne_and_pimples;
      MaterialButton optionAcneAndPimples = ViewBindings.findChildViewById(rootView, id);
      if (optionAcneAndPimples == null) {
        break missingId;
      }

      id = ViewIdentifiers.option_dullness;
      MaterialButton optionDullness = ViewBindings.findChildViewById(rootView, id);
      if (optionDullness == null) {
        break missingId;
      }

      id = ViewIdentifiers.option_none;
      MaterialButton optionNone = ViewBindings.findChildViewById(rootView, id);
      if (optionNone == null) {
        break missingId;
      }

      id = ViewIdentifiers.option_redness;
      MaterialButton optionRedness = ViewBindings.findChildViewById(rootView, id);
      if (optionRedness == null) {
        break missingId;
      }

      id = ViewIdentifiers.option_rough_texture;
      MaterialButton optionRoughTexture = ViewBindings.findChildViewById(rootView, id);
      if (optionRoughTexture == null) {
        break missingId;
      }

      id = ViewIdentifiers.option_uneven_skin_tone;
      MaterialButton optionUnevenSkinTone = ViewBindings.findChildViewById(rootView, id);
      if (optionUnevenSkinTone == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // top_part is found as a plain View and only then bound, so a missing container gives this
      // method's message, while a gap inside it gives whatever YourGoalBinding.bind throws.
      id = ViewIdentifiers.top_part;
      View viewTopPart = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPart == null) {
        break missingId;
      }
      // Runs before view_background is checked, so an error inside the top section hides a missing
      // background.
      YourGoalBinding topPart = YourGoalBinding.bind(viewTopPart);

      id = ViewIdentifiers.view_background;
      ImageView viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Only the root is cast here, and ClassCastException follows if the root is not a
      // ConstraintLayout.
      return new SkinConcernOptionsBinding((ConstraintLayout) rootView, buttonContinue,
          optionAcneAndPimples, optionDullness, optionNone, optionRedness, optionRoughTexture,
          optionUnevenSkinTone, textTitle, topPart, viewBackground);
    }
    // getResourceName formats the failed id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
