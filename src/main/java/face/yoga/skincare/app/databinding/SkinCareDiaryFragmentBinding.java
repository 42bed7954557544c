/*
 * Binds a LinearLayout root holding a WeekCalendarView and three included parts. For each part,
 * bind finds the include's root view and hands it straight to that part's own binding. The
 * fragment's views are thus reached through nested bindings rather than flat fields. The first id
 * that is absent, whether at this level or inside a part's own bind, ends in a
 * NullPointerException naming it.
 */
package face.yoga.skincare.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import face.yoga.skincare.app.R;
import face.yoga.skincare.app.diary.customview.calendar.WeekCalendarView;

/**
 * Binding for skin_care_diary_fragment: the week calendar over the three parts that show a day
 * (included layouts, each bound by its own class).
 */
public final class SkinCareDiaryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WeekCalendarView calendar;

  /**
   * Holds the part's binding, not its root view; the part's children are reached through this
   * object's fields.
   */
  @NonNull
  public final DiaryDefaultPartBinding defaultPart;

  @NonNull
  public final DiaryFeaturePartBinding featurePart;

  @NonNull
  public final DiaryFillPartBinding fillPart;

  private SkinCareDiaryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WeekCalendarView calendar,
      @NonNull DiaryDefaultPartBinding defaultPart,
      @NonNull DiaryFeaturePartBinding featurePart,
      @NonNull DiaryFillPartBinding fillPart) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.defaultPart = defaultPart;
    this.featurePart = featurePart;
    this.fillPart = fillPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinCareDiaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.skin_care_diary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinCareDiaryFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar;
      // The calendar is cast to WeekCalendarView at this assignment; a different view class under
      // R.id.calendar throws ClassCastException.
      WeekCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.default_part;
      // Only the include's root is found here, typed as plain View; its contents are checked by
      // the part's own bind.
      View defaultPart = ViewBindings.findChildViewById(rootView, id);
      if (defaultPart == null) {
        break missingId;
      }
      // Bound at once, so a child missing inside default_part throws from
      // DiaryDefaultPartBinding.bind before feature_part or fill_part are even looked up.
      DiaryDefaultPartBinding binding_defaultPart = DiaryDefaultPartBinding.bind(defaultPart);

      id = R.id.feature_part;
      View featurePart = ViewBindings.findChildViewById(rootView, id);
      if (featurePart == null) {
        break missingId;
      }
      DiaryFeaturePartBinding binding_featurePart = DiaryFeaturePartBinding.bind(featurePart);

      id = R.id.fill_part;
      View fillPart = ViewBindings.findChildViewById(rootView, id);
      if (fillPart == null) {
        break missingId;
      }
      DiaryFillPartBinding binding_fillPart = DiaryFillPartBinding.bind(fillPart);

      // The root must be a LinearLayout; this cast runs only after the calendar and all three
      // parts were bound.
      return new SkinCareDiaryFragmentBinding((LinearLayout) rootView,
          calendar,
          binding_defaultPart,
          binding_featurePart,
          binding_fillPart);
    }
    // Reports only failures at this level; a part's own bind throws its own message before
    // reaching here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
