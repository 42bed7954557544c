/*
 * Binds the main-goals layout, a LinearLayout root holding a MainGoalListView, a subtitle text and
 * a toolbar, into one immutable object. Only bind is offered here, so the caller must inflate or
 * obtain the root itself. bind resolves the three children in order and either returns them all or
 * throws naming the first absent id.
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

import face.yoga.skincare.app.profile.editdetails.MainGoalListView;

public final class MainGoalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainGoalListView mainGoalList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialToolbar toolbar;

  private MainGoalsBinding(@NonNull LinearLayout rootView, @NonNull MainGoalListView mainGoalList,
      @NonNull TextView subtitleText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.mainGoalList = mainGoalList;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGoalsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIdentifiers.main_goals;
      MainGoalListView mainGoalList = ViewBindings.findChildViewById(rootView, id);
      if (mainGoalList == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MainGoalsBinding((LinearLayout) rootView, mainGoalList, subtitleText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
