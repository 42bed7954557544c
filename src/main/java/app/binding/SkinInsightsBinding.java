/*
 * Exposes a MotionLayout root and twelve of its descendants, found by id, as typed final fields.
 * bind looks up the children in id-name order and throws on the first one that is absent. The root
 * itself also appears as the public field main, taken from the root rather than looked up, so main
 * and getRoot() return the same instance. Callers inflate the layout on their own and pass the
 * root to bind.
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

public final class SkinInsightsBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialDivider dividerSkinCare;

  /**
   * A public alias of the root: bind assigns both this field and rootView from the view it is
   * given, so main == getRoot() always holds.
   */
  @NonNull
  public final MotionLayout main;

  @NonNull
  public final RecyclerView recyclerBeautyInsights;

  @NonNull
  public final RecyclerView recyclerMealPlans;

  @NonNull
  public final RecyclerView recyclerSkinCare;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textBeautyInsights;

  @NonNull
  public final TextView textMealPlans;

  @NonNull
  public final TextView textMealPlansDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialDivider toolbarDivider;

  /**
   * Private; rootView and main are two parameters, but bind passes the same object for both.
   */
  private SkinInsightsBinding(@NonNull MotionLayout rootView, @NonNull MaterialButton backButton,
      @NonNull MaterialDivider dividerSkinCare, @NonNull MotionLayout main,
      @NonNull RecyclerView recyclerBeautyInsights, @NonNull RecyclerView recyclerMealPlans,
      @NonNull RecyclerView recyclerSkinCare, @NonNull NestedScrollView scroll,
      @NonNull TextView textBeautyInsights, @NonNull TextView textMealPlans,
      @NonNull TextView textMealPlansDescription, @NonNull TextView textTitle,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialDivider toolbarDivider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dividerSkinCare = dividerSkinCare;
    this.main = main;
    this.recyclerBeautyInsights = recyclerBeautyInsights;
    this.recyclerMealPlans = recyclerMealPlans;
    this.recyclerSkinCare = recyclerSkinCare;
    this.scroll = scroll;
    this.textBeautyInsights = textBeautyInsights;
    this.textMealPlans = textMealPlans;
    this.textMealPlansDescription = textMealPlansDescription;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinInsightsBinding bind(@NonNull View view) {
      int id;
      // Each lookup sets id first, so when a break fires id identifies the child that was missing.
      missingId: {
          id = ViewIdentifiers.back_button;
          MaterialButton backButton = ViewBindings.findChildViewById(view, id);
          if (backButton == null) {
              break missingId;
          }

          id = ViewIdentifiers.divider_skin_care;
          MaterialDivider dividerSkinCare = ViewBindings.findChildViewById(view, id);
          if (dividerSkinCare == null) {
              break missingId;
          }

          // Taken from the root rather than looked up, because findChildViewById searches only the
          // root's descendants and would not match the root's own id. It sits here to keep the
          // id-sorted order, and it cannot be null, so no break follows. The cast throws
          // ClassCastException if the root is not a MotionLayout.
          MotionLayout main = (MotionLayout) view;

          id = ViewIdentifiers.recycler_beauty_insights;
          RecyclerView recyclerBeautyInsights = ViewBindings.findChildViewById(view, id);
          if (recyclerBeautyInsights == null) {
              break missingId;
          }

          id = ViewIdentifiers.recycler_meal_plans;
          RecyclerView recyclerMealPlans = ViewBindings.findChildViewById(view, id);
          if (recyclerMealPlans == null) {
              break missingId;
          }

          id = ViewIdentifiers.recycler_skin_care;
          RecyclerView recyclerSkinCare = ViewBindings.findChildViewById(view, id);
          if (recyclerSkinCare == null) {
              break missingId;
          }

          id = ViewIdentifiers.scroll;
          // Found like the other children; the root is not a NestedScrollView, so the scrolling
          // container is a descendant that has to exist under the scroll id.
          NestedScrollView scroll = ViewBindings.findChildViewById(view, id);
          if (scroll == null) {
              break missingId;
          }

          id = ViewIdentifiers.text_beauty_insights;
          TextView textBeautyInsights = ViewBindings.findChildViewById(view, id);
          if (textBeautyInsights == null) {
              break missingId;
          }

          id = ViewIdentifiers.text_meal_plans;
          TextView textMealPlans = ViewBindings.findChildViewById(view, id);
          if (textMealPlans == null) {
              break missingId;
          }

          id = ViewIdentifiers.text_meal_plans_description;
          TextView textMealPlansDescription = ViewBindings.findChildViewById(view, id);
          if (textMealPlansDescription == null) {
              break missingId;
          }

          id = ViewIdentifiers.text_title;
          TextView textTitle = ViewBindings.findChildViewById(view, id);
          if (textTitle == null) {
              break missingId;
          }

          id = ViewIdentifiers.toolbar;
          MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
          if (toolbar == null) {
              break missingId;
          }

          id = ViewIdentifiers.toolbar_divider;
          MaterialDivider toolbarDivider = ViewBindings.findChildViewById(view, id);
          if (toolbarDivider == null) {
              break missingId;
          }

          // This cast repeats the one made for main, so rootView and main end up as the same
          // instance.
          return new SkinInsightsBinding((MotionLayout) view, backButton, dividerSkinCare, main,
              recyclerBeautyInsights, recyclerMealPlans, recyclerSkinCare, scroll,
              textBeautyInsights, textMealPlans, textMealPlansDescription, textTitle, toolbar,
              toolbarDivider);
      }
      // Reached only by a break. For example, if toolbar is absent, ten lookups succeed, id
      // becomes ViewIdentifiers.toolbar, and its resolved resource name goes into the exception
      // message.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
