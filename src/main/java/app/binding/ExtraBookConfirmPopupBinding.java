/*
 * Gives typed access to the views of the popup layout that this class inflates: a get-book button,
 * cancel and confirm images, a Lottie loading animation, a loading overlay view and five text
 * views. inflate builds the view tree from the layout resource and passes its root to bind. bind
 * looks up each of the ten children by id in a fixed order. It returns a binding only when every
 * lookup succeeds; otherwise it throws and names the first id it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

public final class ExtraBookConfirmPopupBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the given root to ConstraintLayout only after all lookups
   * succeed, so a root of another type fails at that point with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton getBookButton;

  @NonNull
  public final ShapeableImageView imageCancel;

  @NonNull
  public final ImageView imageConfirm;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewLoading;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ExtraBookConfirmPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton getBookButton, @NonNull ShapeableImageView imageCancel,
      @NonNull ImageView imageConfirm, @NonNull LottieAnimationView lottieLoading,
      @NonNull TextView textDescription, @NonNull TextView textPrivacy,
      @NonNull TextView textSubtitle, @NonNull TextView textTerms, @NonNull TextView textTitle,
      @NonNull View viewLoading) {
    this.rootView = rootView;
    this.getBookButton = getBookButton;
    this.imageCancel = imageCancel;
    this.imageConfirm = imageConfirm;
    this.lottieLoading = lottieLoading;
    this.textDescription = textDescription;
    this.textPrivacy = textPrivacy;
    this.textSubtitle = textSubtitle;
    this.textTerms = textTerms;
    this.textTitle = textTitle;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraBookConfirmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is not attached
    // anywhere; the caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraBookConfirmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent, if any, only
    // supplies the root's layout params, and the view is then added by hand. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.extra_book_confirm_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraBookConfirmPopupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a lookup breaks out it still identifies the
    // missing view for the error message.
    int id;
    // Each failed lookup breaks out of this block to the error path below. The return inside is
    // reached only when all ten views were found.
    missingId: {
      id = ViewIdentifiers.button_get_book;
      // Returns null when no view under rootView carries this id. The generic result is cast to
      // the declared type, so a view of the wrong class fails here with ClassCastException.
      MaterialButton getBookButton = ViewBindings.findChildViewById(rootView, id);
      if (getBookButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_cancel;
      ShapeableImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_confirm;
      ImageView imageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imageConfirm == null) {
        break missingId;
      }

      id = ViewIdentifiers.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_privacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_terms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      return new ExtraBookConfirmPopupBinding((ConstraintLayout) rootView, getBookButton,
          imageCancel, imageConfirm, lottieLoading, textDescription, textPrivacy, textSubtitle,
          textTerms, textTitle, viewLoading);
    }
    // Turns the numeric id into its full resource name for the message. For example, if only
    // text_privacy is absent, the first five lookups pass, id still holds text_privacy's id, and
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
