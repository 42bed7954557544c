/*
 * Binds one row of a radio list: a LinearLayout root holding a RadioButton and a TextView.
 * FilterIntensityDialogBinding builds one of these per row, so the ids button and text are
 * resolved within a single row.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

public final class RadioRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton button;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView text;

  private RadioRowBinding(@NonNull LinearLayout rootView, @NonNull RadioButton button,
      @NonNull LinearLayout rowLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.rowLayout = rowLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioRowBinding bind(@NonNull View rootView) {
    RadioButton button = ViewBindings.findChildViewById(rootView, ViewIdentifiers.button);
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(ViewIdentifiers.button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The row layout is the root itself, which findChildViewById cannot return because it only
    // searches below the root, so it is taken by cast. This makes rowLayout and getRoot() the same
    // object.
    LinearLayout rowLayout = (LinearLayout) rootView;

    TextView text = ViewBindings.findChildViewById(rootView, ViewIdentifiers.text);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(ViewIdentifiers.text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RadioRowBinding(rowLayout, button, rowLayout, text);
  }
}
