/*
 * Binds an item layout whose root is a ConstraintLayout, exposing its two images and two texts as
 * non-null fields. inflate creates the layout from LayoutIds.extra_book_benefit_item and then
 * calls bind. bind finds each child by ID and throws, naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class BookBenefitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ShapeableImageView roundImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  private BookBenefitItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView checkImage,
      @NonNull ShapeableImageView roundImage, @NonNull TextView descriptionText,
      @NonNull TextView titleText) {
    this.root = root;
    this.checkImage = checkImage;
    this.roundImage = roundImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is added to it directly.
   */
  @NonNull
  public static BookBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the item's own root, which bind needs as its argument.
    View root = inflater.inflate(LayoutIds.extra_book_benefit_item, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation, so the binding root and the child added to parent are
      // the same view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookBenefitItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.image_check;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_check_round;
      ShapeableImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Uses the shared text_title ID; the search stays under this item's root, so other layouts
      // using the same ID do not interfere.
      id = ViewIdentifiers.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new BookBenefitItemBinding((ConstraintLayout) rootView, checkImage, roundImage,
          descriptionText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
