/*
 * Binds the continue button of a facial-skin onboarding step, either inflating the layout named in
 * LayoutIds or adopting a given root. Since there is only one required child, bind checks it
 * inline rather than using a labelled block.
 */
package face.yoga.skincare.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

/**
 * Binding for new_ob_facial_skin_fragment (NEW_OB_FACIAL_SKIN): a ConstraintLayout root holding the
 * next button.
 */
public final class NewObFacialSkinFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton nextButton;

  private NewObFacialSkinFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewObFacialSkinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.new_ob_facial_skin_fragment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewObFacialSkinFragmentBinding bind(@NonNull View rootView) {
    // The field named nextButton is found under the button_continue id, so any change to the
    // layout must keep that id.
    int id = ViewIdentifiers.button_continue;
    MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
    // A missing button produces a NullPointerException whose message carries the resource name of
    // button_continue.
    if (nextButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to ConstraintLayout only after the button has been found.
    return new NewObFacialSkinFragmentBinding((ConstraintLayout) rootView, nextButton);
  }
}
