/*
 * Gives typed access to focus_choose_onboarding_fragment: bind takes a root that the caller has
 * already inflated, since no inflate method exists here, and finds four required children in a
 * fixed order. The root must be a ConstraintLayout. The private constructor makes bind the only
 * factory, and any missing child stops it with a NullPointerException naming that child's
 * resource.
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
import face.yoga.skincare.app.onboarding.choose.focus.FocusOnChooseView;

import app.resources5.ViewIdentifiers;

/**
 * Binding for focus_choose_onboarding_fragment (the focus-areas step of another version's
 * onboarding): a ConstraintLayout root holding the progress bar, the title, the face parts and the next button.
 */
public final class FocusChooseOnboardingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  /**
   * Custom chooser view held by its concrete type, so callers reach its own API without casting.
   */
  @NonNull
  public final FocusOnChooseView focusOnChooseView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textTitle;

  private FocusChooseOnboardingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonNext, @NonNull FocusOnChooseView focusOnChooseView, @NonNull ProgressBar progressBar, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.focusOnChooseView = focusOnChooseView;
    this.progressBar = progressBar;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusChooseOnboardingFragmentBinding bind(@NonNull View rootView) {
    // Lookups run in field order; id keeps the last one tried, so with the next button found and
    // focus_on_choose_view absent, the message names focus_on_choose_view and the progress bar and
    // title are never looked up.
    int id;
    missingId: {
      id = face.yoga.skincare.app.R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = ViewIdentifiers.focus_on_choose_view;
      FocusOnChooseView focusOnChooseView = ViewBindings.findChildViewById(rootView, id);
      if (focusOnChooseView == null) {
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

      // Reached only after all four lookups succeeded; the cast throws if the root is not a
      // ConstraintLayout.
      return new FocusChooseOnboardingFragmentBinding((ConstraintLayout) rootView, buttonNext, focusOnChooseView, progressBar, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
