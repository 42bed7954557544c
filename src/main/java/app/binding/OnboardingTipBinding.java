/*
 * Exposes the views of an onboarding tip screen: a ConstraintLayout holding a dismiss button, an
 * image, a linear progress indicator, and title and description texts. Callers pass an already
 * inflated root to bind, which checks the five ids in a fixed order. It stops at the first id not
 * found and throws a NullPointerException with that resource's name. When all are present, the
 * root is cast to ConstraintLayout and the views are stored in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class OnboardingTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonGotIt;

  @NonNull
  public final ImageView imageHands;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private OnboardingTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonGotIt, @NonNull ImageView imageHands,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView textDescription,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonGotIt = buttonGotIt;
    this.imageHands = imageHands;
    this.progressBar = progressBar;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor call entirely, so no partly filled binding
    // is ever created.
    missingId: {
      id = ViewIdentifiers.button_got_it;
      AppCompatButton buttonGotIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotIt == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_hands;
      ImageView imageHands = ViewBindings.findChildViewById(rootView, id);
      if (imageHands == null) {
        break missingId;
      }

      id = ViewIdentifiers.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new OnboardingTipBinding((ConstraintLayout) rootView, buttonGotIt, imageHands,
          progressBar, textDescription, textTitle);
    }
    // For example, if button_got_it and image_hands are found but progress_bar is not, id holds
    // progress_bar here, and text_description and text_title were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
