/*
 * Binds a tag view whose root is a MaterialCardView holding one required TextView, looking that
 * child up once and keeping both references. It has no inflate method, so callers pass in an
 * already inflated view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.resources5.ViewIdentifiers;

public final class CategoryTagBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final TextView textCategory;

  private CategoryTagBinding(@NonNull MaterialCardView root, @NonNull TextView textCategory) {
    this.root = root;
    this.textCategory = textCategory;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static CategoryTagBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    missingId: {
      id = ViewIdentifiers.text_category;
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a MaterialCardView, even after
      // the text view was found.
      return new CategoryTagBinding((MaterialCardView) rootView, textCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
