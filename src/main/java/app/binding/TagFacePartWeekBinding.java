/*
 * Binds a layout whose whole content is a single Chip, so there are no child lookups: inflate
 * creates LayoutIds.tag_face_part_week, optionally attaches it to the parent, and bind only checks
 * the view and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources5.LayoutIds;

import com.google.android.material.chip.Chip;

public final class TagFacePartWeekBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private TagFacePartWeekBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static TagFacePartWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.tag_face_part_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagFacePartWeekBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, since casting null does
    // not throw; a non-Chip root fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TagFacePartWeekBinding((Chip) rootView);
  }
}
