/*
 * Binds the face_care_collection_placeholder_item layout: inflate builds a ConstraintLayout root,
 * and bind resolves its shimmer container and one image view. bind throws a NullPointerException
 * with the resource name of whichever child is absent first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import face.yoga.skincare.common.ui.view.shimmer.ShimmerFrameLayout;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

/**
 * View binding for the {@code face_care_collection_placeholder_item} layout.
 */
public final class PlaceholderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Both children are required and neither field is nullable, so a layout without the shimmer
   * cannot be bound.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ShapeableImageView shimmerImage;

  private PlaceholderItemBinding(@NonNull ConstraintLayout root,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ShapeableImageView shimmerImage) {
    this.root = root;
    this.shimmer = shimmer;
    this.shimmerImage = shimmerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent;
    // the manual addView below needs a non-null parent.
    View root = inflater.inflate(LayoutIds.face_care_collection_placeholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    missingId: {
      // shimmer is checked before shimmer_image, so when both are absent the message names
      // shimmer.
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

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new PlaceholderItemBinding((ConstraintLayout) rootView, shimmer, shimmerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
