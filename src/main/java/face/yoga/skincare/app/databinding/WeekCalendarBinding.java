/*
 * Binds the week calendar's merge layout to typed fields for its previous button, week pager and
 * next button. inflate adds the layout's children straight into the given parent and then binds
 * against that parent, so the parent itself becomes the binding's root. bind looks up each child
 * by id in a fixed order and throws on the first one it can't find.
 */
package face.yoga.skincare.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import face.yoga.skincare.app.R;

/**
 * Binding for week_calendar, a merge layout inflated into WeekCalendarView: the week pager between
 * the previous-week and next-week buttons.
 */
public final class WeekCalendarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView nextButton;

  private WeekCalendarBinding(@NonNull View rootView,
      @NonNull ImageView previousButton,
      @NonNull ViewPager2 pager,
      @NonNull ImageView nextButton) {
    this.rootView = rootView;
    this.previousButton = previousButton;
    this.pager = pager;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekCalendarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout has no root view of its own, so its children need a parent to attach to;
    // inflating without one can't work, and the check fails early with the parameter's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.week_calendar, parent);
    // Binding against the parent is possible only because inflate attached the merged children to
    // it just above.
    return bind(parent);
  }

  @NonNull
  public static WeekCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view that
    // was not found. If the pager is missing, for example, id is R.id.pager, and the message below
    // names that id.
    missingId: {
      id = R.id.previous_button;
      ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      return new WeekCalendarBinding(rootView, previousButton, pager, nextButton);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
