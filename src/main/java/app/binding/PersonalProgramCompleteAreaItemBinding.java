/*
 * Binds one item layout (an area image, a title and two points text views) on a ConstraintLayout
 * root. Its single inflate method requires a parent argument and an attach flag, with no shorter
 * overload. It always hands the inflated root to bind, which resolves four ids in order and throws
 * naming the first absent view. bind can also be called directly on a view inflated elsewhere.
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

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class PersonalProgramCompleteAreaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageArea;

  /**
   * textPointsAll and textPointsResult are separate views. The binding sets no text on either,
   * leaving their content to the caller.
   */
  @NonNull
  public final TextView textPointsAll;

  @NonNull
  public final TextView textPointsResult;

  @NonNull
  public final TextView textTitle;

  private PersonalProgramCompleteAreaItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView imageArea, @NonNull final TextView textPointsAll,
      @NonNull final TextView textPointsResult, @NonNull final TextView textTitle) {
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
  public static PersonalProgramCompleteAreaItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds.personal_program_complete_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalProgramCompleteAreaItemBinding bind(@NonNull final View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ViewIdentifiers.image_area;
      final ImageView imageArea = ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_points_all;
      final TextView textPointsAll = ViewBindings.findChildViewById(rootView, id);
      if (textPointsAll == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_points_result;
      final TextView textPointsResult = ViewBindings.findChildViewById(rootView, id);
      if (textPointsResult == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      final TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's order. The cast throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new PersonalProgramCompleteAreaItemBinding((ConstraintLayout) rootView, imageArea, textPointsAll, textPointsResult, textTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
