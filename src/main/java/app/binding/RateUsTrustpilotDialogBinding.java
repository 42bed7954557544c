/*
 * Wraps a rating dialog made of a store button, two shapeable images and title and subtitle text
 * under a ConstraintLayout root. inflate builds the hierarchy, optionally adds it to a parent, and
 * passes it to bind. bind checks five child ids in a fixed order and throws on the first one it
 * cannot find, so a returned binding always holds every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class RateUsTrustpilotDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonStore;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ShapeableImageView imageCancel;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private RateUsTrustpilotDialogBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull MaterialButton buttonStore,
                                        @NonNull ShapeableImageView image,
                                        @NonNull ShapeableImageView imageCancel,
                                        @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonStore = buttonStore;
    this.image = image;
    this.imageCancel = imageCancel;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsTrustpilotDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching; the root comes back detached and
    // without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsTrustpilotDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout parameters,
    // while the returned root stays the dialog view. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(LayoutIds.rate_us_trustpilot_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsTrustpilotDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups are made in the order below, so when several views are absent the earliest one
    // checked is the one reported.
    missingId: {
      id = ViewIdentifiers.button_store;
      MaterialButton buttonStore = ViewBindings.findChildViewById(rootView, id);
      if (buttonStore == null) {
        break missingId;
      }

      id = ViewIdentifiers.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_cancel;
      ShapeableImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException even when
      // all five children exist.
      return new RateUsTrustpilotDialogBinding((ConstraintLayout) rootView, buttonStore, image,
          imageCancel, textSubtitle, textTitle);
    }
    // Example: if image and text_title are both absent, id stops at image, because that check
    // breaks before text_title is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
