/*
 * Wraps the option_button_label_icon layout, a MaterialCardView root containing a constraint
 * barrier, a button, an icon, and label and title texts. inflate creates the card unattached and
 * adds it to the parent on request. bind resolves every child by id and returns a binding only
 * when all five are present; otherwise it throws with the name of the missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resources3.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class OptionButtonLabelIconBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton button;

  /**
   * Same instance as rootView; bind obtains it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  private OptionButtonLabelIconBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton button, @NonNull MaterialCardView cardView,
      @NonNull ImageView icon, @NonNull TextView label, @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.button = button;
    this.cardView = cardView;
    this.icon = icon;
    this.label = label;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionButtonLabelIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the card rather than the parent becomes the
    // binding's root. Attaching, when asked, is a separate addView call.
    View root = inflater.inflate(LayoutIds.option_button_label_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionButtonLabelIconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run barrier, button, icon, label, title. The first null stops the block and leaves
      // id set to that child's id.
      id = ViewIdentifiers.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIdentifiers.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root cast sits between the button and icon lookups. A root of the wrong type is
      // therefore detected only after barrier and button are found, and it fails with
      // ClassCastException rather than the missing-id message.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = ViewIdentifiers.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIdentifiers.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIdentifiers.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new OptionButtonLabelIconBinding((MaterialCardView) rootView, barrier, button, cardView, icon, label, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
