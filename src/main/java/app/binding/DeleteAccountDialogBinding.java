/*
 * Wraps a delete-account dialog layout in typed references to its ten required child views: the
 * buttons, images, Lottie loader and title texts. Callers then need no repeated lookups. The
 * inflate overloads build the view tree and hand it to bind, which resolves every child in a fixed
 * order and is the only place an instance is created. Binding fails fast: the first absent child
 * stops construction with an exception naming its ID, so a returned object has every field
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class DeleteAccountDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final ShapeableImageView imageBg;

  @NonNull
  public final View imageBgLoading;

  @NonNull
  public final ImageView imageBorder;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private DeleteAccountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpace, @NonNull MaterialButton buttonCancel,
      @NonNull MaterialButton buttonDelete, @NonNull ShapeableImageView imageAvatar,
      @NonNull ShapeableImageView imageBg, @NonNull View imageBgLoading,
      @NonNull ImageView imageBorder, @NonNull LottieAnimationView lottieLoading,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.buttonCancel = buttonCancel;
    this.buttonDelete = buttonDelete;
    this.imageAvatar = imageAvatar;
    this.imageBg = imageBg;
    this.imageBgLoading = imageBgLoading;
    this.imageBorder = imageBorder;
    this.lottieLoading = lottieLoading;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent.
    // It still returns the layout's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(LayoutIds.delete_account_dialog, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true, parent must not
    // be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, and a break jumps past the return to
    // the throw below, so id then holds the first missing view's ID. For example, if bottom_space
    // and button_cancel are found but button_delete is not, the block exits at the third check and
    // the message names button_delete. Later views are never looked up.
    missingId: {
      id = ViewIdentifiers.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_delete;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_avatar;
      ShapeableImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_bg;
      ShapeableImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_bg_loading;
      View imageBgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageBgLoading == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_border;
      ImageView imageBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageBorder == null) {
        break missingId;
      }

      id = ViewIdentifiers.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout, so any other root type fails
      // here with ClassCastException after all children were found.
      return new DeleteAccountDialogBinding((ConstraintLayout) rootView, bottomSpace, buttonCancel,
          buttonDelete, imageAvatar, imageBg, imageBgLoading, imageBorder, lottieLoading,
          textSubtitle, textTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
