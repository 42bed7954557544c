/*
 * Binds a screen rooted at a MotionLayout with a toolbar, backdrop images, a shimmer container, a
 * list and texts, keeping one final field per view. The static bind method checks eleven ids
 * beneath the root in a fixed order and takes the root itself by casting. The first absent id ends
 * the search and is reported in a NullPointerException. Otherwise the private constructor stores
 * every reference and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import face.yoga.skincare.common.ui.view.shimmer.ShimmerFrameLayout;

import app.resources5.ViewIdentifiers;

public final class RecipesBinding implements ViewBinding {
  @NonNull
  private final MotionLayout root;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ShapeableImageView imageBackdrop;

  @NonNull
  public final ImageView imageBg;

  /**
   * Holds the same MotionLayout as root, obtained by casting rootView in bind rather than by a
   * lookup.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerRecipes;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as the project's ShimmerFrameLayout, so the view with the shimmer id must be of that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView textCountAndDuration;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final AppCompatImageView timeIcon;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private RecipesBinding(@NonNull MotionLayout root, @NonNull MaterialButton backButton,
      @NonNull ShapeableImageView imageBackdrop, @NonNull ImageView imageBg,
      @NonNull MotionLayout motionLayout, @NonNull RecyclerView recyclerRecipes,
      @NonNull NestedScrollView scrollView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView textCountAndDuration, @NonNull TextView textTitle,
      @NonNull AppCompatImageView timeIcon, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.root = root;
    this.backButton = backButton;
    this.imageBackdrop = imageBackdrop;
    this.imageBg = imageBg;
    this.motionLayout = motionLayout;
    this.recyclerRecipes = recyclerRecipes;
    this.scrollView = scrollView;
    this.shimmerLayout = shimmerLayout;
    this.textCountAndDuration = textCountAndDuration;
    this.textTitle = textTitle;
    this.timeIcon = timeIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecipesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order below, and only the first missing one is reported. For example,
    // with both image_bg and toolbar absent, the message names image_bg.
    missingId: {
      id = ViewIdentifiers.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_backdrop;
      ShapeableImageView imageBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (imageBackdrop == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // The root cannot be returned by findChildViewById, which searches only descendants, so it
      // is cast directly. With a root of another type this throws ClassCastException once
      // back_button, image_backdrop and image_bg have been found.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = ViewIdentifiers.recycler_recipes;
      RecyclerView recyclerRecipes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecipes == null) {
        break missingId;
      }

      // The scrollView field is filled from the scroll id, so a missing scroll view is reported
      // under the name scroll.
      id = ViewIdentifiers.scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIdentifiers.shimmer;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_count_and_duration;
      TextView textCountAndDuration = ViewBindings.findChildViewById(rootView, id);
      if (textCountAndDuration == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.time_icon;
      AppCompatImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Both the root parameter and motionLayout receive the same rootView, so getRoot and the
      // motionLayout field return one object.
      return new RecipesBinding((MotionLayout) rootView, backButton, imageBackdrop, imageBg,
          motionLayout, recyclerRecipes, scrollView, shimmerLayout, textCountAndDuration, textTitle,
          timeIcon, toolbar, toolbarTitle);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName converts it
    // to its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
