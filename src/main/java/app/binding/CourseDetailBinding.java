/*
 * Holds typed references to the views of the course detail screen, whose root is a MotionLayout.
 * bind is the only way to build an instance. It looks up each required descendant of the given
 * root by ID in a fixed order and passes them all to the private constructor. The first missing
 * view stops the sequence and raises a NullPointerException naming its resource, so callers get
 * either a fully populated binding or none. There is no inflate method, so the layout must be
 * inflated elsewhere and its root passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ViewIdentifiers;

/**
 * ViewBinding for the course detail layout.
 */
public final class CourseDetailBinding implements ViewBinding {
  /**
   * Same object as motionLayout; stored here so getRoot can return it as a MotionLayout rather
   * than a plain View.
   */
  @NonNull
  private final MotionLayout root;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ImageView iconCount;

  @NonNull
  public final ImageView iconTag;

  @NonNull
  public final ShapeableImageView imageBackdrop;

  @NonNull
  public final ShapeableImageView imageCourse;

  @NonNull
  public final ShapeableImageView imageGradient;

  @NonNull
  public final ImageView imageRoundLeft;

  @NonNull
  public final ImageView imageRoundRight;

  @NonNull
  public final ImageView imageTeacher;

  @NonNull
  public final ImageView imageTeacherBg;

  @NonNull
  public final ImageView imageTeacherCheck;

  /**
   * Not a child lookup: this field refers to the root view itself, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerLessons;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textTeacher;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleDescription;

  @NonNull
  public final TextView textVideos;

  @NonNull
  public final TextView textWritten;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialDivider toolbarDivider;

  @NonNull
  public final View viewBg;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null.
   */
  private CourseDetailBinding(@NonNull final MotionLayout root,
      @NonNull final MaterialButton backButton, @NonNull final ImageView iconCount,
      @NonNull final ImageView iconTag, @NonNull final ShapeableImageView imageBackdrop,
      @NonNull final ShapeableImageView imageCourse,
      @NonNull final ShapeableImageView imageGradient, @NonNull final ImageView imageRoundLeft,
      @NonNull final ImageView imageRoundRight, @NonNull final ImageView imageTeacher,
      @NonNull final ImageView imageTeacherBg, @NonNull final ImageView imageTeacherCheck,
      @NonNull final MotionLayout motionLayout, @NonNull final RecyclerView recyclerLessons,
      @NonNull final NestedScrollView scroll, @NonNull final TextView textCount,
      @NonNull final TextView textDescription, @NonNull final TextView textTag,
      @NonNull final TextView textTeacher, @NonNull final TextView textTitle,
      @NonNull final TextView textTitleDescription, @NonNull final TextView textVideos,
      @NonNull final TextView textWritten, @NonNull final MaterialToolbar toolbar,
      @NonNull final MaterialDivider toolbarDivider, @NonNull final View viewBg) {
    this.root = root;
    this.backButton = backButton;
    this.iconCount = iconCount;
    this.iconTag = iconTag;
    this.imageBackdrop = imageBackdrop;
    this.imageCourse = imageCourse;
    this.imageGradient = imageGradient;
    this.imageRoundLeft = imageRoundLeft;
    this.imageRoundRight = imageRoundRight;
    this.imageTeacher = imageTeacher;
    this.imageTeacherBg = imageTeacherBg;
    this.imageTeacherCheck = imageTeacherCheck;
    this.motionLayout = motionLayout;
    this.recyclerLessons = recyclerLessons;
    this.scroll = scroll;
    this.textCount = textCount;
    this.textDescription = textDescription;
    this.textTag = textTag;
    this.textTeacher = textTeacher;
    this.textTitle = textTitle;
    this.textTitleDescription = textTitleDescription;
    this.textVideos = textVideos;
    this.textWritten = textWritten;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return root;
  }

  @NonNull
  public static CourseDetailBinding bind(@NonNull final View rootView) {
    // Holds the ID currently being looked up; after a break, it names the first view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both back_button and
      // toolbar are absent, the error names back_button only.
      id = ViewIdentifiers.back_button;
      final MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.icon_count;
      final ImageView iconCount = ViewBindings.findChildViewById(rootView, id);
      if (iconCount == null) {
        break missingId;
      }

      id = ViewIdentifiers.icon_tag;
      final ImageView iconTag = ViewBindings.findChildViewById(rootView, id);
      if (iconTag == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_backdrop;
      final ShapeableImageView imageBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (imageBackdrop == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_course;
      final ShapeableImageView imageCourse = ViewBindings.findChildViewById(rootView, id);
      if (imageCourse == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_gradient;
      final ShapeableImageView imageGradient = ViewBindings.findChildViewById(rootView, id);
      if (imageGradient == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_round_left;
      final ImageView imageRoundLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageRoundLeft == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_round_right;
      final ImageView imageRoundRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRoundRight == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_teacher;
      final ImageView imageTeacher = ViewBindings.findChildViewById(rootView, id);
      if (imageTeacher == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_teacher_bg;
      final ImageView imageTeacherBg = ViewBindings.findChildViewById(rootView, id);
      if (imageTeacherBg == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_teacher_check;
      final ImageView imageTeacherCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageTeacherCheck == null) {
        break missingId;
      }

      // The cast sits in the middle of the lookups. If the root is not a MotionLayout, a missing
      // view among the eleven lookups above still reports NullPointerException; once those eleven
      // succeed, this line throws ClassCastException instead.
      final MotionLayout motionLayout = (MotionLayout) rootView;

      // id is reassigned only for lookups. The cast above leaves it at image_teacher_check, which
      // is harmless because a cast failure never reaches the error path.
      id = ViewIdentifiers.recycler_lessons;
      final RecyclerView recyclerLessons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLessons == null) {
        break missingId;
      }

      id = ViewIdentifiers.scroll;
      final NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_count;
      final TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      final TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_tag;
      final TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_teacher;
      final TextView textTeacher = ViewBindings.findChildViewById(rootView, id);
      if (textTeacher == null) {
        break missingId;
      }

      // text_title is also looked up by other bindings. The search covers only descendants of the
      // rootView passed in, so the same ID resolves to this layout's own view.
      id = ViewIdentifiers.text_title;
      final TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title_description;
      final TextView textTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_videos;
      final TextView textVideos = ViewBindings.findChildViewById(rootView, id);
      if (textVideos == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_written;
      final TextView textWritten = ViewBindings.findChildViewById(rootView, id);
      if (textWritten == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar;
      final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar_divider;
      final MaterialDivider toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = ViewIdentifiers.view_bg;
      // Typed as plain View, so any view class with this ID satisfies the lookup; only its
      // presence is checked.
      final View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView is cast again here although motionLayout already holds the cast result, so the
      // root and motionLayout arguments are the same object.
      return new CourseDetailBinding((MotionLayout) rootView, backButton, iconCount, iconTag,
          imageBackdrop, imageCourse, imageGradient, imageRoundLeft, imageRoundRight, imageTeacher,
          imageTeacherBg, imageTeacherCheck, motionLayout, recyclerLessons, scroll, textCount,
          textDescription, textTag, textTeacher, textTitle, textTitleDescription, textVideos,
          textWritten, toolbar, toolbarDivider, viewBg);
    }
    // Reached only via break. getResourceName converts the saved numeric id into a readable
    // resource name for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
