/*
 * Binds a merge layout whose views are inflated straight into a caller's ViewGroup, so there is no
 * single layout root and the parent itself becomes the binding's root. The layout holds six
 * groups, each a title, a horizontal scroll and a LinearLayout container: feels, skin types,
 * sleep, food, stressful and other symptoms. inflate adds the merged children to the parent and
 * then binds against that parent. bind checks the eighteen views group by group and throws a
 * NullPointerException naming the first missing id.
 */
package face.yoga.skincare.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import face.yoga.skincare.app.R;

/**
 * Binding for diary_fields, a merge layout inflated into DiaryFieldsView: for each diary parameter a
 * title and a horizontal scroll holding the container of its answers.
 */
public final class DiaryFieldsBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because the root is whatever ViewGroup the caller
   * supplied to inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textTitleFeels;

  @NonNull
  public final HorizontalScrollView scrollFeels;

  @NonNull
  public final LinearLayout feelsContainer;

  @NonNull
  public final TextView textTitleSkinTypes;

  @NonNull
  public final HorizontalScrollView scrollSkinTypes;

  @NonNull
  public final LinearLayout skinTypesContainer;

  @NonNull
  public final TextView textTitleSleep;

  @NonNull
  public final HorizontalScrollView scrollSleep;

  @NonNull
  public final LinearLayout sleepContainer;

  @NonNull
  public final TextView textTitleFood;

  @NonNull
  public final HorizontalScrollView scrollFood;

  @NonNull
  public final LinearLayout foodContainer;

  @NonNull
  public final TextView textTitleStressful;

  @NonNull
  public final HorizontalScrollView scrollStressful;

  @NonNull
  public final LinearLayout stressfulContainer;

  @NonNull
  public final TextView textTitleOtherSymptoms;

  /**
   * The other-symptoms group's scroll is named scrollOther, not scrollOtherSymptoms, unlike its
   * title and container.
   */
  @NonNull
  public final HorizontalScrollView scrollOther;

  @NonNull
  public final LinearLayout otherSymptomsContainer;

  /**
   * Private; bind is the only caller, and only after all eighteen lookups succeed.
   */
  private DiaryFieldsBinding(@NonNull View rootView,
      @NonNull TextView textTitleFeels,
      @NonNull HorizontalScrollView scrollFeels,
      @NonNull LinearLayout feelsContainer,
      @NonNull TextView textTitleSkinTypes,
      @NonNull HorizontalScrollView scrollSkinTypes,
      @NonNull LinearLayout skinTypesContainer,
      @NonNull TextView textTitleSleep,
      @NonNull HorizontalScrollView scrollSleep,
      @NonNull LinearLayout sleepContainer,
      @NonNull TextView textTitleFood,
      @NonNull HorizontalScrollView scrollFood,
      @NonNull LinearLayout foodContainer,
      @NonNull TextView textTitleStressful,
      @NonNull HorizontalScrollView scrollStressful,
      @NonNull LinearLayout stressfulContainer,
      @NonNull TextView textTitleOtherSymptoms,
      @NonNull HorizontalScrollView scrollOther,
      @NonNull LinearLayout otherSymptomsContainer) {
    this.rootView = rootView;
    this.textTitleFeels = textTitleFeels;
    this.scrollFeels = scrollFeels;
    this.feelsContainer = feelsContainer;
    this.textTitleSkinTypes = textTitleSkinTypes;
    this.scrollSkinTypes = scrollSkinTypes;
    this.skinTypesContainer = skinTypesContainer;
    this.textTitleSleep = textTitleSleep;
    this.scrollSleep = scrollSleep;
    this.sleepContainer = sleepContainer;
    this.textTitleFood = textTitleFood;
    this.scrollFood = scrollFood;
    this.foodContainer = foodContainer;
    this.textTitleStressful = textTitleStressful;
    this.scrollStressful = scrollStressful;
    this.stressfulContainer = stressfulContainer;
    this.textTitleOtherSymptoms = textTitleOtherSymptoms;
    this.scrollOther = scrollOther;
    this.otherSymptomsContainer = otherSymptomsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag here: a merge layout can only be inflated into a parent, so attaching
   * is mandatory.
   */
  @NonNull
  public static DiaryFieldsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Callers that ignore the @NonNull annotation and pass null get a plain NullPointerException
    // naming the parameter before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the merged children to parent and returns parent, so the
    // result is not needed here.
    inflater.inflate(R.layout.diary_fields, parent);
    // Binding against parent works because the merged views are now its children; any other views
    // the parent holds are not referenced.
    return bind(parent);
  }

  @NonNull
  public static DiaryFieldsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a break can report which one failed.
    int id;
    missingId: {
      // Groups are checked in order, and within each group title, scroll, then container. If every
      // food view is missing, the message names text_title_food and the later food ids are never
      // looked up.
      id = R.id.text_title_feels;
      TextView textTitleFeels = ViewBindings.findChildViewById(rootView, id);
      if (textTitleFeels == null) {
        break missingId;
      }

      id = R.id.scroll_feels;
      HorizontalScrollView scrollFeels = ViewBindings.findChildViewById(rootView, id);
      if (scrollFeels == null) {
        break missingId;
      }

      id = R.id.feels_container;
      LinearLayout feelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (feelsContainer == null) {
        break missingId;
      }

      id = R.id.text_title_skin_types;
      TextView textTitleSkinTypes = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSkinTypes == null) {
        break missingId;
      }

      id = R.id.scroll_skin_types;
      HorizontalScrollView scrollSkinTypes = ViewBindings.findChildViewById(rootView, id);
      if (scrollSkinTypes == null) {
        break missingId;
      }

      id = R.id.skin_types_container;
      LinearLayout skinTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (skinTypesContainer == null) {
        break missingId;
      }

      id = R.id.text_title_sleep;
      TextView textTitleSleep = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSleep == null) {
        break missingId;
      }

      id = R.id.scroll_sleep;
      HorizontalScrollView scrollSleep = ViewBindings.findChildViewById(rootView, id);
      if (scrollSleep == null) {
        break missingId;
      }

      id = R.id.sleep_container;
      LinearLayout sleepContainer = ViewBindings.findChildViewById(rootView, id);
      if (sleepContainer == null) {
        break missingId;
      }

      id = R.id.text_title_food;
      TextView textTitleFood = ViewBindings.findChildViewById(rootView, id);
      if (textTitleFood == null) {
        break missingId;
      }

      id = R.id.scroll_food;
      HorizontalScrollView scrollFood = ViewBindings.findChildViewById(rootView, id);
      if (scrollFood == null) {
        break missingId;
      }

      id = R.id.food_container;
      LinearLayout foodContainer = ViewBindings.findChildViewById(rootView, id);
      if (foodContainer == null) {
        break missingId;
      }

      id = R.id.text_title_stressful;
      TextView textTitleStressful = ViewBindings.findChildViewById(rootView, id);
      if (textTitleStressful == null) {
        break missingId;
      }

      id = R.id.scroll_stressful;
      HorizontalScrollView scrollStressful = ViewBindings.findChildViewById(rootView, id);
      if (scrollStressful == null) {
        break missingId;
      }

      id = R.id.stressful_container;
      LinearLayout stressfulContainer = ViewBindings.findChildViewById(rootView, id);
      if (stressfulContainer == null) {
        break missingId;
      }

      id = R.id.text_title_other_symptoms;
      TextView textTitleOtherSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (textTitleOtherSymptoms == null) {
        break missingId;
      }

      id = R.id.scroll_other;
      HorizontalScrollView scrollOther = ViewBindings.findChildViewById(rootView, id);
      if (scrollOther == null) {
        break missingId;
      }

      id = R.id.other_symptoms_container;
      LinearLayout otherSymptomsContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherSymptomsContainer == null) {
        break missingId;
      }

      // No cast is needed since the root is kept as a plain View, so any ViewGroup works as root.
      return new DiaryFieldsBinding(rootView,
          textTitleFeels,
          scrollFeels,
          feelsContainer,
          textTitleSkinTypes,
          scrollSkinTypes,
          skinTypesContainer,
          textTitleSleep,
          scrollSleep,
          sleepContainer,
          textTitleFood,
          scrollFood,
          foodContainer,
          textTitleStressful,
          scrollStressful,
          stressfulContainer,
          textTitleOtherSymptoms,
          scrollOther,
          otherSymptomsContainer);
    }
    // id still holds the failed lookup's id; if only food_container is absent, it names
    // food_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
