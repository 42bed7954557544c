/*
 * Binds the views of the collection item layout to typed fields, either from an existing view
 * through bind or from a fresh inflation through inflate, which inflates and then delegates to
 * bind. bind searches eleven ids in order. Three of them mark included layouts: their root views
 * are found here and then handed to the bind methods of CategoryTagBinding, RootCardBinding and
 * EmptyCardBinding, which take over checking inside those subtrees. The view given to bind is kept
 * as the root returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import face.yoga.skincare.common.ui.view.shimmer.ShimmerFrameLayout;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class CollectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView clickableBox;

  /**
   * Flow is a ConstraintLayout helper, yet it is still found by id like any other view and must be
   * present.
   */
  @NonNull
  public final Flow flowTags;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeableImageView imageBox;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ShapeableImageView shimmerImage;

  /**
   * Holds a binding object built from the view with id tag_category, not the view itself.
   */
  @NonNull
  public final CategoryTagBinding tagCategory;

  @NonNull
  public final RootCardBinding tagNew;

  @NonNull
  public final EmptyCardBinding tagPopular;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWorkoutsCount;

  private CollectionItemBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView clickableBox, @NonNull Flow flowTags, @NonNull ImageView image,
      @NonNull ShapeableImageView imageBox, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ShapeableImageView shimmerImage, @NonNull CategoryTagBinding tagCategory,
      @NonNull RootCardBinding tagNew, @NonNull EmptyCardBinding tagPopular,
      @NonNull TextView textTitle, @NonNull TextView textWorkoutsCount) {
    this.root = root;
    this.clickableBox = clickableBox;
    this.flowTags = flowTags;
    this.image = image;
    this.imageBox = imageBox;
    this.shimmer = shimmer;
    this.shimmerImage = shimmerImage;
    this.tagCategory = tagCategory;
    this.tagNew = tagNew;
    this.tagPopular = tagPopular;
    this.textTitle = textTitle;
    this.textWorkoutsCount = textWorkoutsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CollectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIdentifiers.clickable_box;
      ShapeableImageView clickableBox = ViewBindings.findChildViewById(rootView, id);
      if (clickableBox == null) {
        break missingId;
      }

      id = ViewIdentifiers.flow_tags;
      Flow flowTags = ViewBindings.findChildViewById(rootView, id);
      if (flowTags == null) {
        break missingId;
      }

      id = ViewIdentifiers.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_box;
      ShapeableImageView imageBox = ViewBindings.findChildViewById(rootView, id);
      if (imageBox == null) {
        break missingId;
      }

      id = ViewIdentifiers.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = ViewIdentifiers.shimmer_image;
      ShapeableImageView shimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.tag_category;
      // Found as a plain View because only the presence of the id is checked here; the views
      // inside it are resolved by CategoryTagBinding.bind on the next step.
      View tagCategory = ViewBindings.findChildViewById(rootView, id);
      if (tagCategory == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws reaches the caller ahead of a
      // report for a later missing id in this layout.
      CategoryTagBinding binding_tagCategory = CategoryTagBinding.bind(tagCategory);

      id = ViewIdentifiers.tag_new;
      View tagNew = ViewBindings.findChildViewById(rootView, id);
      if (tagNew == null) {
        break missingId;
      }
      RootCardBinding binding_tagNew = RootCardBinding.bind(tagNew);

      id = ViewIdentifiers.tag_popular;
      View tagPopular = ViewBindings.findChildViewById(rootView, id);
      if (tagPopular == null) {
        break missingId;
      }
      EmptyCardBinding binding_tagPopular = EmptyCardBinding.bind(tagPopular);

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_workouts_count;
      TextView textWorkoutsCount = ViewBindings.findChildViewById(rootView, id);
      if (textWorkoutsCount == null) {
        break missingId;
      }

      return new CollectionItemBinding((ConstraintLayout) rootView, clickableBox, flowTags, image,
          imageBox, shimmer, shimmerImage, binding_tagCategory, binding_tagNew, binding_tagPopular,
          textTitle, textWorkoutsCount);
    }
    // If tag_new is absent, id still holds tag_new after the break, so the message ends in
    // :id/tag_new even though the seven views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false so that parent can supply layout
    // parameters, then adds the view separately. This way bind always receives the item's own
    // root, never the parent.
    View root = inflater.inflate(LayoutIds.face_care_collection_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the item has already been
    // attached to parent.
    return bind(root);
  }
}
