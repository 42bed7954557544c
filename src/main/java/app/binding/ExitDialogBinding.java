/*
 * Gives typed access to the exit dialog layout, whose root is a LinearLayout holding two
 * MaterialButtons. Both inflate overloads end in bind, and bind can also be called directly on a
 * root that is already inflated. bind looks up button_no and then button_yes, and builds the
 * binding only when both are found; otherwise it throws, naming the id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final MaterialButton yesButton;

  private ExitDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton noButton,
      @NonNull MaterialButton yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the layout is inflated on its own and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below means the parent only supplies layout
    // parameters; when attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.exit_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = ViewIdentifiers.button_no;
      MaterialButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_yes;
      MaterialButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast runs only after both buttons are found, so a root that is not a LinearLayout
      // fails with a ClassCastException, not with the missing-view error.
      return new ExitDialogBinding((LinearLayout) rootView, noButton, yesButton);
    }
    // Reached only through a break: if button_no is found but button_yes is not, id is button_yes
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
