/*
 * Collects the progress bar, picture, title and two answer buttons of an onboarding step, working
 * only on a root the caller has already inflated. bind resolves each child through ViewIdentifiers
 * ids in a fixed order. It returns a binding only when all five children exist; otherwise it
 * throws, naming the first id it could not find.
 */
package face.yoga.skincare.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.ViewIdentifiers;

/**
 * Binding for look_onboarding_fragment (a yes/no onboarding step of another version): a
 * ConstraintLayout root holding the progress bar, the picture, the title and the two answer buttons.
 */
public final class LookOnboardingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNo;

  @NonNull
  public final MaterialButton buttonYes;

  @NonNull
  public final ImageView imageFacePicture;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textTitle;

  private LookOnboardingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonNo, @NonNull MaterialButton buttonYes, @NonNull ImageView imageFacePicture, @NonNull ProgressBar progressBar, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.imageFacePicture = imageFacePicture;
    this.progressBar = progressBar;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookOnboardingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both buttons are missing, the error names
      // button_no because it is checked first.
      id = ViewIdentifiers.button_no;
      // findChildViewById searches below the root and returns null when nothing matches, instead
      // of throwing; that null is what triggers the break.
      MaterialButton buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_yes;
      MaterialButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_face_picture;
      ImageView imageFacePicture = ViewBindings.findChildViewById(rootView, id);
      if (imageFacePicture == null) {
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

      // The root must itself be a ConstraintLayout; otherwise this cast throws a
      // ClassCastException, even though every lookup has passed.
      return new LookOnboardingFragmentBinding((ConstraintLayout) rootView, buttonNo, buttonYes, imageFacePicture, progressBar, textTitle);
    }
    // This line is reached only through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
