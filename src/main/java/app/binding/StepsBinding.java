/*
 * Gives typed access to a steps screen under a FrameLayout root: a toolbar, a settings image, a
 * content LinearLayout, a bottom gradient image, a continue button, two shapeable step images and
 * four step texts. bind looks up the eleven ids in a fixed order, each required, and passes them
 * with the root to the private constructor. Callers get either all twelve references non-null or a
 * NullPointerException naming the first id not found. No inflate method is offered, so the root
 * must come from elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class StepsBinding implements ViewBinding {
  /**
   * The root is cast to FrameLayout only after all eleven lookups succeed, so a root of another
   * type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bottomGradient;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView settingsImage;

  /**
   * Steps 1 and 3 have shape image fields; steps 2 and 4 have text views alone.
   */
  @NonNull
  public final ShapeableImageView shapeStep1;

  @NonNull
  public final ShapeableImageView shapeStep3;

  @NonNull
  public final TextView textStep1;

  @NonNull
  public final TextView textStep2;

  @NonNull
  public final TextView textStep3;

  @NonNull
  public final TextView textStep4;

  @NonNull
  public final MaterialToolbar toolbar;

  private StepsBinding(@NonNull FrameLayout rootView, @NonNull ImageView bottomGradient,
      @NonNull MaterialButton continueButton, @NonNull LinearLayout contentLayout,
      @NonNull ImageView settingsImage, @NonNull ShapeableImageView shapeStep1,
      @NonNull ShapeableImageView shapeStep3, @NonNull TextView textStep1, @NonNull TextView textStep2,
      @NonNull TextView textStep3, @NonNull TextView textStep4, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottomGradient = bottomGradient;
    this.continueButton = continueButton;
    this.contentLayout = contentLayout;
    this.settingsImage = settingsImage;
    this.shapeStep1 = shapeStep1;
    this.shapeStep3 = shapeStep3;
    this.textStep1 = textStep1;
    this.textStep2 = textStep2;
    this.textStep3 = textStep3;
    this.textStep4 = textStep4;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIdentifiers.bottom_gradient;
      ImageView bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_continue;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_settings;
      ImageView settingsImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_step_1;
      ShapeableImageView shapeStep1 = ViewBindings.findChildViewById(rootView, id);
      if (shapeStep1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_step_3;
      ShapeableImageView shapeStep3 = ViewBindings.findChildViewById(rootView, id);
      if (shapeStep3 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_step_1;
      TextView textStep1 = ViewBindings.findChildViewById(rootView, id);
      if (textStep1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_step_2;
      TextView textStep2 = ViewBindings.findChildViewById(rootView, id);
      if (textStep2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_step_3;
      TextView textStep3 = ViewBindings.findChildViewById(rootView, id);
      if (textStep3 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_step_4;
      TextView textStep4 = ViewBindings.findChildViewById(rootView, id);
      if (textStep4 == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new StepsBinding((FrameLayout) rootView, bottomGradient, continueButton, contentLayout,
          settingsImage, shapeStep1, shapeStep3, textStep1, textStep2, textStep3, textStep4,
          toolbar);
    }
    // A layout without shape_step_3 passes the first five lookups and breaks at the sixth, so the
    // message names shape_step_3 even if later text views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
