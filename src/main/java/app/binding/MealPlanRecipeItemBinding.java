/*
 * Gives callers direct references to the children of the meal_plan_recipe_item layout: a text
 * view, three option views, and a shimmer container with three image views. inflate builds the
 * view tree and passes its root to bind. bind resolves the eight ids in alphabetical order of
 * their names and constructs the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import face.yoga.skincare.common.ui.view.OptionImageLabelIconView;
import face.yoga.skincare.common.ui.view.shimmer.ShimmerFrameLayout;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

/**
 * View binding for the {@code meal_plan_recipe_item} layout.
 */
public final class MealPlanRecipeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final OptionImageLabelIconView breakfastOption;

  @NonNull
  public final OptionImageLabelIconView dinnerOption;

  @NonNull
  public final OptionImageLabelIconView lunchOption;

  /**
   * The container and the three image fields below are separate lookups from the same root, and
   * bind does not check how they nest.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ShapeableImageView shimmerBreakfast;

  @NonNull
  public final ShapeableImageView shimmerDinner;

  @NonNull
  public final ShapeableImageView shimmerLunch;

  @NonNull
  public final TextView textDay;

  private MealPlanRecipeItemBinding(@NonNull LinearLayout root,
      @NonNull OptionImageLabelIconView breakfastOption,
      @NonNull OptionImageLabelIconView dinnerOption,
      @NonNull OptionImageLabelIconView lunchOption, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ShapeableImageView shimmerBreakfast, @NonNull ShapeableImageView shimmerDinner,
      @NonNull ShapeableImageView shimmerLunch, @NonNull TextView textDay) {
    this.root = root;
    this.breakfastOption = breakfastOption;
    this.dinnerOption = dinnerOption;
    this.lunchOption = lunchOption;
    this.shimmer = shimmer;
    this.shimmerBreakfast = shimmerBreakfast;
    this.shimmerDinner = shimmerDinner;
    this.shimmerLunch = shimmerLunch;
    this.textDay = textDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MealPlanRecipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, but
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.meal_plan_recipe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealPlanRecipeItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several children are absent: the first in
      // this sequence wins, so missing both lunch and text_day reports lunch.
      id = ViewIdentifiers.breakfast;
      OptionImageLabelIconView breakfastOption = ViewBindings.findChildViewById(rootView, id);
      if (breakfastOption == null) {
        break missingId;
      }

      id = ViewIdentifiers.dinner;
      OptionImageLabelIconView dinnerOption = ViewBindings.findChildViewById(rootView, id);
      if (dinnerOption == null) {
        break missingId;
      }

      id = ViewIdentifiers.lunch;
      OptionImageLabelIconView lunchOption = ViewBindings.findChildViewById(rootView, id);
      if (lunchOption == null) {
        break missingId;
      }

      id = ViewIdentifiers.shimmer;
      // Typed lookups rely on the generic return of findChildViewById, so a child of another class
      // under this id fails with ClassCastException here rather than with the missing-view
      // message.
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = ViewIdentifiers.shimmer_breakfast;
      ShapeableImageView shimmerBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBreakfast == null) {
        break missingId;
      }

      id = ViewIdentifiers.shimmer_dinner;
      ShapeableImageView shimmerDinner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDinner == null) {
        break missingId;
      }

      id = ViewIdentifiers.shimmer_lunch;
      ShapeableImageView shimmerLunch = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLunch == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_day;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all eight lookups, so a wrong root type
      // shows up only after the children were found.
      return new MealPlanRecipeItemBinding((LinearLayout) rootView, breakfastOption, dinnerOption,
          lunchOption, shimmer, shimmerBreakfast, shimmerDinner, shimmerLunch, textDay);
    }
    // id is definitely assigned here, because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
