/*
 * Collects fourteen views of a collapsing profile screen under a MotionLayout root into one holder
 * whose fields are fixed at construction. No inflate method is offered, so the caller passes a
 * hierarchy already inflated elsewhere. bind resolves thirteen children by id in a fixed order and
 * takes the root itself as contentLayout. If any child is absent it throws instead of returning a
 * partly filled holder.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class CollapsingProfileBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton buttonStart;

  @NonNull
  public final AppCompatImageView collapseButton;

  @NonNull
  public final ShapeableImageView imageBackdrop;

  @NonNull
  public final ImageView imageBg;

  /**
   * Holds the same object as rootView, so getRoot() and this field return one MotionLayout and
   * changes made through either affect the same view.
   */
  @NonNull
  public final MotionLayout contentLayout;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textAboutTitle;

  @NonNull
  public final TextView textCountAndDuration;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final AppCompatImageView timeIcon;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout transparent;

  /**
   * Reached only from bind after every lookup has succeeded, so each field of an instance refers
   * to a real view and none is null.
   */
  private CollapsingProfileBinding(@NonNull MotionLayout rootView,
                                   @NonNull MaterialButton backButton,
                                   @NonNull MaterialButton buttonStart,
                                   @NonNull AppCompatImageView collapseButton,
                                   @NonNull ShapeableImageView imageBackdrop,
                                   @NonNull ImageView imageBg, @NonNull MotionLayout contentLayout,
                                   @NonNull NestedScrollView scroll,
                                   @NonNull TextView textAboutTitle,
                                   @NonNull TextView textCountAndDuration,
                                   @NonNull TextView textDescription, @NonNull TextView textTitle,
                                   @NonNull AppCompatImageView timeIcon,
                                   @NonNull MaterialToolbar toolbar,
                                   @NonNull FrameLayout transparent) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonStart = buttonStart;
    this.collapseButton = collapseButton;
    this.imageBackdrop = imageBackdrop;
    this.imageBg = imageBg;
    this.contentLayout = contentLayout;
    this.scroll = scroll;
    this.textAboutTitle = textAboutTitle;
    this.textCountAndDuration = textCountAndDuration;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.timeIcon = timeIcon;
    this.toolbar = toolbar;
    this.transparent = transparent;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Searches rootView's children for each id in the order below and stops at the first absent one.
   * Only after all thirteen lookups succeed is the holder built, so a caller either gets every
   * view or an exception.
   */
  @NonNull
  public static CollapsingProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = ViewIdentifiers.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_start;
      MaterialButton buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = ViewIdentifiers.collapse_button;
      AppCompatImageView collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_backdrop;
      ShapeableImageView imageBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (imageBackdrop == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // No lookup happens for this field, so id still holds image_bg. A root that is not a
      // MotionLayout fails here with ClassCastException, before scroll is looked up.
      MotionLayout contentLayout = (MotionLayout) rootView;

      id = ViewIdentifiers.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_about_title;
      TextView textAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAboutTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_count_and_duration;
      TextView textCountAndDuration = ViewBindings.findChildViewById(rootView, id);
      if (textCountAndDuration == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.time_icon;
      AppCompatImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIdentifiers.transparent;
      FrameLayout transparent = ViewBindings.findChildViewById(rootView, id);
      if (transparent == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same reference already stored in
      // contentLayout.
      return new CollapsingProfileBinding((MotionLayout) rootView, backButton, buttonStart,
          collapseButton, imageBackdrop, imageBg, contentLayout, scroll, textAboutTitle,
          textCountAndDuration, textDescription, textTitle, timeIcon, toolbar, transparent);
    }
    // Example: if scroll and toolbar are both missing, the scroll check breaks first and leaves id
    // at scroll, so the message names scroll and never reaches toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
