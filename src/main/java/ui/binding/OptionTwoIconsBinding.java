/*
 * Binds the option_two_icons layout, a MaterialCardView with an end icon, a start icon and a
 * title, to typed fields. inflate creates the card without attaching it and adds it to the parent
 * only when attachToParent is true. It then delegates to bind, which checks each child id in turn
 * and throws on the first one missing.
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

import app.resources3.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class OptionTwoIconsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same card as rootView; no separate card child is looked up.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView title;

  private OptionTwoIconsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView endIcon, @NonNull ImageView startIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.endIcon = endIcon;
    this.startIcon = startIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionTwoIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.option_two_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionTwoIconsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root must be a MaterialCardView, or this cast throws before any lookup.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // end_icon is checked before start_icon, so if both are missing the message names end_icon.
      id = ViewIdentifiers.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = ViewIdentifiers.start_icon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = ViewIdentifiers.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new OptionTwoIconsBinding((MaterialCardView) rootView, cardView, endIcon, startIcon, title);
    }
    // This point is reached only after a break, so id is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
