/*
 * Binds a card item whose root is a MaterialCardView, holding a ConstraintLayout, an arrow image
 * and a text. inflate creates the layout detached, attaches it only on request, and passes the new
 * root to bind. bind requires all three children and otherwise throws, naming the first missing
 * id.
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

public final class PelraLorMoreItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final TextView textMore;

  private PelraLorMoreItemBinding(@NonNull MaterialCardView rootView,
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
  public static PelraLorMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the card root; if attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(LayoutIds.face_care_collection_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PelraLorMoreItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each lookup searches under rootView, so the arrow and text are found whether or not they sit
    // inside cardLayout.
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

      // The cast throws ClassCastException if the root passed to bind is not a MaterialCardView.
      return new PelraLorMoreItemBinding((MaterialCardView) rootView, cardLayout, imgArrow,
          textMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
