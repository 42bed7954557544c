/*
 * Gives typed access to input_onboarding_fragment from a root the caller has already inflated, as
 * no inflate method is offered. bind checks, in a fixed order, for four required children, a
 * continue button, a text field, a progress bar and a title, under a ConstraintLayout root. The
 * private constructor makes bind the only factory, and a missing child stops it with a
 * NullPointerException naming its resource.
 */
package face.yoga.skincare.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.ViewIdentifiers;

/**
 * Binding for input_onboarding_fragment (an onboarding step of another version with a text
 * field): a ConstraintLayout root holding the progress bar, the title, the field and the continue button.
 */
public final class InputOnboardingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  /**
   * Plain EditText; this binding reads nothing from it, so whoever holds the binding takes the
   * typed text.
   */
  @NonNull
  public final EditText editTextInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textTitle;

  private InputOnboardingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonContinue, @NonNull EditText editTextInput, @NonNull ProgressBar progressBar, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.editTextInput = editTextInput;
    this.progressBar = progressBar;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputOnboardingFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last id tried; with the continue button found and edit_text_input absent, the
    // message names edit_text_input and the progress bar and title are never looked up.
    int id;
    missingId: {
      id = ViewIdentifiers.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = face.yoga.skincare.app.R.id.edit_text_input;
      EditText editTextInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextInput == null) {
        break missingId;
      }

      id = ViewIdentifiers.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new InputOnboardingFragmentBinding((ConstraintLayout) rootView, buttonContinue, editTextInput, progressBar, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
