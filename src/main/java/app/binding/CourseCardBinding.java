/*
 * Holds typed references to the views of the extra_skin_care_vh card layout, so callers can reach
 * them without looking each one up again. inflate creates the layout and passes its root to bind.
 * bind finds each required child by ID, wraps the nested tag_extra view in a CardBinding, and
 * builds the instance through the private constructor. A missing child stops binding with a
 * NullPointerException naming that ID, so a returned binding has every field set.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

/**
 * ViewBinding for {@code extra_skin_care_vh.xml}.
 */
public final class CourseCardBinding implements ViewBinding {
  /**
   * The card itself, kept private and returned by getRoot with its MaterialCardView type.
   */
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final MaterialButton buttonGet;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final Flow flowTags;

  @NonNull
  public final ImageView imageCover;

  /**
   * This is not a raw view: it is the included tag_extra view wrapped in its own binding, so its
   * children are reached through this field.
   */
  @NonNull
  public final CardBinding tagExtra;

  @NonNull
  public final AppCompatTextView textLessonCount;

  @NonNull
  public final AppCompatTextView textTitle;

  private CourseCardBinding(@NonNull final MaterialCardView root,
      @NonNull final MaterialButton buttonGet, @NonNull final ConstraintLayout cardLayout,
      @NonNull final Flow flowTags, @NonNull final ImageView imageCover,
      @NonNull final CardBinding tagExtra, @NonNull final AppCompatTextView textLessonCount,
      @NonNull final AppCompatTextView textTitle) {
    this.root = root;
    this.buttonGet = buttonGet;
    this.cardLayout = cardLayout;
    this.flowTags = flowTags;
    this.imageCover = imageCover;
    this.tagExtra = tagExtra;
    this.textLessonCount = textLessonCount;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static CourseCardBinding bind(@NonNull final View rootView) {
    // Reassigned before each lookup so that, when a lookup fails and breaks out of the block, it
    // holds the ID of the first missing view for the error message.
    int id;
    missingId: {
      id = ViewIdentifiers.button_get;
      final MaterialButton buttonGet = ViewBindings.findChildViewById(rootView, id);
      if (buttonGet == null) {
        break missingId;
      }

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

      id = ViewIdentifiers.image_cover;
      final ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = ViewIdentifiers.tag_extra;
      // Looked up as a plain View because only CardBinding needs its concrete type; the wrapping
      // comes after the null check, so CardBinding.bind never receives null.
      final View tagExtra = ViewBindings.findChildViewById(rootView, id);
      if (tagExtra == null) {
        break missingId;
      }
      final CardBinding tagExtraBinding = CardBinding.bind(tagExtra);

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

      // The root must itself be a MaterialCardView; any other root type fails this cast with
      // ClassCastException even when all children are present.
      return new CourseCardBinding((MaterialCardView) rootView, buttonGet, cardLayout, flowTags,
          imageCover, tagExtraBinding, textLessonCount, textTitle);
    }
    // Reached only through a break. It turns the failing numeric ID into its resource name, so a
    // layout lacking text_title reports that name rather than a number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated without attaching so the call returns the inflated view itself rather than the
    // parent, which is what bind needs; attaching happens separately below.
    final View root = inflater.inflate(LayoutIds.extra_skin_care_vh, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
