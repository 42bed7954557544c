/*
 * Binds a points-result layout with a ConstraintLayout root, exposing one image and three text
 * views as final fields. bind looks them up in a fixed order. It returns an instance only when all
 * four are found, and otherwise throws with the first missing view's name.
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

public final class PointsResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageArea;

  @NonNull
  public final TextView textPointsAll;

  @NonNull
  public final TextView textPointsResult;

  @NonNull
  public final TextView textTitle;

  /**
   * Called only by bind once all four lookups succeed, so every field is non-null.
   */
  private PointsResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageArea,
      @NonNull TextView textPointsAll, @NonNull TextView textPointsResult,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageArea = imageArea;
    this.textPointsAll = textPointsAll;
    this.textPointsResult = textPointsResult;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsResultBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the missing view's id left in id.
    int id;
    missingId: {
      // For example, if text_points_result is absent, two lookups succeed, id keeps
      // text_points_result, and the text_title lookup is skipped.
      id = ViewIdentifiers.image_area;
      ImageView imageArea = ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_points_all;
      TextView textPointsAll = ViewBindings.findChildViewById(rootView, id);
      if (textPointsAll == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_points_result;
      TextView textPointsResult = ViewBindings.findChildViewById(rootView, id);
      if (textPointsResult == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, even when all four children
      // were found.
      return new PointsResultBinding((ConstraintLayout) rootView, imageArea, textPointsAll,
          textPointsResult, textTitle);
    }
    // Reached only through a break; the message carries the resource name of the view that stopped
    // the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
