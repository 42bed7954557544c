/*
 * Binds one row of profile statistics under a ConstraintLayout root: an area image, a title and
 * two point counters. inflate creates the row from its layout resource without attaching it,
 * optionally adds it to the parent, then passes the root to bind. bind looks up the four children
 * in order and either builds the binding or throws a NullPointerException naming the first absent
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class ProfileStatsAreaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageArea;

  @NonNull
  public final TextView textPointsAll;

  @NonNull
  public final TextView textPointsToday;

  @NonNull
  public final TextView textTitle;

  private ProfileStatsAreaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageArea, @NonNull TextView textPointsAll,
      @NonNull TextView textPointsToday, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageArea = imageArea;
    this.textPointsAll = textPointsAll;
    this.textPointsToday = textPointsToday;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileStatsAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row itself rather than the parent, so bind
    // searches the row's own tree; the optional attach happens separately below.
    View root = inflater.inflate(LayoutIds.profile_stats_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileStatsAreaItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIdentifiers.image_area;
      ImageView imageArea = ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_points_all;
      TextView textPointsAll = ViewBindings.findChildViewById(rootView, id);
      if (textPointsAll == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_points_today;
      TextView textPointsToday = ViewBindings.findChildViewById(rootView, id);
      if (textPointsToday == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // textPointsAll and textPointsToday come from separate ids, so a layout that drops either
      // one fails bind rather than leaving a field unset.
      return new ProfileStatsAreaItemBinding((ConstraintLayout) rootView, imageArea, textPointsAll,
          textPointsToday, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
