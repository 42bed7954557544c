package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import face.yoga.skincare.common.ui.view.InputView;
import app.resources5.ViewIdentifiers;

/**
 * Binding for an input step screen. It wraps a ConstraintLayout root and nests a GoalTextBinding
 * for the included top part, so that part's views are reached through topPart.
 */
public final class InputStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final GoalTextBinding topPart;

  private InputStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull InputView inputView,
      @NonNull TextView titleText, @NonNull GoalTextBinding topPart) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.inputView = inputView;
    this.titleText = titleText;
    this.topPart = topPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Views are looked up in this order, and the first missing one aborts the whole bind. The root
   * must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static InputStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.button_continue;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.input;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.top_part;
      View topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }
      // The included top part is bound on its own. A view missing inside it throws from
      // GoalTextBinding.bind, naming that inner ID, before this method returns.
      GoalTextBinding binding_topPart = GoalTextBinding.bind(topPart);

      return new InputStepBinding((ConstraintLayout) rootView, continueButton, inputView, titleText,
          binding_topPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
