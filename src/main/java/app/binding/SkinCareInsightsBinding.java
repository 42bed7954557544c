/*
 * Binds a scrolling insights screen whose root is a MotionLayout, exposing a back button, a
 * toolbar, two dividers, three recycler lists and their headings. bind looks up twelve children by
 * id in order and throws with the resource name of the first one absent. The layout field is taken
 * from the root itself rather than found by id. When every lookup passes, the root and views go to
 * the private constructor, and callers then read the fields and getRoot.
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

public final class SkinCareInsightsBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it typed as MotionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialDivider skinCareDivider;

  /**
   * Same object as rootView, cast rather than looked up, so it has no id check and never triggers
   * the missing-view error.
   */
  @NonNull
  public final MotionLayout layout;

  @NonNull
  public final RecyclerView beautyInsightsRecycler;

  @NonNull
  public final RecyclerView mealPlansRecycler;

  @NonNull
  public final RecyclerView skinCareRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView beautyInsightsText;

  @NonNull
  public final TextView mealPlansText;

  @NonNull
  public final TextView mealPlansDescriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialDivider toolbarDivider;

  /**
   * Private, so instances come only from bind; rootView and layout receive the same view.
   */
  private SkinCareInsightsBinding(@NonNull MotionLayout rootView,
      @NonNull MaterialButton backButton, @NonNull MaterialDivider skinCareDivider,
      @NonNull MotionLayout layout, @NonNull RecyclerView beautyInsightsRecycler,
      @NonNull RecyclerView mealPlansRecycler, @NonNull RecyclerView skinCareRecycler,
      @NonNull NestedScrollView scrollView, @NonNull TextView beautyInsightsText,
      @NonNull TextView mealPlansText, @NonNull TextView mealPlansDescriptionText,
      @NonNull TextView titleText, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialDivider toolbarDivider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.skinCareDivider = skinCareDivider;
    this.layout = layout;
    this.beautyInsightsRecycler = beautyInsightsRecycler;
    this.mealPlansRecycler = mealPlansRecycler;
    this.skinCareRecycler = skinCareRecycler;
    this.scrollView = scrollView;
    this.beautyInsightsText = beautyInsightsText;
    this.mealPlansText = mealPlansText;
    this.mealPlansDescriptionText = mealPlansDescriptionText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first absent id out of twelve, or ClassCastException if
   * rootView is not a MotionLayout.
   */
  @NonNull
  public static SkinCareInsightsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.divider_skin_care;
      MaterialDivider skinCareDivider = ViewBindings.findChildViewById(rootView, id);
      if (skinCareDivider == null) {
        break missingId;
      }

      // This cast runs after the back button and divider lookups. A root of the wrong type
      // therefore fails here with ClassCastException, once those two are found and before the
      // remaining ten lookups. If either of the two is missing, the missing-view error comes
      // first.
      MotionLayout layout = (MotionLayout) rootView;

      id = ViewIdentifiers.recycler_beauty_insights;
      RecyclerView beautyInsightsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (beautyInsightsRecycler == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_meal_plans;
      RecyclerView mealPlansRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mealPlansRecycler == null) {
        break missingId;
      }

      id = ViewIdentifiers.recycler_skin_care;
      RecyclerView skinCareRecycler = ViewBindings.findChildViewById(rootView, id);
      if (skinCareRecycler == null) {
        break missingId;
      }

      // The scroll view is found by id like the other children, so it must sit inside the root's
      // tree rather than be the root.
      id = ViewIdentifiers.scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_beauty_insights;
      TextView beautyInsightsText = ViewBindings.findChildViewById(rootView, id);
      if (beautyInsightsText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_meal_plans;
      TextView mealPlansText = ViewBindings.findChildViewById(rootView, id);
      if (mealPlansText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_meal_plans_description;
      TextView mealPlansDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (mealPlansDescriptionText == null) {
        break missingId;
      }

      // text_title is also looked up by the other bindings here, but this lookup is scoped to
      // rootView, so only a match inside this tree counts.
      id = ViewIdentifiers.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      // Repeats the cast already done for layout, so it cannot fail at this point.
      return new SkinCareInsightsBinding((MotionLayout) rootView, backButton, skinCareDivider,
          layout, beautyInsightsRecycler, mealPlansRecycler, skinCareRecycler, scrollView,
          beautyInsightsText, mealPlansText, mealPlansDescriptionText, titleText, toolbar,
          toolbarDivider);
    }
    // Reached only through a break, with id left at the failing lookup: if recycler_meal_plans is
    // missing, id equals ViewIdentifiers.recycler_meal_plans and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
