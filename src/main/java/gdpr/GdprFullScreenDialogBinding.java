/*
 * View binding for the full-screen GDPR dialog layout. inflate builds the view tree, and bind
 * looks up its child views by id and returns a holder with typed references. The content container
 * is optional and may be null. The header image, next button and three text views are required,
 * and a missing one makes bind throw a NullPointerException naming that view's resource. bind
 * casts the root to ConstraintLayout.
 */
package gdpr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.consent.resources.GdprId;
import app.consent.resources.GdprLayout;

public final class GdprFullScreenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the bound tree has no view with this id; bind does not treat that as an error.
   */
  @Nullable
  public final LinearLayoutCompat contentContainer;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final AppCompatTextView settingsText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  private GdprFullScreenDialogBinding(@NonNull ConstraintLayout rootView,
      @Nullable LinearLayoutCompat contentContainer, @NonNull AppCompatImageView headerImage,
      @NonNull MaterialButton nextButton, @NonNull AppCompatTextView settingsText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.headerImage = headerImage;
    this.nextButton = nextButton;
    this.settingsText = settingsText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GdprFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards means the value passed to bind is
    // always the layout root, never the parent that a true flag would return.
    View root = inflater.inflate(GdprLayout.al_gdpr_full_screen_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdprFullScreenDialogBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds the id of that view.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path. Lookups run in a fixed order, so only the first missing required view is reported.
    missingId: {
      id = GdprId.alGdprFullScreenContentContainerLLC;
      // No null check follows because the content container is optional.
      LinearLayoutCompat contentContainer = ViewBindings.findChildViewById(rootView, id);
      id = GdprId.alGdprFullScreenHeaderIV;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = GdprId.alGdprFullScreenNextButtonMB;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = GdprId.alGdprFullScreenSettingsTV;
      AppCompatTextView settingsText = ViewBindings.findChildViewById(rootView, id);
      if (settingsText == null) {
        break missingId;
      }

      id = GdprId.alGdprFullScreenSubtitleTV;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = GdprId.alGdprFullScreenTitleTV;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new GdprFullScreenDialogBinding((ConstraintLayout) rootView, contentContainer,
          headerImage, nextButton, settingsText, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
