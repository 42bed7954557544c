/*
 * Gives typed access to one review card, whose root is a MaterialCardView holding a diff image, a
 * stars image, a shimmer layout, and feedback and reviewer texts. inflate creates the layout and
 * hands it to bind, which looks up the five children by id in order. bind throws a
 * NullPointerException naming the first id it cannot find; otherwise it builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;
import face.yoga.skincare.common.ui.view.shimmer.ShimmerFrameLayout;

/**
 * Layout/extra_course_review_item_vh
 */
public final class ReviewItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView diffImage;

  @NonNull
  public final ImageView starsImage;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView reviewerText;

  private ReviewItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView diffImage, @NonNull ImageView starsImage,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView feedbackText,
      @NonNull TextView reviewerText) {
    this.rootView = rootView;
    this.diffImage = diffImage;
    this.starsImage = starsImage;
    this.shimmerLayout = shimmerLayout;
    this.feedbackText = feedbackText;
    this.reviewerText = reviewerText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout parameters, and it may
   * be null then. When attachToParent is true the view is added to parent by hand, so parent must
   * be non-null in that case or addView throws.
   */
  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.extra_course_review_item_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root passes through bind, so a layout missing any of the five children fails here
    // even when the view was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ReviewItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block. id then still holds that lookup's id, for
    // example ViewIdentifiers.shimmer if only the shimmer layout is absent, and the throw below
    // names it.
    missingId: {
      id = ViewIdentifiers.image_diff;
      ShapeableImageView diffImage = ViewBindings.findChildViewById(rootView, id);
      if (diffImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_stars;
      ImageView starsImage = ViewBindings.findChildViewById(rootView, id);
      if (starsImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.shimmer;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_feedback;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_reviewer;
      TextView reviewerText = ViewBindings.findChildViewById(rootView, id);
      if (reviewerText == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all five children are found, so a root of
      // another type throws ClassCastException here.
      return new ReviewItemBinding((MaterialCardView) rootView, diffImage, starsImage,
          shimmerLayout, feedbackText, reviewerText);
    }
    // getResourceName converts the id to its package:type/entry form. An id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
