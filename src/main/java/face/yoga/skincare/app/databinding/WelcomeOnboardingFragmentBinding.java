/*
 * Binds a view whose root is a ConstraintLayout to its login link, next button, face picture and
 * title. Only bind is offered, so the caller inflates the view itself and passes in its root. The
 * ids come from two places: the app's R class for the two buttons and ViewIdentifiers for the
 * picture and title. All of them must match ids in the layout that was inflated. The lookups run
 * in a fixed order, and the first child not found throws with its resource name.
 */
package face.yoga.skincare.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.ViewIdentifiers;

/**
 * Binding for welcome_onboarding_fragment (the welcome of another version's onboarding): a
 * ConstraintLayout root holding the picture, the title, the login link and the next button.
 */
public final class WelcomeOnboardingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView imageFacePicture;

  @NonNull
  public final TextView textTitle;

  private WelcomeOnboardingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin, @NonNull MaterialButton btnNext, @NonNull ImageView imageFacePicture, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnNext = btnNext;
    this.imageFacePicture = imageFacePicture;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeOnboardingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first child that is
    // missing. If the title alone is absent, for example, the other three are found and id ends as
    // ViewIdentifiers.text_title.
    missingId: {
      id = face.yoga.skincare.app.R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = face.yoga.skincare.app.R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // These two ids are not taken from the app's R class, so the inflated layout must use the
      // ids defined in ViewIdentifiers, or these lookups find nothing.
      id = ViewIdentifiers.image_face_picture;
      ImageView imageFacePicture = ViewBindings.findChildViewById(rootView, id);
      if (imageFacePicture == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children have been found; a root of any other type
      // throws ClassCastException here, not the missing-view error.
      return new WelcomeOnboardingFragmentBinding((ConstraintLayout) rootView, btnLogin, btnNext, imageFacePicture, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
