/*
 * Wraps one review card layout, rooted in a MaterialCardView, and exposes three images and three
 * texts as final fields. inflate creates the layout from LayoutIds.presale_review_item, optionally
 * adds it to a parent, and hands it to bind. bind resolves each child id in turn and either
 * returns a complete binding or throws naming the first id not found.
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

public final class PresaleReviewItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iconEarth;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageDiff;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textRecommends;

  @NonNull
  public final TextView textReview;

  private PresaleReviewItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView iconEarth, @NonNull ImageView imageAvatar,
      @NonNull ImageView imageDiff, @NonNull TextView textName,
      @NonNull TextView textRecommends, @NonNull TextView textReview) {
    this.rootView = rootView;
    this.iconEarth = iconEarth;
    this.imageAvatar = imageAvatar;
    this.imageDiff = imageDiff;
    this.textName = textName;
    this.textRecommends = textRecommends;
    this.textReview = textReview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PresaleReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater size the root with the parent's layout params
    // without attaching it; attachment, if asked for, happens next and before bind runs.
    View root = inflater.inflate(LayoutIds.presale_review_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresaleReviewItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = ViewIdentifiers.icon_earth;
      ImageView iconEarth = ViewBindings.findChildViewById(rootView, id);
      if (iconEarth == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_diff;
      ImageView imageDiff = ViewBindings.findChildViewById(rootView, id);
      if (imageDiff == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_recommends;
      TextView textRecommends = ViewBindings.findChildViewById(rootView, id);
      if (textRecommends == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_review;
      TextView textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      // The cast requires the bound root to be a MaterialCardView; a binding is never built with
      // any field null, since every null lookup leaves the block first.
      return new PresaleReviewItemBinding((MaterialCardView) rootView, iconEarth,
          imageAvatar, imageDiff, textName, textRecommends, textReview);
    }
    // If image_diff is the first id not found, text_name and the later ids are never looked up,
    // and the message carries the resource name of image_diff.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
