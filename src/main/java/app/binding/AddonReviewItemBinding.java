/*
 * Wraps an inflated review card, holding direct references to its image and two text views so
 * callers skip repeated lookups. inflate builds the view tree from the layout resource and hands
 * the root to bind, which resolves each child by id and constructs the binding. bind can also be
 * called on its own for a tree that is already inflated. A missing child stops construction with a
 * NullPointerException naming that resource.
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

public final class AddonReviewItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageDiff;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textReview;

  private AddonReviewItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageDiff,
      @NonNull TextView textAuthor, @NonNull TextView textReview) {
    this.rootView = rootView;
    this.imageDiff = imageDiff;
    this.textAuthor = textAuthor;
    this.textReview = textReview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent's layout params apply, while
    // inflate still returns the card itself rather than the parent, which is what bind needs. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(LayoutIds.addon_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonReviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIdentifiers.image_diff;
      ImageView imageDiff = ViewBindings.findChildViewById(rootView, id);
      if (imageDiff == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_author;
      TextView textAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textAuthor == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_review;
      TextView textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      return new AddonReviewItemBinding((MaterialCardView) rootView, imageDiff, textAuthor,
          textReview);
    }
    // Reached only by a break, so id holds the first lookup that returned null; getResourceName
    // expands it to its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
