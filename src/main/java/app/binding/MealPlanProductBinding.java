/*
 * Gives typed access to the image, shimmer and title views of the meal plan product item layout.
 * inflate builds the layout and passes its root to bind. bind looks up the three ids in order and
 * throws, naming the first one missing; otherwise all three views and the root go to the private
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import face.yoga.skincare.common.ui.view.shimmer.ShimmerFrameLayout;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class MealPlanProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView imageProduct;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView textTitle;

  private MealPlanProductBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView imageProduct, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView textTitle) {
    this.root = root;
    this.imageProduct = imageProduct;
    this.shimmer = shimmer;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MealPlanProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIdentifiers.image_product;
      ShapeableImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      // The view under this id must be the app's ShimmerFrameLayout or a subclass, or the typed
      // assignment fails.
      id = ViewIdentifiers.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new MealPlanProductBinding((ConstraintLayout) rootView, imageProduct, shimmer,
          textTitle);
    }
    // For example, if image_product is found but shimmer is not, id holds shimmer at the break and
    // the message names :id/shimmer; text_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MealPlanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.meal_plan_product_item, parent, false);
    // A true attachToParent needs a non-null parent; with false, the caller attaches the returned
    // root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
