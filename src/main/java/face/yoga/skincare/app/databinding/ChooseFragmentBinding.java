/*
 * Wraps an already inflated view with typed access to its button, answer list, progress bar and
 * title. There is no inflate here, so the caller inflates the layout and passes its root to bind.
 * bind looks each child up by id in field order and stops at the first one that is absent,
 * throwing with that id's resource name.
 */
package face.yoga.skincare.app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import face.yoga.skincare.app.onboarding.choose.ListChooseView;

import app.resources5.ViewIdentifiers;

/**
 * Binding for choose_fragment (an onboarding step of another version that asks one question):
 * a ConstraintLayout root holding the progress bar, the title, the list of answers and the next button.
 */
public final class ChooseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final ListChooseView listChooseView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textTitle;

  private ChooseFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonNext, @NonNull ListChooseView listChooseView, @NonNull ProgressBar progressBar, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.listChooseView = listChooseView;
    this.progressBar = progressBar;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = face.yoga.skincare.app.R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = face.yoga.skincare.app.R.id.list_choose_view;
      ListChooseView listChooseView = ViewBindings.findChildViewById(rootView, id);
      if (listChooseView == null) {
        break missingId;
      }

      // Ids from ViewIdentifiers mix with the app's own R ids; both are plain ints, and a view is
      // found by either as long as the layout carries that id.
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

      // Reached only when all four lookups succeed; the cast assumes a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ChooseFragmentBinding((ConstraintLayout) rootView, buttonNext, listChooseView, progressBar, textTitle);
    }
    // getResourceName turns the int id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
