/*
 * Gives typed access to exercise_player_fragment: the inflate overloads build the layout and pass
 * its root to bind, which finds five required children under a ConstraintLayout root and stores
 * them in public final fields. The player area is held not as a plain view but as a nested
 * PlayerViewBinding made from the view found there. The private constructor leaves bind as the
 * only way to get an instance, and a missing child ends bind with a NullPointerException naming
 * its resource.
 */
package face.yoga.skincare.app.databinding;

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
import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.R;

/**
 * Binding for exercise_player_fragment, the player of a single exercise: the player, the
 * exercise's texts, its description button and the close button.
 */
public final class ExercisePlayerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView imageDescription;

  /**
   * Nested binding for the player area, built in bind from the view found under player_view.
   */
  @NonNull
  public final PlayerViewBinding playerView;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private ExercisePlayerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull ImageView imageDescription,
      @NonNull PlayerViewBinding playerView, @NonNull TextView textDescription,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.imageDescription = imageDescription;
    this.playerView = playerView;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExercisePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout_ attributes produce no
    // parent-specific layout parameters until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExercisePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind casts to
    // ConstraintLayout; attaching is done by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_player_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExercisePlayerFragmentBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id leaves the block and is reported below.
    int id;
    missingId: {
      id = ViewIdentifiers.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.image_description;
      ImageView imageDescription = ViewBindings.findChildViewById(rootView, id);
      if (imageDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.player_view;
      View playerViewView = ViewBindings.findChildViewById(rootView, id);
      if (playerViewView == null) {
        break missingId;
      }
      // Runs only after the player view was found; its result replaces the raw view, and the
      // remaining lookups continue once it returns.
      PlayerViewBinding playerView = PlayerViewBinding.bind(playerViewView);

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

      return new ExercisePlayerFragmentBinding((ConstraintLayout) rootView, buttonClose,
          imageDescription, playerView, textDescription, textTitle);
    }
    // With the close button, description image and player found but text_description absent, id
    // still holds text_description here, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
