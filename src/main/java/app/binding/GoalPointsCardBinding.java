/*
 * Binds a card layout whose root is a MaterialCardView, resolving twelve required child views into
 * public final fields: a button, a guideline, two shaped images and eight text views. The static
 * bind method is the only way to build an instance. It checks the views one at a time in a fixed
 * order and either returns a fully populated binding or throws. No view is optional, so holders of
 * a binding can use every field without null checks.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;

public final class GoalPointsCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton learnMoreButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView goalPointsImage;

  @NonNull
  public final ShapeableImageView totalPointsImage;

  @NonNull
  public final TextView goalPointsText;

  @NonNull
  public final TextView goalPointsCountText;

  @NonNull
  public final TextView goalTitleText;

  @NonNull
  public final TextView pointsDescriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalPointsText;

  @NonNull
  public final TextView totalPointsCountText;

  @NonNull
  public final TextView totalTitleText;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself does no checking.
   */
  private GoalPointsCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton learnMoreButton, @NonNull Guideline guideline,
      @NonNull ShapeableImageView goalPointsImage, @NonNull ShapeableImageView totalPointsImage,
      @NonNull TextView goalPointsText, @NonNull TextView goalPointsCountText,
      @NonNull TextView goalTitleText, @NonNull TextView pointsDescriptionText,
      @NonNull TextView titleText, @NonNull TextView totalPointsText,
      @NonNull TextView totalPointsCountText, @NonNull TextView totalTitleText) {
    this.rootView = rootView;
    this.learnMoreButton = learnMoreButton;
    this.guideline = guideline;
    this.goalPointsImage = goalPointsImage;
    this.totalPointsImage = totalPointsImage;
    this.goalPointsText = goalPointsText;
    this.goalPointsCountText = goalPointsCountText;
    this.goalTitleText = goalTitleText;
    this.pointsDescriptionText = pointsDescriptionText;
    this.titleText = titleText;
    this.totalPointsText = totalPointsText;
    this.totalPointsCountText = totalPointsCountText;
    this.totalTitleText = totalTitleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalPointsCardBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Each step overwrites it before its lookup, so when a step
    // breaks out it still names the view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below;
    // reaching the return inside means all twelve views were found.
    missingId: {
      id = ViewIdentifiers.button_learn_more;
      MaterialButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      // Example: if the learn-more button is found but guideline_center is not, id already equals
      // guideline_center when the break happens. The error then names the guideline, and the
      // lookups after it are skipped.
      id = ViewIdentifiers.guideline_center;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_goal_points;
      ShapeableImageView goalPointsImage = ViewBindings.findChildViewById(rootView, id);
      if (goalPointsImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_total_points;
      ShapeableImageView totalPointsImage = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_goal_points;
      TextView goalPointsText = ViewBindings.findChildViewById(rootView, id);
      if (goalPointsText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_goal_points_count;
      TextView goalPointsCountText = ViewBindings.findChildViewById(rootView, id);
      if (goalPointsCountText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_goal_title;
      TextView goalTitleText = ViewBindings.findChildViewById(rootView, id);
      if (goalTitleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_points_description;
      TextView pointsDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (pointsDescriptionText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_total_points;
      TextView totalPointsText = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_total_points_count;
      TextView totalPointsCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsCountText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_total_title;
      TextView totalTitleText = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleText == null) {
        break missingId;
      }

      // The cast assumes the bound layout's root is a MaterialCardView; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new GoalPointsCardBinding((MaterialCardView) rootView, learnMoreButton, guideline,
          goalPointsImage, totalPointsImage, goalPointsText, goalPointsCountText, goalTitleText,
          pointsDescriptionText, titleText, totalPointsText, totalPointsCountText, totalTitleText);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the
    // NullPointerException message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
