/*
 * Gives typed access to the survey_dialog layout: a ConstraintLayout root with close and
 * learn-more buttons, an image, a subtitle and a title. Both inflate overloads build the view and
 * send it to bind, which can also be called on a root that is already inflated. bind looks up
 * button_close, button_learn_more, image_quiz, text_subtitle and text_title in that order. It
 * builds the binding only when all five exist; otherwise it throws a NullPointerException with the
 * resource name of the first id that was missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class SurveyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton learnMoreButton;

  @NonNull
  public final ImageView quizImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private SurveyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull MaterialButton learnMoreButton,
      @NonNull ImageView quizImage, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.learnMoreButton = learnMoreButton;
    this.quizImage = quizImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always turned off here; the parent only supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.survey_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyDialogBinding bind(@NonNull View rootView) {
    // Given the id of each lookup just before it runs, so after a break it names the view that
    // failed.
    int id;
    missingId: {
      // Lookups stop at the first missing view, so if both buttons are missing only button_close
      // is reported.
      id = ViewIdentifiers.button_close;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_learn_more;
      MaterialButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_quiz;
      ImageView quizImage = ViewBindings.findChildViewById(rootView, id);
      if (quizImage == null) {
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

      // The cast runs only after all five lookups succeed; a root that is not a ConstraintLayout
      // then throws a ClassCastException.
      return new SurveyDialogBinding((ConstraintLayout) rootView, closeButton, learnMoreButton,
          quizImage, subtitleText, titleText);
    }
    // For example, if image_quiz is the first missing view, id is image_quiz here and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
