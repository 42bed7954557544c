/*
 * Binds the button_input_view layout, whose root is a MaterialCardView holding hint and text
 * labels and an icon, to typed fields. inflate builds the layout detached, adds it to the parent
 * only on request, then hands the root to bind. bind looks up each child by id and fails fast if
 * any is absent.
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

public final class ButtonInputViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than searching
   * for a child card.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private ButtonInputViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView hint, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.hint = hint;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the inflated card, so bind
    // receives the card itself. Adding it to the parent is then a separate, explicit step.
    View root = inflater.inflate(LayoutIds.button_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonInputViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a MaterialCardView, before any child
      // lookup runs.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = ViewIdentifiers.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = ViewIdentifiers.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIdentifiers.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ButtonInputViewBinding((MaterialCardView) rootView, cardView, hint, icon, text);
    }
    // id still holds the last id tried, so the message names the first missing child in the lookup
    // order hint, icon, text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
