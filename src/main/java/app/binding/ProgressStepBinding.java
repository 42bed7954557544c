/*
 * Gives typed access to an inflated layout with a ConstraintLayout root: a continue button, a
 * progress image, a subtitle and a title. Only bind is offered, so the caller must inflate the
 * view first. bind looks up button_continue, image_progress, text_subtitle and text_title in that
 * order and stops at the first one missing. That id's resource name goes into the thrown
 * exception.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.ViewIdentifiers;

public final class ProgressStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ImageView progressImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private ProgressStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull ImageView progressImage,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.progressImage = progressImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressStepBinding bind(@NonNull View rootView) {
    // Changed before each lookup, so it always names the view being searched for when a break
    // leaves the block.
    int id;
    missingId: {
      id = ViewIdentifiers.button_continue;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_progress;
      ImageView progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root of another class then fails
      // with a ClassCastException instead of the missing-view message.
      return new ProgressStepBinding((ConstraintLayout) rootView, continueButton, progressImage,
          subtitleText, titleText);
    }
    // For example, if the first three views are found but text_title is absent, id is text_title
    // here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
