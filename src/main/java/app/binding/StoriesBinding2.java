/*
 * Wraps a stories screen made of a close image, an included player layout and a StoriesStepsView,
 * all found below a given ConstraintLayout root. Only bind is provided, so the root must already
 * be inflated. The player is wrapped in its own PlayerBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import face.yoga.skincare.app.breathing.StoriesStepsView;

public final class StoriesBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  /**
   * playerView is a nested binding rather than a raw view. Its children are reached through
   * PlayerBinding's own fields.
   */
  @NonNull
  public final PlayerBinding playerView;

  @NonNull
  public final StoriesStepsView storiesSteps;

  private StoriesBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView imageClose,
      @NonNull PlayerBinding playerView, @NonNull StoriesStepsView storiesSteps) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.playerView = playerView;
    this.storiesSteps = storiesSteps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.image_close;
      ImageView imageClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = ViewIdentifiers.player_view;
      // The player root is fetched untyped and then handed to PlayerBinding.bind. Any failure
      // inside that call happens before the steps view is searched.
      View playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }
      PlayerBinding binding_playerView = PlayerBinding.bind(playerView);

      id = ViewIdentifiers.stories_steps;
      // The cast to the custom StoriesStepsView throws ClassCastException if the view with this id
      // has another type.
      StoriesStepsView storiesSteps = (StoriesStepsView) ViewBindings.findChildViewById(rootView, id);
      if (storiesSteps == null) {
        break missingId;
      }

      return new StoriesBinding2((ConstraintLayout) rootView, imageClose, binding_playerView,
          storiesSteps);
    }
    // Only the first id that was not found is reported, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
