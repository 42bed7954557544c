/*
 * Binds a review card holding a star image, an author text and a description text. inflate creates
 * the review item layout and calls bind. bind finds the three children by id, throws naming the
 * first one missing, and casts the root to MaterialCardView.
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

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class ProgramReviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final ImageView imageStars;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textDescription;

  private ProgramReviewBinding(@NonNull MaterialCardView root, @NonNull ImageView imageStars,
      @NonNull TextView textAuthor, @NonNull TextView textDescription) {
    this.root = root;
    this.imageStars = imageStars;
    this.textAuthor = textAuthor;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static ProgramReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is image_stars, text_author, text_description, so a card lacking both
      // text ids is reported as missing text_author.
      id = ViewIdentifiers.image_stars;
      ImageView imageStars = ViewBindings.findChildViewById(rootView, id);
      if (imageStars == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_author;
      TextView textAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textAuthor == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      return new ProgramReviewBinding((MaterialCardView) rootView, imageStars, textAuthor,
          textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProgramReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent produce the layout params; the addView
    // below then attaches the view explicitly only when requested.
    View root = inflater.inflate(LayoutIds.program_generation_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // getRoot on the result is the inflated card even when it has been attached, because bind
    // receives root rather than parent.
    return bind(root);
  }
}
