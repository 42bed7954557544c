/*
 * Binds the card layout LayoutIds.skin_care_course_mixed_vh, whose root is a MaterialCardView, to
 * typed fields. inflate creates the view tree and passes it to bind; bind finds eight children by
 * id in a fixed order, wraps three of them in their own binding classes, and either returns the
 * finished binding or throws naming the first missing id. Each nested binding is created as soon
 * as its view is found, so its bind runs before later children are checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class CourseCardBinding2 implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final Flow flowTags;

  @NonNull
  public final ImageView imageCourse;

  /**
   * Wraps the view found under tag_category; its inner views are reached through
   * CategoryTagBinding rather than as fields of this class.
   */
  @NonNull
  public final CategoryTagBinding tagCategory;

  @NonNull
  public final RootCardBinding tagNew;

  @NonNull
  public final EmptyCardBinding tagPopular;

  @NonNull
  public final AppCompatTextView textLessonCount;

  @NonNull
  public final AppCompatTextView textTitle;

  private CourseCardBinding2(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull Flow flowTags, @NonNull ImageView imageCourse,
      @NonNull CategoryTagBinding tagCategory, @NonNull RootCardBinding tagNew,
      @NonNull EmptyCardBinding tagPopular, @NonNull AppCompatTextView textLessonCount,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.flowTags = flowTags;
    this.imageCourse = imageCourse;
    this.tagCategory = tagCategory;
    this.tagNew = tagNew;
    this.tagPopular = tagPopular;
    this.textLessonCount = textLessonCount;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach here; when attachToParent is true the view is added to parent
    // afterwards, which requires parent to be non-null.
    final View view = inflater.inflate(LayoutIds.skin_care_course_mixed_vh, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CourseCardBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // view that was missing, and the code after the block turns it into a resource name for the
    // exception message.
    missingId: {
      id = ViewIdentifiers.card_layout;
      final ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = ViewIdentifiers.flow_tags;
      final Flow flowTags = ViewBindings.findChildViewById(rootView, id);
      if (flowTags == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_course;
      final ImageView imageCourse = ViewBindings.findChildViewById(rootView, id);
      if (imageCourse == null) {
        break missingId;
      }

      id = ViewIdentifiers.tag_category;
      final View tagCategory = ViewBindings.findChildViewById(rootView, id);
      if (tagCategory == null) {
        break missingId;
      }
      // The included view is handed to CategoryTagBinding.bind only after the null check; any
      // exception that nested bind throws propagates directly instead of going through the
      // missingId handling below.
      final CategoryTagBinding binding_tagCategory = CategoryTagBinding.bind(tagCategory);

      id = ViewIdentifiers.tag_new;
      final View tagNew = ViewBindings.findChildViewById(rootView, id);
      if (tagNew == null) {
        break missingId;
      }
      final RootCardBinding binding_tagNew = RootCardBinding.bind(tagNew);

      id = ViewIdentifiers.tag_popular;
      final View tagPopular = ViewBindings.findChildViewById(rootView, id);
      if (tagPopular == null) {
        break missingId;
      }
      final EmptyCardBinding binding_tagPopular = EmptyCardBinding.bind(tagPopular);

      id = ViewIdentifiers.text_lesson_count;
      final AppCompatTextView textLessonCount = ViewBindings.findChildViewById(rootView, id);
      if (textLessonCount == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      final AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Requires the root to be a MaterialCardView; the cast throws ClassCastException otherwise,
      // even after all lookups succeeded.
      return new CourseCardBinding2((MaterialCardView) rootView, cardLayout, flowTags, imageCourse,
          binding_tagCategory, binding_tagNew, binding_tagPopular, textLessonCount, textTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
