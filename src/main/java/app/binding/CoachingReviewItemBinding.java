/*
 * Holds typed references to a review card's star image, review text and title text, built by
 * inflating the card layout or by wrapping a view inflated elsewhere. inflate creates the
 * hierarchy and hands it straight to bind, which looks up each required child in turn and either
 * builds the holder or throws, naming the first id it could not find.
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

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

import com.google.android.material.card.MaterialCardView;

public final class CoachingReviewItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageStars;

  @NonNull
  public final TextView textReview;

  @NonNull
  public final TextView textTitle;

  private CoachingReviewItemBinding(@NonNull MaterialCardView rootView,
                                    @NonNull ImageView imageStars, @NonNull TextView textReview,
                                    @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageStars = imageStars;
    this.textReview = textReview;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachingReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater size the root from parent's layout
    // parameters. Attaching is done separately so the returned root is the card itself, not
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.coaching_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachingReviewItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = ViewIdentifiers.image_stars;
      ImageView imageStars = ViewBindings.findChildViewById(rootView, id);
      if (imageStars == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_review;
      TextView textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView; any other root type fails with
      // ClassCastException even after all three children were found.
      return new CoachingReviewItemBinding((MaterialCardView) rootView, imageStars, textReview,
          textTitle);
    }
    // Reached only through a break. Example: with text_review and text_title both absent, the
    // check on text_review breaks first, so only text_review is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
