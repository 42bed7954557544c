/*
 * Binds the six required views of a lesson item layout: a divider, three shapeable images, and
 * title and subtitle texts. inflate creates the layout, attaches it to a parent only if asked, and
 * passes the new root to bind. bind looks up each child by id in a fixed order, then either builds
 * the binding or throws, naming the first missing id. The root must be a ConstraintLayout, since
 * bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class CourseLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ShapeableImageView imagePlay;

  @NonNull
  public final ShapeableImageView imageRead;

  @NonNull
  public final ShapeableImageView imageShape;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private CourseLessonBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialDivider divider,
      @NonNull ShapeableImageView imagePlay, @NonNull ShapeableImageView imageRead,
      @NonNull ShapeableImageView imageShape, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.imagePlay = imagePlay;
    this.imageRead = imageRead;
    this.imageShape = imageShape;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters and the returned
   * view is the layout root rather than parent, which is what bind expects. If attachToParent is
   * true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static CourseLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.course_lesson_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseLessonBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The lookup order decides which id the error names. If image_read and title are both absent,
    // the message reports image_read.
    missingId: {
      id = ViewIdentifiers.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_play;
      ShapeableImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_read;
      ShapeableImageView imageRead = ViewBindings.findChildViewById(rootView, id);
      if (imageRead == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_shape;
      ShapeableImageView imageShape = ViewBindings.findChildViewById(rootView, id);
      if (imageShape == null) {
        break missingId;
      }

      id = ViewIdentifiers.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new CourseLessonBinding((ConstraintLayout) rootView, divider, imagePlay, imageRead,
          imageShape, subtitle, title);
    }
    // Converts the first missing id into its resource name for a readable NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
