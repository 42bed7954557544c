package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

/**
 * Binding for one filter row of the target sessions screen (layout target_session_filter_item): a
 * title, the selected value and an arrow. VideoListBinding wraps each included row with bind.
 */
public final class FilterRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private FilterRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageArrow,
      @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.image_arrow;
      final ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = ViewIdentifiers.title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = face.yoga.skincare.app.R.id.value;
      final TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new FilterRowBinding((LinearLayout) rootView, imageArrow, title, value);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
