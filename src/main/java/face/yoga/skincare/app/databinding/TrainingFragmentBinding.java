/*
 * Binds the exercise screen: a player (an included layout), a steps view, a progress bar, an image
 * and four texts. Both inflate overloads end in bind. bind checks eight children in field order,
 * binding the player's include through PlayerViewBinding as soon as it is found. The first absent
 * id, at this level or inside the player's bind, throws a NullPointerException naming it.
 */
package face.yoga.skincare.app.databinding;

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
import app.resources5.ViewIdentifiers;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import face.yoga.skincare.app.R;
import face.yoga.skincare.app.training.TrainingStepsView;

/**
 * Binding for training_fragment, the player of a course's exercises: the player, the exercise
 * steps and progress, the previous-exercise button and the exercise's texts.
 */
public final class TrainingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDescription;

  /**
   * Typed as the app's TrainingStepsView, so the view under linear_training_steps must be that
   * class or the assignment cast in bind fails.
   */
  @NonNull
  public final TrainingStepsView linearTrainingSteps;

  /**
   * Holds the included player's binding, not its root view; the player's children are reached
   * through it.
   */
  @NonNull
  public final PlayerViewBinding playerView;

  @NonNull
  public final LinearProgressIndicator progressNextExercise;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textExerciseNumber;

  @NonNull
  public final TextView textPrevExercise;

  @NonNull
  public final TextView textTitle;

  private TrainingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDescription, @NonNull TrainingStepsView linearTrainingSteps,
      @NonNull PlayerViewBinding playerView, @NonNull LinearProgressIndicator progressNextExercise,
      @NonNull TextView textDescription, @NonNull TextView textExerciseNumber,
      @NonNull TextView textPrevExercise, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageDescription = imageDescription;
    this.linearTrainingSteps = linearTrainingSteps;
    this.playerView = playerView;
    this.progressNextExercise = progressNextExercise;
    this.textDescription = textDescription;
    this.textExerciseNumber = textExerciseNumber;
    this.textPrevExercise = textPrevExercise;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout_width and layout_height are not applied until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; with attachToParent true it must be non-null, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.training_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingFragmentBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id leaves the block and is reported below.
    int id;
    missingId: {
      // image_description is checked first, so a layout missing both it and text_title reports
      // image_description.
      id = R.id.image_description;
      ImageView imageDescription = ViewBindings.findChildViewById(rootView, id);
      if (imageDescription == null) {
        break missingId;
      }

      id = R.id.linear_training_steps;
      TrainingStepsView linearTrainingSteps = ViewBindings.findChildViewById(rootView, id);
      if (linearTrainingSteps == null) {
        break missingId;
      }

      id = ViewIdentifiers.player_view;
      // Only the include's root is found here, typed as plain View; what lies inside is checked by
      // PlayerViewBinding.bind.
      View playerViewView = ViewBindings.findChildViewById(rootView, id);
      if (playerViewView == null) {
        break missingId;
      }
      // Bound immediately, so a child missing inside the player throws from PlayerViewBinding.bind
      // before progress_next_exercise and the texts are looked up.
      PlayerViewBinding playerView = PlayerViewBinding.bind(playerViewView);

      id = R.id.progress_next_exercise;
      // Must be a Material LinearProgressIndicator or the assignment cast fails.
      LinearProgressIndicator progressNextExercise = ViewBindings.findChildViewById(rootView, id);
      if (progressNextExercise == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_exercise_number;
      TextView textExerciseNumber = ViewBindings.findChildViewById(rootView, id);
      if (textExerciseNumber == null) {
        break missingId;
      }

      id = R.id.text_prev_exercise;
      TextView textPrevExercise = ViewBindings.findChildViewById(rootView, id);
      if (textPrevExercise == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only with all eight children found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new TrainingFragmentBinding((ConstraintLayout) rootView, imageDescription,
          linearTrainingSteps, playerView, progressNextExercise, textDescription,
          textExerciseNumber, textPrevExercise, textTitle);
    }
    // Covers only this level's ids; a failure inside the player is reported by its own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
