/*
 * Binds a training-areas layout under a FrameLayout root, exposing nineteen child views: a chip
 * group, a continue button, several images and shape images, two Lottie animation views, a card,
 * text views and two plain Views. A caller passes an already-built view tree to bind, which
 * resolves each child in a fixed order. bind returns a fully populated instance or throws naming
 * the first view it could not find. The instance holds only these final references.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;

public final class TrainingAreasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChipGroup areasList;

  @NonNull
  public final MaterialButton buttonContinue;

  /**
   * Typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View emptySpace;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ShapeableImageView imageClose;

  @NonNull
  public final ShapeableImageView imageTraining;

  @NonNull
  public final ImageView imageTrainingTime;

  /**
   * Both Lottie views must exist in the layout; bind gives them no fallback when absent.
   */
  @NonNull
  public final LottieAnimationView lottieLines;

  @NonNull
  public final LottieAnimationView lottieStars;

  @NonNull
  public final ShapeableImageView shapePoints;

  @NonNull
  public final TextView textPoints;

  @NonNull
  public final TextView textPointsCount;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTrainingTime;

  @NonNull
  public final TextView textTrainingTitle;

  @NonNull
  public final MaterialCardView trainingCard;

  /**
   * Typed as ImageView despite its name, so the view under view_background must be an ImageView or
   * its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView viewBackground;

  /**
   * Typed as plain View like emptySpace, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View viewCenterLines;

  /**
   * Called only from bind after all nineteen lookups succeed, so every argument is non-null; each
   * field is final and set once here.
   */
  private TrainingAreasBinding(@NonNull FrameLayout rootView, @NonNull ChipGroup areasList,
      @NonNull MaterialButton buttonContinue, @NonNull View emptySpace,
      @NonNull ImageView imageBackground, @NonNull ShapeableImageView imageClose,
      @NonNull ShapeableImageView imageTraining, @NonNull ImageView imageTrainingTime,
      @NonNull LottieAnimationView lottieLines, @NonNull LottieAnimationView lottieStars,
      @NonNull ShapeableImageView shapePoints, @NonNull TextView textPoints,
      @NonNull TextView textPointsCount, @NonNull TextView textSubtitle, @NonNull TextView textTitle,
      @NonNull TextView textTrainingTime, @NonNull TextView textTrainingTitle,
      @NonNull MaterialCardView trainingCard, @NonNull ImageView viewBackground,
      @NonNull View viewCenterLines) {
    this.rootView = rootView;
    this.areasList = areasList;
    this.buttonContinue = buttonContinue;
    this.emptySpace = emptySpace;
    this.imageBackground = imageBackground;
    this.imageClose = imageClose;
    this.imageTraining = imageTraining;
    this.imageTrainingTime = imageTrainingTime;
    this.lottieLines = lottieLines;
    this.lottieStars = lottieStars;
    this.shapePoints = shapePoints;
    this.textPoints = textPoints;
    this.textPointsCount = textPointsCount;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textTrainingTime = textTrainingTime;
    this.textTrainingTitle = textTrainingTitle;
    this.trainingCard = trainingCard;
    this.viewBackground = viewBackground;
    this.viewCenterLines = viewCenterLines;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Accepts any View. All nineteen ids must resolve below it, and the root itself must be a
   * FrameLayout for the final cast to pass.
   */
  @NonNull
  public static TrainingAreasBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the missing view's id left in id.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if lottie_stars is
      // absent, the eight lookups before it succeed, id is left holding lottie_stars, and the ten
      // after it never run.
      id = ViewIdentifiers.areas_list;
      // The generic result is cast to the declared type on assignment, so a view with the right id
      // but the wrong class throws ClassCastException rather than taking the break.
      ChipGroup areasList = ViewBindings.findChildViewById(rootView, id);
      if (areasList == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ViewIdentifiers.empty_space;
      // Declared as View, so only absence can fail this lookup; its class is never checked.
      View emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_close;
      ShapeableImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_training;
      ShapeableImageView imageTraining = ViewBindings.findChildViewById(rootView, id);
      if (imageTraining == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_training_time;
      ImageView imageTrainingTime = ViewBindings.findChildViewById(rootView, id);
      if (imageTrainingTime == null) {
        break missingId;
      }

      id = ViewIdentifiers.lottie_lines;
      LottieAnimationView lottieLines = ViewBindings.findChildViewById(rootView, id);
      if (lottieLines == null) {
        break missingId;
      }

      id = ViewIdentifiers.lottie_stars;
      LottieAnimationView lottieStars = ViewBindings.findChildViewById(rootView, id);
      if (lottieStars == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_points;
      ShapeableImageView shapePoints = ViewBindings.findChildViewById(rootView, id);
      if (shapePoints == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_points;
      TextView textPoints = ViewBindings.findChildViewById(rootView, id);
      if (textPoints == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_points_count;
      TextView textPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (textPointsCount == null) {
        break missingId;
      }

      // text_subtitle and text_title are identifier constants shared with other bindings; the
      // search is limited to this rootView, so each layout resolves its own views.
      id = ViewIdentifiers.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_training_time;
      TextView textTrainingTime = ViewBindings.findChildViewById(rootView, id);
      if (textTrainingTime == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_training_title;
      TextView textTrainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTrainingTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.training_card;
      MaterialCardView trainingCard = ViewBindings.findChildViewById(rootView, id);
      if (trainingCard == null) {
        break missingId;
      }

      id = ViewIdentifiers.view_background;
      ImageView viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = ViewIdentifiers.view_center_lines;
      View viewCenterLines = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterLines == null) {
        break missingId;
      }

      // Reached only when all nineteen locals are non-null; the cast requires the bound root to be
      // a FrameLayout.
      return new TrainingAreasBinding((FrameLayout) rootView, areasList, buttonContinue, emptySpace,
          imageBackground, imageClose, imageTraining, imageTrainingTime, lottieLines, lottieStars,
          shapePoints, textPoints, textPointsCount, textSubtitle, textTitle, textTrainingTime,
          textTrainingTitle, trainingCard, viewBackground, viewCenterLines);
    }
    // Reached only through a break; the stored id is turned into its resource name so the message
    // says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException that carries that name, so a layout that drops any bound
    // id fails when it is bound instead of later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
