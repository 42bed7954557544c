/*
 * Wraps an exercise screen that was inflated elsewhere, since there is no inflate method here.
 * bind looks up nine required views under a ConstraintLayout root and passes them to a private
 * constructor, so the public final fields are set once and never reassigned. bind is the only way
 * to get an instance. It either returns a binding with every field set or throws, which is why
 * every field can be marked non-null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;

public final class BreathsExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonSound;

  @NonNull
  public final LottieAnimationView lottieBg;

  @NonNull
  public final LottieAnimationView lottieFlower;

  @NonNull
  public final LottieAnimationView lottieSnow;

  @NonNull
  public final ShapeableImageView shapeBreathsLeft;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textBreathsLeft;

  @NonNull
  public final TextView textComplete;

  /**
   * Private, so bind is the only caller, and each argument has already passed its null check
   * there.
   */
  private BreathsExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull MaterialButton buttonSound,
      @NonNull LottieAnimationView lottieBg, @NonNull LottieAnimationView lottieFlower,
      @NonNull LottieAnimationView lottieSnow, @NonNull ShapeableImageView shapeBreathsLeft,
      @NonNull TextView textAction, @NonNull TextView textBreathsLeft,
      @NonNull TextView textComplete) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonSound = buttonSound;
    this.lottieBg = lottieBg;
    this.lottieFlower = lottieFlower;
    this.lottieSnow = lottieSnow;
    this.shapeBreathsLeft = shapeBreathsLeft;
    this.textAction = textAction;
    this.textBreathsLeft = textBreathsLeft;
    this.textComplete = textComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView
   * but not rootView itself and returns null when rootView is not a ViewGroup. In that case the
   * first lookup fails and button_close is the name reported.
   */
  @NonNull
  public static BreathsExerciseBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below with one
    // break. Lookups run in field order, so if both lottie_flower and lottie_snow are absent, the
    // message names only lottie_flower.
    missingId: {
      id = ViewIdentifiers.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_sound;
      MaterialButton buttonSound = ViewBindings.findChildViewById(rootView, id);
      if (buttonSound == null) {
        break missingId;
      }

      id = ViewIdentifiers.lottie_bg;
      LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieBg == null) {
        break missingId;
      }

      id = ViewIdentifiers.lottie_flower;
      LottieAnimationView lottieFlower = ViewBindings.findChildViewById(rootView, id);
      if (lottieFlower == null) {
        break missingId;
      }

      id = ViewIdentifiers.lottie_snow;
      LottieAnimationView lottieSnow = ViewBindings.findChildViewById(rootView, id);
      if (lottieSnow == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_breaths_left;
      ShapeableImageView shapeBreathsLeft = ViewBindings.findChildViewById(rootView, id);
      if (shapeBreathsLeft == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_action;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_breaths_left;
      TextView textBreathsLeft = ViewBindings.findChildViewById(rootView, id);
      if (textBreathsLeft == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_complete;
      TextView textComplete = ViewBindings.findChildViewById(rootView, id);
      if (textComplete == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new BreathsExerciseBinding((ConstraintLayout) rootView, buttonClose, buttonSound,
          lottieBg, lottieFlower, lottieSnow, shapeBreathsLeft, textAction, textBreathsLeft,
          textComplete);
    }
    // getResourceName turns the numeric id into its readable package, type and entry name, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
