/*
 * Holds only a MaterialCardView root with no child lookups: bind throws NullPointerException with
 * the message rootView for null input, and its cast fails for any other view class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class EmptyCardBinding implements ViewBinding {

  @NonNull
  private final MaterialCardView root;

  private EmptyCardBinding(@NonNull MaterialCardView root) {
    this.root = root;
  }

  @NonNull
  public static EmptyCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyCardBinding((MaterialCardView) rootView);
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return root;
  }
}
