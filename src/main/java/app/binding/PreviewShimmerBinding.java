/*
 * Wraps a card layout holding a preview image and a shimmer view. bind is the only entry point and
 * expects an already inflated tree whose root is a MaterialCardView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import face.yoga.skincare.common.ui.view.shimmer.ShimmerFrameLayout;

import app.resources5.ViewIdentifiers;

public final class PreviewShimmerBinding implements ViewBinding {
  /**
   * This root is a MaterialCardView, unlike the ConstraintLayout roots of the other layouts, so
   * bind casts to that type.
   */
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final AppCompatImageView imgPreview;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private PreviewShimmerBinding(@NonNull MaterialCardView root,
      @NonNull AppCompatImageView imgPreview, @NonNull ShimmerFrameLayout shimmer) {
    this.root = root;
    this.imgPreview = imgPreview;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static PreviewShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIdentifiers.img_preview;
      AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // Checked second, so if both ids are missing the message names img_preview.
      id = ViewIdentifiers.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a wrong root type surfaces as
      // ClassCastException.
      return new PreviewShimmerBinding((MaterialCardView) rootView, imgPreview, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
