/*
 * Wraps the single TextView that makes up an exercise row, either by inflating the row or by
 * adopting an existing view. No child lookup is needed because the root is the text view.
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
 * Binding for item_training_exercise: a row of the exercise's about sheet, a TextView root.
 */
public final class ItemTrainingExerciseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textItem;

  private ItemTrainingExerciseBinding(@NonNull TextView rootView, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_training_exercise, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingExerciseBinding bind(@NonNull View rootView) {
    // The root is the row's only view.
    if (rootView == null) {
      // A null root is rejected here with a NullPointerException naming the parameter, before the
      // cast can run.
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView throws a ClassCastException here, not the missing-view message
    // used by layouts with children.
    TextView textItem = (TextView) rootView;
    // Both fields get the same object, so getRoot() and textItem are interchangeable, and a change
    // made through one shows on the other.
    return new ItemTrainingExerciseBinding(textItem, textItem);
  }
}
