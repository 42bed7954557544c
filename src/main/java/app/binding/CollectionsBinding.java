/*
 * Binds a screen rooted at a MotionLayout, exposing its toolbar, back button, divider, scroll
 * view, list and texts as final fields filled once by the static bind method. bind looks up seven
 * ids beneath the root in a fixed order. It stops at the first absent id and throws a
 * NullPointerException that names it. The root is reachable both through getRoot and through the
 * public motionLayout field, which hold the same object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import app.resources5.ViewIdentifiers;

public final class CollectionsBinding implements ViewBinding {
  @NonNull
  private final MotionLayout root;

  @NonNull
  public final MaterialButton backButton;

  /**
   * Same object as root, because bind casts rootView for both; this field is public, while root is
   * reached only through getRoot.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerCollections;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialDivider toolbarDivider;

  private CollectionsBinding(@NonNull MotionLayout root, @NonNull MaterialButton backButton,
      @NonNull MotionLayout motionLayout, @NonNull RecyclerView recyclerCollections,
      @NonNull NestedScrollView scrollView, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialDivider toolbarDivider) {
    this.root = root;
    this.backButton = backButton;
    this.motionLayout = motionLayout;
    this.recyclerCollections = recyclerCollections;
    this.scrollView = scrollView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return root;
  }

  @NonNull
  public static CollectionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIdentifiers.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // findChildViewById only searches descendants, so the root MotionLayout cannot be found by
      // id and is taken by casting. This cast runs right after back_button is found, so a root of
      // another type throws ClassCastException here, before the remaining lookups.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = ViewIdentifiers.recycler_collections;
      RecyclerView recyclerCollections = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollections == null) {
        break missingId;
      }

      // The scrollView field is filled from the scroll id, so a missing scroll view is reported
      // under the name scroll.
      id = ViewIdentifiers.scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar_divider;
      MaterialDivider toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // The second cast of rootView repeats the one above and cannot fail at this point.
      return new CollectionsBinding((MotionLayout) rootView, backButton, motionLayout,
          recyclerCollections, scrollView, textSubtitle, textTitle, toolbar, toolbarDivider);
    }
    // Reached only by a break, so id holds the id that was just looked up and found missing, for
    // example toolbar_divider when every other view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
