/*
 * Holds a confirmation layout's button, four plain images, one shapeable image and three text
 * views under a ScrollView root. Only bind is offered, so the view hierarchy must already be
 * inflated by the caller. bind resolves nine child ids in a fixed order, and the holder is built
 * only when all of them are found; otherwise it throws, naming the first id that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ThanksEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonGreat;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageBook;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imageStars;

  @NonNull
  public final ShapeableImageView shapeEmail;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textThanks;

  /**
   * Private and reachable only through bind once every lookup has succeeded, so no field of a
   * built instance is null.
   */
  private ThanksEmailBinding(@NonNull ScrollView rootView, @NonNull MaterialButton buttonGreat,
                             @NonNull ImageView imageBg, @NonNull ImageView imageBook,
                             @NonNull ImageView imageCheck, @NonNull ImageView imageStars,
                             @NonNull ShapeableImageView shapeEmail,
                             @NonNull TextView textDescription, @NonNull TextView textEmail,
                             @NonNull TextView textThanks) {
    this.rootView = rootView;
    this.buttonGreat = buttonGreat;
    this.imageBg = imageBg;
    this.imageBook = imageBook;
    this.imageCheck = imageCheck;
    this.imageStars = imageStars;
    this.shapeEmail = shapeEmail;
    this.textDescription = textDescription;
    this.textEmail = textEmail;
    this.textThanks = textThanks;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Children are searched in the order written; the first null result ends the search, and any
   * later ids are never tried.
   */
  @NonNull
  public static ThanksEmailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = ViewIdentifiers.button_great;
      MaterialButton buttonGreat = ViewBindings.findChildViewById(rootView, id);
      if (buttonGreat == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_book;
      ImageView imageBook = ViewBindings.findChildViewById(rootView, id);
      if (imageBook == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      // The same id constant can appear in other layouts, but the search covers only this root's
      // children, so a view from another hierarchy is never returned.
      id = ViewIdentifiers.image_stars;
      ImageView imageStars = ViewBindings.findChildViewById(rootView, id);
      if (imageStars == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_email;
      ShapeableImageView shapeEmail = ViewBindings.findChildViewById(rootView, id);
      if (shapeEmail == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_thanks;
      TextView textThanks = ViewBindings.findChildViewById(rootView, id);
      if (textThanks == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type throws ClassCastException after all
      // nine children were found.
      return new ThanksEmailBinding((ScrollView) rootView, buttonGreat, imageBg, imageBook,
          imageCheck, imageStars, shapeEmail, textDescription, textEmail, textThanks);
    }
    // Example: if image_book and text_email are both absent, the search breaks at image_book, the
    // third lookup, and that name alone goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
