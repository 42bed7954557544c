/*
 * Gives typed access to fullscreen_player: inflate builds the layout and passes its root to bind,
 * which requires only a back button under a ConstraintLayout root. The back button is the one view
 * this binding exposes besides the root, and the private constructor leaves bind as its only
 * factory.
 */
package face.yoga.skincare.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

/**
 * Binding for fullscreen_player: the back button over the player, whose base and loading views
 * the player binds itself (PlayerBinding).
 */
public final class FullscreenPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  private FullscreenPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes get no
    // parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; attaching by hand below needs
    // a non-null parent.
    View root = inflater.inflate(LayoutIds.fullscreen_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenPlayerBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id leaves the block and is reported below.
    int id;
    missingId: {
      // A labeled block is used even for one view; a missing back button still falls through to
      // the throw, which names back_button.
      id = ViewIdentifiers.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The cast throws if the layout root is not a ConstraintLayout.
      return new FullscreenPlayerBinding((ConstraintLayout) rootView, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
