/*
 * Gives typed access to faq_how_often_practice_fragment from a root the caller inflated, requiring
 * only a close button under button_close. There is no inflate method, and because the constructor
 * is private, bind is the only way to get an instance.
 */
package face.yoga.skincare.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

/**
 * Binding for faq_how_often_practice_fragment: a ConstraintLayout root holding the close button.
 */
public final class FaqHowOftenPracticeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  private FaqHowOftenPracticeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqHowOftenPracticeFragmentBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block: if button_close is missing, the NullPointerException
    // names that resource; otherwise the root is cast to ConstraintLayout, which throws for any
    // other root type.
    int id = ViewIdentifiers.button_close;
    ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
    if (closeButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FaqHowOftenPracticeFragmentBinding((ConstraintLayout) rootView, closeButton);
  }
}
