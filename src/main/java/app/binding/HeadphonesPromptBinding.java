/*
 * Binds a ConstraintLayout-rooted prompt layout, exposing a button, an image, two Lottie animation
 * views and a description text as typed final fields. bind is the only entry point and expects an
 * existing view tree. It checks the children in order and throws on the first absent one, so a
 * returned instance never holds a null view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class HeadphonesPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDontShow;

  @NonNull
  public final ImageView imageHeadphones;

  /**
   * lottieBg and lottieSnow share a type but are looked up under separate IDs, so each must exist
   * in the layout on its own.
   */
  @NonNull
  public final LottieAnimationView lottieBg;

  @NonNull
  public final LottieAnimationView lottieSnow;

  @NonNull
  public final TextView textDescription;

  private HeadphonesPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDontShow, @NonNull ImageView imageHeadphones,
      @NonNull LottieAnimationView lottieBg, @NonNull LottieAnimationView lottieSnow,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.buttonDontShow = buttonDontShow;
    this.imageHeadphones = imageHeadphones;
    this.lottieBg = lottieBg;
    this.lottieSnow = lottieSnow;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadphonesPromptBinding bind(@NonNull View rootView) {
    int id;
    // Each found view stays in a local until all five are resolved, and the constructor runs only
    // after the last check passes, so no partly filled binding exists. If lottie_bg is absent, id
    // holds it at the break and the lottie_snow and text_description lookups are skipped.
    missingId: {
      id = ViewIdentifiers.button_dont_show;
      MaterialButton buttonDontShow = ViewBindings.findChildViewById(rootView, id);
      if (buttonDontShow == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_headphones;
      ImageView imageHeadphones = ViewBindings.findChildViewById(rootView, id);
      if (imageHeadphones == null) {
        break missingId;
      }

      id = ViewIdentifiers.lottie_bg;
      LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieBg == null) {
        break missingId;
      }

      id = ViewIdentifiers.lottie_snow;
      LottieAnimationView lottieSnow = ViewBindings.findChildViewById(rootView, id);
      if (lottieSnow == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new HeadphonesPromptBinding((ConstraintLayout) rootView, buttonDontShow,
          imageHeadphones, lottieBg, lottieSnow, textDescription);
    }
    // Converts the failed ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
