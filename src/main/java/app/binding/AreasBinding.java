/*
 * Holds typed references to the views of a screen whose root is a FrameLayout. The private
 * constructor means an instance comes only from the static bind method. bind searches beneath the
 * given root for fifteen ids in a fixed order and wraps the area_item view in a
 * PointsResultBinding. It then hands every reference to the constructor, which stores each one in
 * a final field. If any id is absent, the search stops at that id and a NullPointerException names
 * it, so a partly filled binding is never returned.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;

public final class AreasBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that bind received as
   * rootView, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * Not a view but a nested binding over the area_item subtree, so that subtree's children are
   * reached through this object rather than through fields here.
   */
  @NonNull
  public final PointsResultBinding areaItem;

  @NonNull
  public final MaterialCardView areasCard;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final View emptySpace;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageComplete;

  @NonNull
  public final LottieAnimationView lottieLines;

  @NonNull
  public final RecyclerView recyclerAreas;

  @NonNull
  public final ShapeableImageView shapePoints;

  @NonNull
  public final TextView textPoints;

  @NonNull
  public final TextView textPointsCount;

  @NonNull
  public final TextView textScoreBreakdown;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView viewBackground;

  /**
   * Private, so bind is the only way to get an instance. It stores the references as given and
   * performs no checks of its own, relying on bind having already rejected any null lookup.
   */
  private AreasBinding(@NonNull FrameLayout root, @NonNull PointsResultBinding areaItem,
      @NonNull MaterialCardView areasCard, @NonNull MaterialButton buttonContinue,
      @NonNull View emptySpace, @NonNull ImageView imageBackground, @NonNull ImageView imageComplete,
      @NonNull LottieAnimationView lottieLines, @NonNull RecyclerView recyclerAreas,
      @NonNull ShapeableImageView shapePoints, @NonNull TextView textPoints,
      @NonNull TextView textPointsCount, @NonNull TextView textScoreBreakdown,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle,
      @NonNull ImageView viewBackground) {
    this.root = root;
    this.areaItem = areaItem;
    this.areasCard = areasCard;
    this.buttonContinue = buttonContinue;
    this.emptySpace = emptySpace;
    this.imageBackground = imageBackground;
    this.imageComplete = imageComplete;
    this.lottieLines = lottieLines;
    this.recyclerAreas = recyclerAreas;
    this.shapePoints = shapePoints;
    this.textPoints = textPoints;
    this.textPointsCount = textPointsCount;
    this.textScoreBreakdown = textScoreBreakdown;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AreasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records its id before the lookup, so when a lookup returns null the variable
    // already holds that id for the error message after the block. Reaching the return means every
    // view was found.
    missingId: {
      id = ViewIdentifiers.area_item;
      // findChildViewById searches only the descendants of rootView, not rootView itself.
      View areaItem = ViewBindings.findChildViewById(rootView, id);
      if (areaItem == null) {
        break missingId;
      }
      // The included layout is bound as soon as its view is found, before the remaining ids are
      // checked, so anything PointsResultBinding.bind throws surfaces ahead of a missing view
      // further down.
      PointsResultBinding binding_areaItem = PointsResultBinding.bind(areaItem);

      id = ViewIdentifiers.areas_card;
      // The result of findChildViewById is generic, so a view found under this id but of another
      // class makes this typed assignment throw ClassCastException rather than break to the error
      // path.
      MaterialCardView areasCard = ViewBindings.findChildViewById(rootView, id);
      if (areasCard == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ViewIdentifiers.empty_space;
      View emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_complete;
      ImageView imageComplete = ViewBindings.findChildViewById(rootView, id);
      if (imageComplete == null) {
        break missingId;
      }

      id = ViewIdentifiers.lottie_lines;
      LottieAnimationView lottieLines = ViewBindings.findChildViewById(rootView, id);
      if (lottieLines == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_areas;
      RecyclerView recyclerAreas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAreas == null) {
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

      id = ViewIdentifiers.text_score_breakdown;
      TextView textScoreBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (textScoreBreakdown == null) {
        break missingId;
      }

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

      id = ViewIdentifiers.view_background;
      ImageView viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all lookups succeed, so a root of another type
      // passes every check and then fails here with ClassCastException.
      return new AreasBinding((FrameLayout) rootView, binding_areaItem, areasCard, buttonContinue,
          emptySpace, imageBackground, imageComplete, lottieLines, recyclerAreas, shapePoints,
          textPoints, textPointsCount, textScoreBreakdown, textSubtitle, textTitle, viewBackground);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, if
    // text_title is missing, the message ends with a name of the form package:id/text_title rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller catching by type must
    // catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
