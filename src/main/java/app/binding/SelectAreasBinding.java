/*
 * Binds an inflated layout whose root is a LinearLayout holding a custom areas list view, a
 * subtitle and a toolbar. bind finds the three children by id and hands them to the private
 * constructor, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import com.google.android.material.appbar.MaterialToolbar;

import face.yoga.skincare.app.profile.editdetails.SelectAreasListView;

public final class SelectAreasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectAreasListView areasList;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private SelectAreasBinding(@NonNull LinearLayout rootView, @NonNull SelectAreasListView areasList,
      @NonNull TextView textSubtitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.areasList = areasList;
    this.textSubtitle = textSubtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAreasBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported in the exception.
    int id;
    missingId: {
      id = ViewIdentifiers.areas_list;
      SelectAreasListView areasList = ViewBindings.findChildViewById(rootView, id);
      if (areasList == null) {
        break missingId;
      }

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

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout surfaces as ClassCastException at this point.
      return new SelectAreasBinding((LinearLayout) rootView, areasList, textSubtitle, toolbar);
    }
    // Only the first absent child in lookup order is named. A missing areas_list, for example,
    // hides a missing toolbar until it is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
