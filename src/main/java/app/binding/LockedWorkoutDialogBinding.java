/*
 * Binds a dialog layout whose root is a LinearLayout, holding two buttons and a title and
 * subtitle. Either inflate overload creates the layout from LayoutIds.locked_workout_dialog and
 * passes its root to bind. bind looks up the four children in order and throws, naming the first
 * missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class LockedWorkoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton viewButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private LockedWorkoutDialogBinding(@NonNull LinearLayout root,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton viewButton,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.viewButton = viewButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With a null parent, the inflater has no container to build layout params from and nothing is
   * attached, so the caller decides where the root goes.
   */
  @NonNull
  public static LockedWorkoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it receives addView directly.
   */
  @NonNull
  public static LockedWorkoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the dialog's own root, which bind
    // expects; attaching happens separately below.
    View root = inflater.inflate(LayoutIds.locked_workout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockedWorkoutDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.button_cancel;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_view;
      MaterialButton viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Both buttons and both texts are present by this point; the LinearLayout cast is the last
      // check before the binding exists.
      return new LockedWorkoutDialogBinding((LinearLayout) rootView, cancelButton, viewButton,
          subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
