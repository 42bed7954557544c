/*
 * Binds a card view. inflate creates it from the skin_care_course_more_vh layout, and bind
 * resolves an inner ConstraintLayout, an arrow image and a text beneath the MaterialCardView root.
 * The binding is returned only when all three are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class SkinCareCourseMoreBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Distinct from the root: getRoot returns the card, while cardLayout is a descendant found by
   * its own id.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final TextView textMore;

  private SkinCareCourseMoreBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull AppCompatImageView imgArrow,
      @NonNull TextView textMore) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.imgArrow = imgArrow;
    this.textMore = textMore;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinCareCourseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the card as the returned view, so bind receives the
    // card; attaching, when requested, happens afterwards through addView.
    View root = inflater.inflate(LayoutIds.skin_care_course_more_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinCareCourseMoreBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Lookups run card_layout, then img_arrow, then text_more, and the first one that returns null
    // ends the block with its id left in id.
    missingId: {
      id = ViewIdentifiers.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = ViewIdentifiers.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_more;
      TextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      return new SkinCareCourseMoreBinding((MaterialCardView) rootView, cardLayout, imgArrow,
          textMore);
    }
    // The resource name in the message tells which of the three views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
