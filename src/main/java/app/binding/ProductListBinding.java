/*
 * Holds typed references to the views of the product list screen, which is rooted at a
 * MotionLayout. The screen includes two RecyclerViews for benefits and products and a
 * ShimmerFrameLayout. bind looks up each required descendant in a fixed order and stops at the
 * first missing one with a NullPointerException naming that ID. Otherwise it hands all the views
 * to the private constructor. There is no inflate method, so bind must be given a root inflated
 * elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import face.yoga.skincare.common.ui.view.shimmer.ShimmerFrameLayout;

import app.resources5.ViewIdentifiers;

/**
 * ViewBinding for the product list layout.
 */
public final class ProductListBinding implements ViewBinding {
  /**
   * Same object as motionLayout; getRoot returns it with its MotionLayout type.
   */
  @NonNull
  private final MotionLayout root;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton buttonStart;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialDivider dividerSecond;

  @NonNull
  public final ImageView imageBg;

  /**
   * Refers to the root view itself rather than a child, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerBenefits;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView textBenefits;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textProducts;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ProductListBinding(@NonNull final MotionLayout root,
      @NonNull final MaterialButton backButton, @NonNull final MaterialButton buttonStart,
      @NonNull final MaterialDivider divider, @NonNull final MaterialDivider dividerSecond,
      @NonNull final ImageView imageBg, @NonNull final MotionLayout motionLayout,
      @NonNull final RecyclerView recyclerBenefits, @NonNull final RecyclerView recyclerProducts,
      @NonNull final NestedScrollView scroll, @NonNull final ShimmerFrameLayout shimmer,
      @NonNull final TextView textBenefits, @NonNull final TextView textDescription,
      @NonNull final TextView textProducts, @NonNull final TextView textSubtitle,
      @NonNull final TextView textTitle) {
    this.root = root;
    this.backButton = backButton;
    this.buttonStart = buttonStart;
    this.divider = divider;
    this.dividerSecond = dividerSecond;
    this.imageBg = imageBg;
    this.motionLayout = motionLayout;
    this.recyclerBenefits = recyclerBenefits;
    this.recyclerProducts = recyclerProducts;
    this.scroll = scroll;
    this.shimmer = shimmer;
    this.textBenefits = textBenefits;
    this.textDescription = textDescription;
    this.textProducts = textProducts;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductListBinding bind(@NonNull final View rootView) {
    // Updated before every lookup so that, after a break, it holds the ID of the first view not
    // found.
    int id;
    missingId: {
      // If divider and text_title are both missing, only divider is reported, because the lookups
      // stop at the first failure.
      id = ViewIdentifiers.back_button;
      final MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_start;
      final MaterialButton buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = ViewIdentifiers.divider;
      final MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIdentifiers.divider_second;
      final MaterialDivider dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_bg;
      final ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // The cast comes after the first five lookups. A root that is not a MotionLayout still
      // yields NullPointerException if one of those five views is missing, and ClassCastException
      // otherwise.
      final MotionLayout motionLayout = (MotionLayout) rootView;

      id = ViewIdentifiers.recycler_benefits;
      final RecyclerView recyclerBenefits = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBenefits == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_products;
      final RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProducts == null) {
        break missingId;
      }

      // scroll, like text_title and text_description, is an ID also used by the course detail
      // binding. The search is limited to rootView's descendants, so each binding gets its own
      // view.
      id = ViewIdentifiers.scroll;
      final NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = ViewIdentifiers.shimmer;
      // The lookup result is assigned as a ShimmerFrameLayout, so a view of another class carrying
      // this ID fails here with ClassCastException rather than reaching the null check.
      final ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_benefits;
      final TextView textBenefits = ViewBindings.findChildViewById(rootView, id);
      if (textBenefits == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      final TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_products;
      final TextView textProducts = ViewBindings.findChildViewById(rootView, id);
      if (textProducts == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      final TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      final TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Every view argument is non-null by this point, matching the @NonNull annotations on the
      // constructor parameters.
      return new ProductListBinding((MotionLayout) rootView, backButton, buttonStart, divider,
          dividerSecond, imageBg, motionLayout, recyclerBenefits, recyclerProducts, scroll, shimmer,
          textBenefits, textDescription, textProducts, textSubtitle, textTitle);
    }
    // Reached only by break, with id still set to the missing view. For example, a layout without
    // recycler_products reports that resource name rather than its number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
