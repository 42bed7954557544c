/*
 * Holds typed references to the views of one layout whose root is a ConstraintLayout: a continue
 * button, three dot images, an image, and title and subtitle texts. The static bind method looks
 * up each child by id under a view the caller has already inflated. It builds the binding through
 * the private constructor only when every lookup succeeds, and otherwise throws naming the first
 * id not found. After construction the instance serves getRoot and its public final fields, which
 * never change.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ContinueDotsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ShapeableImageView dot1;

  @NonNull
  public final ShapeableImageView dot2;

  @NonNull
  public final ShapeableImageView dot3;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private ContinueDotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContinue, @NonNull ShapeableImageView dot1,
      @NonNull ShapeableImageView dot2, @NonNull ShapeableImageView dot3,
      @NonNull ImageView image, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.image = image;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueDotsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = ViewIdentifiers.button_continue;
      // findChildViewById returns null rather than throwing when no view under the root carries
      // the id, and the null checks below rely on that.
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ViewIdentifiers.dot_1;
      ShapeableImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.dot_2;
      ShapeableImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.dot_3;
      ShapeableImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = ViewIdentifiers.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // The cast assumes the bound layout's root is a ConstraintLayout; any other root type fails
      // here with a ClassCastException even though every child was found.
      return new ContinueDotsBinding((ConstraintLayout) rootView, buttonContinue, dot1, dot2, dot3,
          image, textSubtitle, textTitle);
    }
    // Lookups run in a fixed order, so if both dot_1 and dot_3 are absent the message names dot_1.
    // The id is turned into its resource name so the error reads as a layout entry rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
