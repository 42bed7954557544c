/*
 * Gives typed access to the member-card list and its page indicator from a root that is already
 * inflated. bind checks the indicator first and the list second. It returns a binding only when
 * both are present and otherwise throws, naming the missing id.
 */
package face.yoga.skincare.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import face.yoga.skincare.app.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Binding for onboarding_join_club, the members' cards of the scrollable paywall: their list and the
 * page indicator under it.
 */
public final class OnboardingJoinClubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator indicatorJoinClub;

  @NonNull
  public final RecyclerView recyclerJoinClub;

  private OnboardingJoinClubBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollingPagerIndicator indicatorJoinClub,
      @NonNull RecyclerView recyclerJoinClub) {
    this.rootView = rootView;
    this.indicatorJoinClub = indicatorJoinClub;
    this.recyclerJoinClub = recyclerJoinClub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingJoinClubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is checked before the list, so if both are absent the error names
      // indicator_join_club.
      id = R.id.indicator_join_club;
      ScrollingPagerIndicator indicatorJoinClub = ViewBindings.findChildViewById(rootView, id);
      if (indicatorJoinClub == null) {
        break missingId;
      }

      id = R.id.recycler_join_club;
      RecyclerView recyclerJoinClub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJoinClub == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root type throws a ClassCastException here.
      return new OnboardingJoinClubBinding((LinearLayout) rootView, indicatorJoinClub, recyclerJoinClub);
    }
    // The name is resolved through the root's own resources, so getResourceName throws if the id
    // is not defined there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
