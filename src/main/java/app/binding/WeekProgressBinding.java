/*
 * Binds a week row: a LinearLayout root holding seven day views, each wrapped in its own
 * CalendarDayBinding. inflate creates the row from the progress_week_item layout and delegates to
 * bind. bind finds day_1 through day_7 in order and binds each day view as soon as it is found.
 * The instance therefore exposes the seven days as nested bindings rather than as views, and
 * binding stops with a NullPointerException naming the first day id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class WeekProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dayOne through daySeven hold the bindings for ids day_1 through day_7 respectively.
   */
  @NonNull
  public final CalendarDayBinding dayOne;

  @NonNull
  public final CalendarDayBinding dayTwo;

  @NonNull
  public final CalendarDayBinding dayThree;

  @NonNull
  public final CalendarDayBinding dayFour;

  @NonNull
  public final CalendarDayBinding dayFive;

  @NonNull
  public final CalendarDayBinding daySix;

  @NonNull
  public final CalendarDayBinding daySeven;

  private WeekProgressBinding(@NonNull LinearLayout rootView, @NonNull CalendarDayBinding dayOne,
      @NonNull CalendarDayBinding dayTwo, @NonNull CalendarDayBinding dayThree,
      @NonNull CalendarDayBinding dayFour, @NonNull CalendarDayBinding dayFive,
      @NonNull CalendarDayBinding daySix, @NonNull CalendarDayBinding daySeven) {
    this.rootView = rootView;
    this.dayOne = dayOne;
    this.dayTwo = dayTwo;
    this.dayThree = dayThree;
    this.dayFour = dayFour;
    this.dayFive = dayFive;
    this.daySix = daySix;
    this.daySeven = daySeven;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.progress_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIdentifiers.day_1;
      View day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }
      CalendarDayBinding binding_day1 = CalendarDayBinding.bind(day1);

      id = ViewIdentifiers.day_2;
      View day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }
      CalendarDayBinding binding_day2 = CalendarDayBinding.bind(day2);

      id = ViewIdentifiers.day_3;
      View day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }
      CalendarDayBinding binding_day3 = CalendarDayBinding.bind(day3);

      id = ViewIdentifiers.day_4;
      View day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }
      CalendarDayBinding binding_day4 = CalendarDayBinding.bind(day4);

      id = ViewIdentifiers.day_5;
      View day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }
      CalendarDayBinding binding_day5 = CalendarDayBinding.bind(day5);

      id = ViewIdentifiers.day_6;
      View day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }
      CalendarDayBinding binding_day6 = CalendarDayBinding.bind(day6);

      id = ViewIdentifiers.day_7;
      View day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }
      CalendarDayBinding binding_day7 = CalendarDayBinding.bind(day7);

      // Constructor arguments follow the lookup order, so binding_day1 becomes dayOne and
      // binding_day7 becomes daySeven; since all seven share one type, reordering either list
      // would swap days without a compile error.
      return new WeekProgressBinding((LinearLayout) rootView, binding_day1, binding_day2,
          binding_day3, binding_day4, binding_day5, binding_day6, binding_day7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
