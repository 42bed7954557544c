package face.yoga.skincare.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources5.ViewIdentifiers;
import com.google.android.exoplayer2.ui.PlayerControlView;
import face.yoga.skincare.app.R;

/**
 * Binding for player_view: the training player's views; the player base and its loading view are
 * bound by the player itself (PlayerBinding), this binding holds the exercise controls.
 */
public final class PlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerControlView playerControls;

  private PlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerControlView playerControls) {
    this.rootView = rootView;
    this.playerControls = playerControls;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerViewBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id leaves the block and is reported below.
    int id;
    missingId: {
      id = ViewIdentifiers.player_controls;
      PlayerControlView playerControls = ViewBindings.findChildViewById(rootView, id);
      if (playerControls == null) {
        break missingId;
      }

      return new PlayerViewBinding((ConstraintLayout) rootView, playerControls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
