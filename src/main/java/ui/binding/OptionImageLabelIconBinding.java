/*
 * Binds the option_image_label_icon layout: a MaterialCardView root holding an icon, a shaped
 * image, a circular progress indicator, and three text views for subtitle, title and a title-only
 * variant. inflate builds the card detached and attaches it only when asked. bind then fetches all
 * six children by id. It either returns a binding holding every one of them or throws, naming the
 * first id that could not be found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.resources3.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class OptionImageLabelIconBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Alias of rootView; bind fills both from the same cast root.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleOnly;

  private OptionImageLabelIconBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView icon, @NonNull ShapeableImageView image,
      @NonNull CircularProgressIndicator progress, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull TextView titleOnly) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icon = icon;
    this.image = image;
    this.progress = progress;
    this.subtitle = subtitle;
    this.title = title;
    this.titleOnly = titleOnly;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionImageLabelIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the returned view is the card itself, which bind
    // needs as its root.
    View root = inflater.inflate(LayoutIds.option_image_label_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionImageLabelIconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException, before any id lookup.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // Checks run in the order icon, image, progress, subtitle, title, title_only. If both icon
      // and title were absent, for example, the error would name icon.
      id = ViewIdentifiers.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIdentifiers.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIdentifiers.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = ViewIdentifiers.title_only;
      TextView titleOnly = ViewBindings.findChildViewById(rootView, id);
      if (titleOnly == null) {
        break missingId;
      }

      return new OptionImageLabelIconBinding((MaterialCardView) rootView, cardView, icon, image, progress, subtitle, title, titleOnly);
    }
    // Resolves the numeric id held at the break to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
