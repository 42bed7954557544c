package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import app.resources3.LayoutIds;

/**
 * One selectable row of the skin type, main goal and language lists: the layout is a single
 * MaterialButton (text plus a checkbox icon) with no children, so no ids are looked up.
 */
public final class SkinTypeItemBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private SkinTypeItemBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.single_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinTypeItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SkinTypeItemBinding((MaterialButton) rootView);
  }
}
