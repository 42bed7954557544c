package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class RootCardBinding implements ViewBinding {

  @NonNull
  private final MaterialCardView root;

  private RootCardBinding(@NonNull MaterialCardView root) {
    this.root = root;
  }

  @NonNull
  public static RootCardBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds, so a null root would otherwise be stored
    // despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RootCardBinding((MaterialCardView) rootView);
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return root;
  }
}
