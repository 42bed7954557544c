/*
 * Wraps a calendar header layout with a backdrop, a background image, three included state
 * layouts, month and title texts, and a ViewPager2. Only bind is offered, so it works on a root
 * the caller has already inflated. bind checks eight children in order and wraps the three
 * included layouts in their own binding classes. It returns one holder or throws naming the first
 * missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.resources5.ViewIdentifiers;

import com.google.android.material.imageview.ShapeableImageView;

public final class WeekCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView backdropImage;

  @NonNull
  public final ImageView imageBackground;

  /**
   * layoutEmpty, layoutPreview and layoutTodayFilled are nested bindings of three different
   * classes. Each one is built from the root of its included layout.
   */
  @NonNull
  public final EmptyDateBinding layoutEmpty;

  @NonNull
  public final CameraBinding layoutPreview;

  @NonNull
  public final EditPhotoItemBinding layoutTodayFilled;

  /**
   * calendarPager is declared before the two texts, but it is the last view bind looks up.
   */
  @NonNull
  public final ViewPager2 calendarPager;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order follows bind's lookup order, so monthText and titleText come before
   * calendarPager, unlike the field order. Changing one order without the other would swap nothing
   * only because the types differ.
   */
  private WeekCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView backdropImage, @NonNull ImageView imageBackground,
      @NonNull EmptyDateBinding layoutEmpty, @NonNull CameraBinding layoutPreview,
      @NonNull EditPhotoItemBinding layoutTodayFilled, @NonNull TextView monthText,
      @NonNull TextView titleText, @NonNull ViewPager2 calendarPager) {
    this.rootView = rootView;
    this.backdropImage = backdropImage;
    this.imageBackground = imageBackground;
    this.layoutEmpty = layoutEmpty;
    this.layoutPreview = layoutPreview;
    this.layoutTodayFilled = layoutTodayFilled;
    this.calendarPager = calendarPager;
    this.monthText = monthText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step writes its id before searching. A break therefore leaves id naming the view that
      // could not be found.
      id = ViewIdentifiers.backdrop;
      ShapeableImageView backdropImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (backdropImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_background;
      ImageView imageBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = ViewIdentifiers.layout_empty;
      // The included layouts are fetched as plain View roots. Each one is bound immediately by its
      // own binding class before the next lookup runs.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      EmptyDateBinding binding_layoutEmpty = EmptyDateBinding.bind(layoutEmpty);

      id = ViewIdentifiers.layout_preview;
      View layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }
      CameraBinding binding_layoutPreview = CameraBinding.bind(layoutPreview);

      id = ViewIdentifiers.layout_today_filled;
      View layoutTodayFilled = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodayFilled == null) {
        break missingId;
      }
      EditPhotoItemBinding binding_layoutTodayFilled = EditPhotoItemBinding.bind(layoutTodayFilled);

      id = ViewIdentifiers.text_month;
      TextView monthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.week_calendar_new;
      // The cast throws ClassCastException if the week_calendar_new view is not a ViewPager2.
      ViewPager2 calendarPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (calendarPager == null) {
        break missingId;
      }

      // The cast of rootView throws if the layout's root is not a ConstraintLayout. The arguments
      // are passed in constructor order, not field order.
      return new WeekCalendarBinding((ConstraintLayout) rootView, backdropImage, imageBackground,
          binding_layoutEmpty, binding_layoutPreview, binding_layoutTodayFilled, monthText,
          titleText, calendarPager);
    }
    // The resource name of the failing id becomes the exception message, and no holder is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
