/*
 * Binds an input step screen from a ConstraintLayout root that is already inflated. bind finds the
 * continue button, the InputView, the title and an included top section, wraps that section in its
 * own GoalTextBinding, and passes everything to the private constructor. A missing id throws a
 * NullPointerException naming the first one absent.
 */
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

public final class InputStepBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final TextView textTitle;

  /**
   * A nested binding rather than a view, so the top section's children are reached through it.
   */
  @NonNull
  public final GoalTextBinding topPart;

  private InputStepBinding2(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContinue,
      @NonNull InputView inputView,
      @NonNull TextView textTitle,
      @NonNull GoalTextBinding topPart) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.inputView = inputView;
    this.textTitle = textTitle;
    this.topPart = topPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputStepBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id leaves the block
    // and is reported below.
    int id;
    missingId: {
      id = ViewIdentifiers.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ViewIdentifiers.input;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.top_part;
      // Looked up as a plain View because only GoalTextBinding.bind needs it; the null check here
      // covers only the top_part view itself.
      View topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }
      // Runs before the constructor, so anything GoalTextBinding.bind throws for the included
      // section propagates out of this bind before an instance exists.
      GoalTextBinding binding_topPart = GoalTextBinding.bind(topPart);

      return new InputStepBinding2((ConstraintLayout) rootView, buttonContinue, inputView,
          textTitle, binding_topPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
