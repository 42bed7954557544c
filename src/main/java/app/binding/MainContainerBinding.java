/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes its required children as
 * typed final fields. The static bind looks up five child ids in a fixed order. It then either
 * hands them, with the root, to the private constructor, or throws naming the first id it could
 * not find. The root is kept twice: privately for getRoot and as the public rootLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.resources5.ViewIdentifiers;

public final class MainContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBarSpacer;

  @NonNull
  public final ComposeView bottomNavigation;

  @NonNull
  public final View imageBgLoading;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Same object as rootView; bind fills both from the single root it is given.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private MainContainerBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBarSpacer,
      @NonNull ComposeView bottomNavigation, @NonNull View imageBgLoading,
      @NonNull LottieAnimationView lottieLoading, @NonNull FragmentContainerView navHostFragment,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.bottomBarSpacer = bottomBarSpacer;
    this.bottomNavigation = bottomNavigation;
    this.imageBgLoading = imageBgLoading;
    this.lottieLoading = lottieLoading;
    this.navHostFragment = navHostFragment;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout. The cast below throws ClassCastException
   * otherwise, but only after all five children have been found.
   */
  @NonNull
  public static MainContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break skips the return and lands at the throw, with id still holding the lookup that just
    // failed.
    missingId: {
      id = ViewIdentifiers.bottom_bar_spacer;
      View bottomBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarSpacer == null) {
        break missingId;
      }

      id = ViewIdentifiers.bottom_navigation;
      ComposeView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_bg_loading;
      View imageBgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageBgLoading == null) {
        break missingId;
      }

      id = ViewIdentifiers.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = ViewIdentifiers.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new MainContainerBinding((ConstraintLayout) rootView, bottomBarSpacer,
          bottomNavigation, imageBgLoading, lottieLoading, navHostFragment, rootLayout);
    }
    // getResourceName turns the int id into its full resource name; a break on nav_host_fragment,
    // for example, gives a name ending in id/nav_host_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
