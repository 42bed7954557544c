/*
 * Wraps a layout whose root is a MaterialCardView and keeps no child references, so bind only
 * checks for null and casts.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  private CardBinding(@NonNull MaterialCardView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CardBinding((MaterialCardView) rootView);
  }
}
