/*
 * Binds a player layout whose ConstraintLayout root must hold a loading frame and a Media3
 * PlayerView, and may hold a card and a view below it. bind requires the first two and wraps the
 * loading frame in its own VideoLoadingBinding. It stores the card views as found, so they are
 * null when the layout has none.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import com.google.android.material.card.MaterialCardView;

public final class PlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoLoadingBinding loadingView;

  @NonNull
  public final PlayerView playerBase;

  /**
   * May be null: bind stores whatever the lookup returns without a check, so callers must test it
   * before use.
   */
  @Nullable
  public final MaterialCardView playerCard;

  @Nullable
  public final View playerCardBottom;

  private PlayerBinding(@NonNull ConstraintLayout rootView, @NonNull VideoLoadingBinding loadingView,
      @NonNull PlayerView playerBase, @Nullable MaterialCardView playerCard,
      @Nullable View playerCardBottom) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.playerBase = playerBase;
    this.playerCard = playerCard;
    this.playerCardBottom = playerCardBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing; the player card views are optional.
    int id;
    missingId: {
      id = ViewIdentifiers.frame_loading_view;
      View frameLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (frameLoadingView == null) {
        break missingId;
      }
      // The loading frame gets its nested binding immediately, before player_base is checked.
      VideoLoadingBinding loadingView = VideoLoadingBinding.bind(frameLoadingView);

      id = ViewIdentifiers.player_base;
      PlayerView playerBase = ViewBindings.findChildViewById(rootView, id);
      if (playerBase == null) {
        break missingId;
      }

      // id is still reassigned for these two lookups, but no break follows them, so the error
      // message can only name frame_loading_view or player_base.
      id = ViewIdentifiers.player_card;
      MaterialCardView playerCard = ViewBindings.findChildViewById(rootView, id);

      id = ViewIdentifiers.player_card_bottom;
      View playerCardBottom = ViewBindings.findChildViewById(rootView, id);

      return new PlayerBinding((ConstraintLayout) rootView, loadingView, playerBase, playerCard,
          playerCardBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
