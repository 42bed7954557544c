/*
 * Binds the product list screen from an inflated MotionLayout root. bind fills eleven fields, ten
 * by id lookup and motionLayout as the root itself, then builds the instance through the private
 * constructor. The screen code reads the filter ChipGroup, its horizontal scroll container, the
 * products RecyclerView, the not-found image, the texts and the toolbar from the public fields.
 * The first id that cannot be found is reported in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;

import app.resources5.ViewIdentifiers;

public final class ProductListBinding2 implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ChipGroup chipsFilter;

  @NonNull
  public final HorizontalScrollView chipsStepsContainer;

  @NonNull
  public final ImageView imageNotFound;

  /**
   * Filled with the root itself rather than looked up, so it is identical to getRoot().
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final LinearLayout scrollLayout;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialDivider toolbarDivider;

  private ProductListBinding2(
      @NonNull MotionLayout rootView,
      @NonNull MaterialButton backButton,
      @NonNull ChipGroup chipsFilter,
      @NonNull HorizontalScrollView chipsStepsContainer,
      @NonNull ImageView imageNotFound,
      @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView recyclerProducts,
      @NonNull LinearLayout scrollLayout,
      @NonNull TextView textDescription,
      @NonNull TextView textTitle,
      @NonNull MaterialToolbar toolbar,
      @NonNull MaterialDivider toolbarDivider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chipsFilter = chipsFilter;
    this.chipsStepsContainer = chipsStepsContainer;
    this.imageNotFound = imageNotFound;
    this.motionLayout = motionLayout;
    this.recyclerProducts = recyclerProducts;
    this.scrollLayout = scrollLayout;
    this.textDescription = textDescription;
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
  public static ProductListBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id leaves the block
    // and is reported below.
    int id;
    missingId: {
      // Lookups follow field-name order; if chips_filter and text_title are both absent,
      // chips_filter is the one reported.
      id = ViewIdentifiers.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.chips_filter;
      ChipGroup chipsFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipsFilter == null) {
        break missingId;
      }

      id = ViewIdentifiers.chips_steps_container;
      HorizontalScrollView chipsStepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipsStepsContainer == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_not_found;
      ImageView imageNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imageNotFound == null) {
        break missingId;
      }

      // The cast sits after image_not_found, so a root of another type that has the first four
      // children fails here, before the remaining six are looked up.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = ViewIdentifiers.recycler_products;
      RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProducts == null) {
        break missingId;
      }

      // In this layout the scroll id resolves to a LinearLayout. findChildViewById returns
      // whatever generic type is asked for, so a different view type under that id would fail with
      // a ClassCastException on this assignment.
      id = ViewIdentifiers.scroll;
      LinearLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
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

      // Reached only when all ten lookups returned non-null views, so every constructor argument
      // is set.
      return new ProductListBinding2((MotionLayout) rootView, backButton, chipsFilter,
          chipsStepsContainer, imageNotFound, motionLayout, recyclerProducts, scrollLayout,
          textDescription, textTitle, toolbar, toolbarDivider);
    }
    // id holds the failed lookup's value; getResourceName gives the package:type/entry form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
