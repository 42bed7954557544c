/*
 * Gives typed access to the views of the prepare screen: a toolbar, a continue button, three
 * ButtonInputView inputs, a progress indicator, a snackbar card with its icon and text, an error
 * box container, a group, a background view and a second text view. bind is the only way to build
 * it. It looks up each of the thirteen views below the given root in a fixed order and calls the
 * private constructor only when all are present; otherwise it throws, naming the first id that was
 * missing. No inflate method is provided, so the caller must supply an already inflated root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.common.ui.view.ButtonInputView;

public final class PrepareBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; it must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundPrepare;

  @NonNull
  public final MaterialButton buttonContinue;

  /**
   * Filled from the id exo_error_box_container.
   */
  @NonNull
  public final LinearLayout errorBoxContainer;

  @NonNull
  public final Group groupPrepare;

  /**
   * The three input fields are filled from ids in a different word order: input_main_goal,
   * input_skin_type and input_target_areas.
   */
  @NonNull
  public final ButtonInputView mainGoalInput;

  @NonNull
  public final ButtonInputView skinTypeInput;

  @NonNull
  public final ButtonInputView targetAreasInput;

  /**
   * Filled from the id progress_prepare.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final MaterialCardView snackbarCard;

  @NonNull
  public final ImageView snackbarIcon;

  @NonNull
  public final TextView snackbarText;

  @NonNull
  public final TextView textPrepare;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes the views in the same order bind finds them; only bind calls it, once every lookup has
   * returned non-null.
   */
  private PrepareBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundPrepare,
      @NonNull MaterialButton buttonContinue, @NonNull LinearLayout errorBoxContainer,
      @NonNull Group groupPrepare, @NonNull ButtonInputView mainGoalInput,
      @NonNull ButtonInputView skinTypeInput, @NonNull ButtonInputView targetAreasInput,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull MaterialCardView snackbarCard,
      @NonNull ImageView snackbarIcon, @NonNull TextView snackbarText,
      @NonNull TextView textPrepare, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backgroundPrepare = backgroundPrepare;
    this.buttonContinue = buttonContinue;
    this.errorBoxContainer = errorBoxContainer;
    this.groupPrepare = groupPrepare;
    this.mainGoalInput = mainGoalInput;
    this.skinTypeInput = skinTypeInput;
    this.targetAreasInput = targetAreasInput;
    this.progressIndicator = progressIndicator;
    this.snackbarCard = snackbarCard;
    this.snackbarIcon = snackbarIcon;
    this.snackbarText = snackbarText;
    this.textPrepare = textPrepare;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepareBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the order below and stop at the first null, and break missingId jumps past
    // the return to the throw. For example, if background_prepare and button_continue are found
    // but exo_error_box_container is not, the remaining ten lookups never run and the error names
    // exo_error_box_container.
    missingId: {
      id = ViewIdentifiers.background_prepare;
      // Kept as a plain View with no cast, so a view of any class with this id is accepted.
      View backgroundPrepare = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPrepare == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_continue;
      MaterialButton buttonContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ViewIdentifiers.exo_error_box_container;
      LinearLayout errorBoxContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorBoxContainer == null) {
        break missingId;
      }

      id = ViewIdentifiers.group_prepare;
      // The cast fails with ClassCastException if the view with this id is not a Group, before the
      // null check is reached.
      Group groupPrepare = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPrepare == null) {
        break missingId;
      }

      id = ViewIdentifiers.input_main_goal;
      // ButtonInputView is cast directly; a view of another class with this id throws
      // ClassCastException, not the NullPointerException below.
      ButtonInputView mainGoalInput = (ButtonInputView) ViewBindings.findChildViewById(rootView, id);
      if (mainGoalInput == null) {
        break missingId;
      }

      id = ViewIdentifiers.input_skin_type;
      ButtonInputView skinTypeInput = (ButtonInputView) ViewBindings.findChildViewById(rootView, id);
      if (skinTypeInput == null) {
        break missingId;
      }

      id = ViewIdentifiers.input_target_areas;
      ButtonInputView targetAreasInput = (ButtonInputView) ViewBindings.findChildViewById(rootView, id);
      if (targetAreasInput == null) {
        break missingId;
      }

      id = ViewIdentifiers.progress_prepare;
      LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ViewIdentifiers.snackbar_card;
      MaterialCardView snackbarCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (snackbarCard == null) {
        break missingId;
      }

      id = ViewIdentifiers.snackbar_icon;
      ImageView snackbarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (snackbarIcon == null) {
        break missingId;
      }

      id = ViewIdentifiers.snackbar_text;
      TextView snackbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_prepare;
      TextView textPrepare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrepare == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children are found, so a root of
      // another type fails with ClassCastException at this point.
      return new PrepareBinding((ConstraintLayout) rootView, backgroundPrepare, buttonContinue,
          errorBoxContainer, groupPrepare, mainGoalInput, skinTypeInput, targetAreasInput,
          progressIndicator, snackbarCard, snackbarIcon, snackbarText, textPrepare, toolbar);
    }
    // id still holds the failed lookup; getResourceName gives its full resource name and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, with the resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
