/*
 * Binds a dialog layout with two buttons under a LinearLayout root. Both inflate overloads create
 * the view tree and pass its root to bind. bind finds the exit and return buttons by id and throws
 * with the resource name of whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class TrainingEndDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonExitTraining;

  @NonNull
  public final MaterialButton buttonReturnToTraining;

  private TrainingEndDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonExitTraining, @NonNull MaterialButton buttonReturnToTraining) {
    this.rootView = rootView;
    this.buttonExitTraining = buttonExitTraining;
    this.buttonReturnToTraining = buttonReturnToTraining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created with no parent and is not attached
   * anywhere.
   */
  @NonNull
  public static TrainingEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so root is the layout's own LinearLayout; attaching here
    // would make inflate return parent, and bind would search that instead.
    View root = inflater.inflate(LayoutIds.training_end_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the exit button first, then the return button. The root is cast to LinearLayout only
   * after both are found, and a root of another type throws ClassCastException.
   */
  @NonNull
  public static TrainingEndDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.button_exit_training;
      MaterialButton buttonExitTraining = ViewBindings.findChildViewById(rootView, id);
      if (buttonExitTraining == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_return_to_training;
      MaterialButton buttonReturnToTraining = ViewBindings.findChildViewById(rootView, id);
      if (buttonReturnToTraining == null) {
        break missingId;
      }

      return new TrainingEndDialogBinding((LinearLayout) rootView, buttonExitTraining,
          buttonReturnToTraining);
    }
    // Reached only through a break, with id still set to the button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
