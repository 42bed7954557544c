/*
 * Binds an inflated calendar-day cell whose root is a ConstraintLayout. bind looks up each
 * required child by id, the private constructor stores them in public final fields, and getRoot
 * returns the root. An absent child stops bind with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import com.google.android.material.imageview.ShapeableImageView;

public final class CalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageDone;

  @NonNull
  public final ShapeableImageView selectedBackgroundItem;

  @NonNull
  public final ShapeableImageView shapeSelectedDate;

  @NonNull
  public final ShapeableImageView shapeSelectedToday;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDayName;

  /**
   * Private, so instances come only from bind; it assigns its arguments without checking them.
   */
  private CalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageDone,
      @NonNull ShapeableImageView selectedBackgroundItem,
      @NonNull ShapeableImageView shapeSelectedDate,
      @NonNull ShapeableImageView shapeSelectedToday, @NonNull TextView textDate,
      @NonNull TextView textDayName) {
    this.rootView = rootView;
    this.container = container;
    this.imageDone = imageDone;
    this.selectedBackgroundItem = selectedBackgroundItem;
    this.shapeSelectedDate = shapeSelectedDate;
    this.shapeSelectedToday = shapeSelectedToday;
    this.textDate = textDate;
    this.textDayName = textDayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static CalendarDayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported in the exception.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // The root was already cast to ConstraintLayout just above, before any lookup, so a root of
    // another type raises ClassCastException before any missing child could be reported.
    int id;
    missingId: {
      id = ViewIdentifiers.image_done;
      // The generic lookup result is cast to ImageView here, so a child with this id but of an
      // unrelated class throws ClassCastException instead of breaking out.
      ImageView imageDone = ViewBindings.findChildViewById(rootView, id);
      if (imageDone == null) {
        break missingId;
      }

      id = ViewIdentifiers.selected_background_item;
      ShapeableImageView selectedBackgroundItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedBackgroundItem == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_selected_date;
      ShapeableImageView shapeSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (shapeSelectedDate == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_selected_today;
      ShapeableImageView shapeSelectedToday = ViewBindings.findChildViewById(rootView, id);
      if (shapeSelectedToday == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_day_name;
      TextView textDayName = ViewBindings.findChildViewById(rootView, id);
      if (textDayName == null) {
        break missingId;
      }

      // rootView is cast again for the private field; container already holds the same object.
      return new CalendarDayBinding((ConstraintLayout) rootView, container, imageDone,
          selectedBackgroundItem, shapeSelectedDate, shapeSelectedToday, textDate, textDayName);
    }
    // Only the first absent child in lookup order is named. If both text_date and text_day_name
    // are missing, the message names text_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
