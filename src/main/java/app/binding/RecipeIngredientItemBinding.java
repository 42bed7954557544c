/*
 * Binds one recipe ingredient row made of a divider and two text views, and can also inflate that
 * row from its layout. inflate creates the view tree and hands its root to bind. bind looks up the
 * three children in order and throws with the resource name of the first one missing.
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

import com.google.android.material.divider.MaterialDivider;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class RecipeIngredientItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textTitle;

  private RecipeIngredientItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull TextView textCount, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.textCount = textCount;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false and adds the view itself, so bind always gets the layout's
   * own root; with true, LayoutInflater.inflate would return parent instead, and bind would search
   * the wrong tree.
   */
  @NonNull
  public static RecipeIngredientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so that the root's layout parameters are created for that parent's
    // type.
    View root = inflater.inflate(LayoutIds.recipe_ingredient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the same children are checked whether or not the
    // row is attached.
    return bind(root);
  }

  @NonNull
  public static RecipeIngredientItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new RecipeIngredientItemBinding((ConstraintLayout) rootView, divider, textCount,
          textTitle);
    }
    // Reached only through a break: a row without text_count leaves id at
    // ViewIdentifiers.text_count, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
