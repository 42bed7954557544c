/*
 * Holds typed references to the five required child views of a screen whose root is a
 * ConstraintLayout, so callers read fields instead of repeating id lookups. The constructor is
 * private, so bind is the only way to get an instance: it resolves each id beneath an already
 * inflated root and passes the views and the cast root to the constructor. No inflate method is
 * offered, so the layout must be inflated before bind is called.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.resources5.ViewIdentifiers;

public final class DoneScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final ImageView imageDone;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private DoneScreenBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton buttonOk, @NonNull final ImageView imageDone,
      @NonNull final TextView textSubtitle, @NonNull final TextView textTitle,
      @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imageDone = imageDone;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoneScreenBinding bind(@NonNull final View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ViewIdentifiers.button_ok;
      final MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_done;
      final ImageView imageDone = ViewBindings.findChildViewById(rootView, id);
      if (imageDone == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      final TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      final TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar;
      final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new DoneScreenBinding((ConstraintLayout) rootView, buttonOk, imageDone, textSubtitle, textTitle, toolbar);
    }
    // Reached only through a break, so id holds the first absent view's id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
