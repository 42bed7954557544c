/*
 * Binds an inflated progress overview layout whose root is a ConstraintLayout. bind resolves each
 * child by id in a fixed order, the private constructor stores the results in public final fields,
 * and getRoot gives back the root. The fields form four parallel sets named concerns, goal,
 * profile and target areas. Each set has an image, a linear progress indicator and three text
 * views, alongside a reviews list and two standalone text views. The first child that cannot be
 * found ends bind with a NullPointerException naming its resource, so no instance ever has a null
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressOverviewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; unlike the public fields, it is not found by id but is
   * the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageConcerns;

  @NonNull
  public final ImageView imageGoal;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ImageView imageTargetAreas;

  @NonNull
  public final LinearProgressIndicator progressConcerns;

  @NonNull
  public final LinearProgressIndicator progressGoal;

  @NonNull
  public final LinearProgressIndicator progressProfile;

  @NonNull
  public final LinearProgressIndicator progressTargetAreas;

  @NonNull
  public final RecyclerView recyclerReviews;

  @NonNull
  public final TextView textConcerns;

  @NonNull
  public final TextView textConcernsAnalyse;

  @NonNull
  public final TextView textConcernsProgress;

  @NonNull
  public final TextView textGoal;

  @NonNull
  public final TextView textGoalAnalyse;

  @NonNull
  public final TextView textGoalProgress;

  @NonNull
  public final TextView textProfile;

  @NonNull
  public final TextView textProfileAnalyse;

  @NonNull
  public final TextView textProfileProgress;

  @NonNull
  public final TextView textTargetAreas;

  @NonNull
  public final TextView textTargetAreasAnalyse;

  @NonNull
  public final TextView textTargetAreasProgress;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTrusted;

  /**
   * Private, so bind is the only way to build an instance; it only assigns and relies on bind
   * having found every view.
   */
  private ProgressOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageConcerns, @NonNull ImageView imageGoal, @NonNull ImageView imageProfile,
      @NonNull ImageView imageTargetAreas, @NonNull LinearProgressIndicator progressConcerns,
      @NonNull LinearProgressIndicator progressGoal, @NonNull LinearProgressIndicator progressProfile,
      @NonNull LinearProgressIndicator progressTargetAreas, @NonNull RecyclerView recyclerReviews,
      @NonNull TextView textConcerns, @NonNull TextView textConcernsAnalyse,
      @NonNull TextView textConcernsProgress, @NonNull TextView textGoal,
      @NonNull TextView textGoalAnalyse, @NonNull TextView textGoalProgress,
      @NonNull TextView textProfile, @NonNull TextView textProfileAnalyse,
      @NonNull TextView textProfileProgress, @NonNull TextView textTargetAreas,
      @NonNull TextView textTargetAreasAnalyse, @NonNull TextView textTargetAreasProgress,
      @NonNull TextView textTitle, @NonNull TextView textTrusted) {
    this.rootView = rootView;
    this.imageConcerns = imageConcerns;
    this.imageGoal = imageGoal;
    this.imageProfile = imageProfile;
    this.imageTargetAreas = imageTargetAreas;
    this.progressConcerns = progressConcerns;
    this.progressGoal = progressGoal;
    this.progressProfile = progressProfile;
    this.progressTargetAreas = progressTargetAreas;
    this.recyclerReviews = recyclerReviews;
    this.textConcerns = textConcerns;
    this.textConcernsAnalyse = textConcernsAnalyse;
    this.textConcernsProgress = textConcernsProgress;
    this.textGoal = textGoal;
    this.textGoalAnalyse = textGoalAnalyse;
    this.textGoalProgress = textGoalProgress;
    this.textProfile = textProfile;
    this.textProfileAnalyse = textProfileAnalyse;
    this.textProfileProgress = textProfileProgress;
    this.textTargetAreas = textTargetAreas;
    this.textTargetAreasAnalyse = textTargetAreasAnalyse;
    this.textTargetAreasProgress = textTargetAreasProgress;
    this.textTitle = textTitle;
    this.textTrusted = textTrusted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressOverviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported in the exception.
    int id;
    // id is reassigned before each lookup, so after any break it still names the child that was
    // not found.
    missingId: {
      id = ViewIdentifiers.image_concerns;
      // The generic lookup result is cast to the declared type, so a child with this id but of an
      // unrelated class throws ClassCastException rather than taking the break.
      ImageView imageConcerns = ViewBindings.findChildViewById(rootView, id);
      if (imageConcerns == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_goal;
      ImageView imageGoal = ViewBindings.findChildViewById(rootView, id);
      if (imageGoal == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_profile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_target_areas;
      ImageView imageTargetAreas = ViewBindings.findChildViewById(rootView, id);
      if (imageTargetAreas == null) {
        break missingId;
      }

      id = ViewIdentifiers.progress_concerns;
      LinearProgressIndicator progressConcerns = ViewBindings.findChildViewById(rootView, id);
      if (progressConcerns == null) {
        break missingId;
      }

      id = ViewIdentifiers.progress_goal;
      LinearProgressIndicator progressGoal = ViewBindings.findChildViewById(rootView, id);
      if (progressGoal == null) {
        break missingId;
      }

      id = ViewIdentifiers.progress_profile;
      LinearProgressIndicator progressProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressProfile == null) {
        break missingId;
      }

      id = ViewIdentifiers.progress_target_areas;
      LinearProgressIndicator progressTargetAreas = ViewBindings.findChildViewById(rootView, id);
      if (progressTargetAreas == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_reviews;
      // If this id is missing, the break leaves every text view unchecked, so a later missing text
      // view goes unreported until this one is present.
      RecyclerView recyclerReviews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReviews == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_concerns;
      TextView textConcerns = ViewBindings.findChildViewById(rootView, id);
      if (textConcerns == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_concerns_analyse;
      TextView textConcernsAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (textConcernsAnalyse == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_concerns_progress;
      TextView textConcernsProgress = ViewBindings.findChildViewById(rootView, id);
      if (textConcernsProgress == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_goal;
      TextView textGoal = ViewBindings.findChildViewById(rootView, id);
      if (textGoal == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_goal_analyse;
      TextView textGoalAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (textGoalAnalyse == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_goal_progress;
      TextView textGoalProgress = ViewBindings.findChildViewById(rootView, id);
      if (textGoalProgress == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_profile;
      TextView textProfile = ViewBindings.findChildViewById(rootView, id);
      if (textProfile == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_profile_analyse;
      TextView textProfileAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (textProfileAnalyse == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_profile_progress;
      TextView textProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProfileProgress == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_target_areas;
      TextView textTargetAreas = ViewBindings.findChildViewById(rootView, id);
      if (textTargetAreas == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_target_areas_analyse;
      TextView textTargetAreasAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (textTargetAreasAnalyse == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_target_areas_progress;
      TextView textTargetAreasProgress = ViewBindings.findChildViewById(rootView, id);
      if (textTargetAreasProgress == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_trusted;
      TextView textTrusted = ViewBindings.findChildViewById(rootView, id);
      if (textTrusted == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException only when every child exists.
      return new ProgressOverviewBinding((ConstraintLayout) rootView, imageConcerns, imageGoal,
          imageProfile, imageTargetAreas, progressConcerns, progressGoal, progressProfile,
          progressTargetAreas, recyclerReviews, textConcerns, textConcernsAnalyse,
          textConcernsProgress, textGoal, textGoalAnalyse, textGoalProgress, textProfile,
          textProfileAnalyse, textProfileProgress, textTargetAreas, textTargetAreasAnalyse,
          textTargetAreasProgress, textTitle, textTrusted);
    }
    // The order of lookups decides which id is named. If text_goal and progress_profile are both
    // absent, progress_profile is reported, because all indicators are checked before any text
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind, so callers never get
    // a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
