/*
 * Binds a card item whose root is a MaterialCardView. inflate creates it from the
 * new_face_care_area_item layout, and bind resolves a content container, two images and a title
 * beneath the card. Only the three-argument inflate exists, so callers always supply a parent and
 * say whether to attach.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class NewPelraLorAreaItemBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView so getRoot hands callers the card itself, with its card properties
   * available without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ShapeableImageView imageArea;

  @NonNull
  public final ShapeableImageView imageMore;

  @NonNull
  public final TextView textTitle;

  private NewPelraLorAreaItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout content, @NonNull ShapeableImageView imageArea,
      @NonNull ShapeableImageView imageMore, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.content = content;
    this.imageArea = imageArea;
    this.imageMore = imageMore;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPelraLorAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the returned view is the card
    // and not the parent. The parent only supplies layout params before the manual addView.
    View root = inflater.inflate(LayoutIds.new_face_care_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPelraLorAreaItemBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // A failed lookup breaks to the throw with id still holding the view being searched. For
    // example, if image_more is absent, content and image_area are found first and the message
    // names image_more.
    missingId: {
      id = ViewIdentifiers.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_area;
      ShapeableImageView imageArea = ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_more;
      ShapeableImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView.
      return new NewPelraLorAreaItemBinding((MaterialCardView) rootView, content, imageArea,
          imageMore, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
