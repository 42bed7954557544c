/*
 * Gives typed access to an inflated layout with a FrameLayout root, one included sub-layout and
 * fourteen directly held child views. bind first finds the area_item view and wraps it with
 * PointsResultBinding.bind. It then looks up the other ids in field order and passes the nested
 * binding, not the raw view, into the constructor. When an id is missing, a NullPointerException
 * naming it ends the process. No view is configured here; bind only finds them.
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

public final class ScoreBreakdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding that PointsResultBinding.bind returns for the included view, not the View
   * itself.
   */
  @NonNull
  public final PointsResultBinding areaItem;

  @NonNull
  public final MaterialCardView areasCard;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * Typed as a plain View and filled from the empty_space id, so a view of any class under that id
   * satisfies it.
   */
  @NonNull
  public final View emptyView;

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

  /**
   * A separate ImageView from imageBackground: this one comes from view_background and the other
   * from image_background.
   */
  @NonNull
  public final ImageView viewBackground;

  /**
   * Called only from bind once every lookup has succeeded; the several TextView and ImageView
   * parameters in a row must stay in the same order as the call at the end of bind.
   */
  private ScoreBreakdownBinding(@NonNull FrameLayout rootView, @NonNull PointsResultBinding areaItem,
      @NonNull MaterialCardView areasCard, @NonNull MaterialButton continueButton,
      @NonNull View emptyView, @NonNull ImageView imageBackground, @NonNull ImageView imageComplete,
      @NonNull LottieAnimationView lottieLines, @NonNull RecyclerView recyclerAreas,
      @NonNull ShapeableImageView shapePoints, @NonNull TextView textPoints,
      @NonNull TextView textPointsCount, @NonNull TextView textScoreBreakdown,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle,
      @NonNull ImageView viewBackground) {
    this.rootView = rootView;
    this.areaItem = areaItem;
    this.areasCard = areasCard;
    this.continueButton = continueButton;
    this.emptyView = emptyView;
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
    return rootView;
  }

  @NonNull
  public static ScoreBreakdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.area_item;
      // The first lookup; its view is needed before the nested binding can be built, so a missing
      // area_item is reported before any other id is checked.
      View areaItem = ViewBindings.findChildViewById(rootView, id);
      if (areaItem == null) {
        break missingId;
      }
      // The area item is an included layout with its own binding.
      PointsResultBinding binding_areaItem = PointsResultBinding.bind(areaItem);

      // This point is reached only after the nested bind has returned; anything that call throws
      // leaves this method before areas_card and the later ids are checked.
      id = ViewIdentifiers.areas_card;
      MaterialCardView areasCard = ViewBindings.findChildViewById(rootView, id);
      if (areasCard == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_continue;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The id is empty_space while the field is emptyView; a missing view is reported as
      // empty_space.
      id = ViewIdentifiers.empty_space;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      // bind sets neither an adapter nor a layout manager on this RecyclerView; it only finds it.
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

      // The root is cast to FrameLayout only after every lookup succeeds; binding_areaItem takes
      // the place of the raw area_item view.
      return new ScoreBreakdownBinding((FrameLayout) rootView, binding_areaItem, areasCard,
          continueButton, emptyView, imageBackground, imageComplete, lottieLines, recyclerAreas,
          shapePoints, textPoints, textPointsCount, textScoreBreakdown, textSubtitle, textTitle,
          viewBackground);
    }
    // For example, if area_item through text_title are all found but view_background is not, id is
    // view_background here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
