package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.pelvalia.areas.FocusAreasView;

/**
 * Binds the choose screen and nests a GoalTextBinding for the view under top_part. It is built only
 * if all four ids are found.
 */
public final class FocusOnChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final FocusAreasView focusOnChooseView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final GoalTextBinding topPart;

  private FocusOnChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContinue, @NonNull FocusAreasView focusOnChooseView,
      @NonNull TextView textTitle, @NonNull GoalTextBinding topPart) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.focusOnChooseView = focusOnChooseView;
    this.textTitle = textTitle;
    this.topPart = topPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusOnChooseBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIdentifiers.button_continue;
      MaterialButton buttonContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ViewIdentifiers.focus_on_choose_view;
      FocusAreasView focusOnChooseView = (FocusAreasView) ViewBindings.findChildViewById(rootView, id);
      if (focusOnChooseView == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Found as a plain View and passed to GoalTextBinding.bind. Any exception from that call
      // propagates from here unchanged.
      id = ViewIdentifiers.top_part;
      View topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }
      GoalTextBinding binding_topPart = GoalTextBinding.bind(topPart);

      // rootView must be a ConstraintLayout, or this cast throws after all lookups have succeeded.
      return new FocusOnChooseBinding((ConstraintLayout) rootView, buttonContinue,
          focusOnChooseView, textTitle, binding_topPart);
    }
    // Reached only through a break, so id is the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
