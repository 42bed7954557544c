/*
 * Binds a LinearLayout root holding the program-creation animation view, a continue button and a
 * description text. bind looks the three up in that order, using the app's R id for the animation
 * and ViewIdentifiers ids for the other two. It throws naming the first one it cannot find.
 */
package face.yoga.skincare.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.R;
import face.yoga.skincare.app.onboarding.program.CreatingProgramAnimationView;

/**
 * Binding for creating_program_onboarding_fragment (the program-creation step of another version's
 * onboarding): its progress animation, description and continue button.
 */
public final class CreatingProgramOnboardingFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CreatingProgramAnimationView animationView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final TextView textDescription;

  private CreatingProgramOnboardingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CreatingProgramAnimationView animationView,
      @NonNull Button buttonContinue,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonContinue = buttonContinue;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatingProgramOnboardingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view;
      CreatingProgramAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_continue;
      // The continue control is found as a plain Button, so any Button subclass in the layout
      // under this id also matches.
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      return new CreatingProgramOnboardingFragmentBinding((LinearLayout) rootView, animationView, buttonContinue, textDescription);
    }
    // Only reached by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
