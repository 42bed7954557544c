/*
 * Binds a LinearLayout-rooted empty-state layout, resolving an image and three text views by ID
 * into final fields in one pass. Only bind is offered, so the caller must inflate or obtain the
 * view tree first. The first missing child stops binding with an exception naming its ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

public final class EmptyDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDateSubtitle;

  @NonNull
  public final TextView textEmptyDate;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private EmptyDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageEmpty,
      @NonNull TextView textDate, @NonNull TextView textDateSubtitle,
      @NonNull TextView textEmptyDate) {
    this.rootView = rootView;
    this.imageEmpty = imageEmpty;
    this.textDate = textDate;
    this.textDateSubtitle = textDateSubtitle;
    this.textEmptyDate = textEmptyDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a null result breaks to the throw with id set to that view's
    // ID. For example, a missing text_date_subtitle is reported even when text_empty_date is also
    // absent, because the later lookup never runs.
    missingId: {
      id = ViewIdentifiers.image_empty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_date_subtitle;
      TextView textDateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textDateSubtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_empty_date;
      TextView textEmptyDate = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EmptyDateBinding((LinearLayout) rootView, imageEmpty, textDate, textDateSubtitle,
          textEmptyDate);
    }
    // Maps the failed numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
