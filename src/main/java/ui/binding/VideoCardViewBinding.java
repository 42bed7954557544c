/*
 * Binds the video_card_view layout under a MaterialCardView root to fourteen typed child fields.
 * They are a bottom background part, a start button, a centring guideline, a duration icon and
 * text, three level images, the video image, a tag shape and tag text, a shimmer layout, an
 * intensity text and a title. inflate produces the card detached and adds it to the parent only on
 * request, then bind resolves each child by id in a fixed order. A binding is returned only when
 * all fourteen are present; otherwise the first missing id is reported in a NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import face.yoga.skincare.common.ui.view.shimmer.ShimmerFrameLayout;

import app.resources3.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class VideoCardViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as a plain View, so callers get only the View API for this child without casting.
   */
  @NonNull
  public final View backgroundBottomPart;

  @NonNull
  public final ShapeableImageView buttonStart;

  /**
   * A ConstraintLayout Guideline, found by id like the other children even though it only
   * positions siblings.
   */
  @NonNull
  public final Guideline centeredGuideline;

  @NonNull
  public final ImageView iconDuration;

  @NonNull
  public final ImageView imageLevel1;

  @NonNull
  public final ImageView imageLevel2;

  @NonNull
  public final ImageView imageLevel3;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final ShapeableImageView shapeTag;

  /**
   * The project's own ShimmerFrameLayout, found under the shimmer id rather than under an id
   * matching the field name.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textIntensity;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textTitle;

  private VideoCardViewBinding(@NonNull MaterialCardView rootView,
      @NonNull View backgroundBottomPart, @NonNull ShapeableImageView buttonStart,
      @NonNull Guideline centeredGuideline, @NonNull ImageView iconDuration,
      @NonNull ImageView imageLevel1, @NonNull ImageView imageLevel2,
      @NonNull ImageView imageLevel3, @NonNull ImageView imageVideo,
      @NonNull ShapeableImageView shapeTag, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView textDuration, @NonNull TextView textIntensity, @NonNull TextView textTag,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.backgroundBottomPart = backgroundBottomPart;
    this.buttonStart = buttonStart;
    this.centeredGuideline = centeredGuideline;
    this.iconDuration = iconDuration;
    this.imageLevel1 = imageLevel1;
    this.imageLevel2 = imageLevel2;
    this.imageLevel3 = imageLevel3;
    this.imageVideo = imageVideo;
    this.shapeTag = shapeTag;
    this.shimmerLayout = shimmerLayout;
    this.textDuration = textDuration;
    this.textIntensity = textIntensity;
    this.textTag = textTag;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the card is returned as the root for bind. The parent,
    // if given, is still passed so the inflater can build layout params for it.
    View root = inflater.inflate(LayoutIds.video_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This binding has no cardView alias and does not cast the root until the constructor call,
      // so every child is searched for first.
      id = ViewIdentifiers.background_bottom_part;
      View backgroundBottomPart = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBottomPart == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_start;
      ShapeableImageView buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = ViewIdentifiers.centered_guideline;
      Guideline centeredGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centeredGuideline == null) {
        break missingId;
      }

      id = ViewIdentifiers.icon_duration;
      ImageView iconDuration = ViewBindings.findChildViewById(rootView, id);
      if (iconDuration == null) {
        break missingId;
      }

      // The three level images are found by three distinct ids, image_level_1 to image_level_3,
      // and checked in ascending order.
      id = ViewIdentifiers.image_level_1;
      ImageView imageLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (imageLevel1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_level_2;
      ImageView imageLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (imageLevel2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_level_3;
      ImageView imageLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (imageLevel3 == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_video;
      ImageView imageVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageVideo == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_tag;
      ShapeableImageView shapeTag = ViewBindings.findChildViewById(rootView, id);
      if (shapeTag == null) {
        break missingId;
      }

      id = ViewIdentifiers.shimmer;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_intensity;
      TextView textIntensity = ViewBindings.findChildViewById(rootView, id);
      if (textIntensity == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_tag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen lookups succeed. A root of another type
      // therefore fails here with ClassCastException rather than with the missing-id message.
      return new VideoCardViewBinding((MaterialCardView) rootView, backgroundBottomPart,
          buttonStart, centeredGuideline, iconDuration, imageLevel1, imageLevel2, imageLevel3,
          imageVideo, shapeTag, shimmerLayout, textDuration, textIntensity, textTag, textTitle);
    }
    // id is left at the lookup that broke out. For example, it is text_intensity if every earlier
    // child, from background_bottom_part to text_duration, was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
