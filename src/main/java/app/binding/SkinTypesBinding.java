/*
 * Binds a screen with a toolbar, a subtitle and a SkinTypeListView under a LinearLayout root. bind
 * finds each of the three children in order and throws, naming the first ID it cannot find.
 * Otherwise it casts the root and builds the binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.resources5.ViewIdentifiers;
import face.yoga.skincare.app.profile.editdetails.SkinTypeListView;

public final class SkinTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as the custom SkinTypeListView, so the lookup casts to that class and a different view
   * under this ID fails with ClassCastException.
   */
  @NonNull
  public final SkinTypeListView skinTypes;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private SkinTypesBinding(@NonNull LinearLayout root, @NonNull SkinTypeListView skinTypes,
      @NonNull TextView textSubtitle, @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.skinTypes = skinTypes;
    this.textSubtitle = textSubtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkinTypesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.skin_types;
      SkinTypeListView skinTypes = ViewBindings.findChildViewById(rootView, id);
      if (skinTypes == null) {
        break missingId;
      }

      // Uses the shared text_subtitle ID; the search is limited to this root, so the same ID in
      // other layouts does not interfere.
      id = ViewIdentifiers.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SkinTypesBinding((LinearLayout) rootView, skinTypes, textSubtitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
