/*
 * Wraps the single TextView that makes up a header row, either by inflating it or by adopting a
 * given view. There is no id lookup because the root view is the header text.
 */
package face.yoga.skincare.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import face.yoga.skincare.app.R;

/**
 * Binding for item_training_header: a row of the exercise's about sheet, a TextView root.
 */
public final class ItemTrainingHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textHeader;

  private ItemTrainingHeaderBinding(@NonNull TextView rootView, @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_training_header, parent, false);
    // Calling with attachToParent true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingHeaderBinding bind(@NonNull View rootView) {
    // The root is the row's only view.
    if (rootView == null) {
      // Rejects a null root explicitly, with the parameter name as the exception message.
      throw new NullPointerException("rootView");
    }
    // The cast requires the root to be a TextView; any other view type throws a
    // ClassCastException.
    TextView textHeader = (TextView) rootView;
    // The same view fills both fields, so textHeader and getRoot() always refer to one object.
    return new ItemTrainingHeaderBinding(textHeader, textHeader);
  }
}
