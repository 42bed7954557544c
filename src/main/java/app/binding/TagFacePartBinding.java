/*
 * Binds a layout whose root is itself a Chip and has no looked-up children. inflate builds the
 * view from the layout resource and adds it to the parent only when asked; bind just checks the
 * root and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import app.resources5.LayoutIds;

public final class TagFacePartBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private TagFacePartBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static TagFacePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the root is added by hand, and a true attachToParent with a null
    // parent throws NullPointerException in addView.
    View root = inflater.inflate(LayoutIds.tag_face_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagFacePartBinding bind(@NonNull View rootView) {
    // Needed because there are no child lookups to fail first, and casting null would otherwise
    // produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip fails here with ClassCastException.
    return new TagFacePartBinding((Chip) rootView);
  }
}
