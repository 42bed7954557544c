/*
 * Gives typed access to a rating screen layout rooted in a ConstraintLayout: a submit button, a
 * message field with its input layout and backing shape, five star images in a container, and
 * hint, skip and title texts. Two inflate overloads lead to one path. The short form forwards with
 * no parent and no attachment, the long form inflates LayoutIds.rate_us_fragment and optionally
 * adds the view to the parent, and both end in bind. bind checks thirteen child ids in a fixed
 * order and constructs the binding only if all are present, so callers get either a fully set
 * binding or an exception naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.LayoutIds;
import app.resources5.ViewIdentifiers;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RateUsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final TextInputEditText messageInput;

  @NonNull
  public final TextInputLayout messageInputLayout;

  @NonNull
  public final ShapeableImageView shapeMessage;

  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star2;

  @NonNull
  public final AppCompatImageView star3;

  @NonNull
  public final AppCompatImageView star4;

  @NonNull
  public final AppCompatImageView star5;

  @NonNull
  public final LinearLayoutCompat starsContainer;

  @NonNull
  public final TextView textMessageHint;

  @NonNull
  public final TextView textSkip;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind reaches it only after every
   * argument has been checked for null.
   */
  private RateUsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSubmit, @NonNull TextInputEditText messageInput,
      @NonNull TextInputLayout messageInputLayout, @NonNull ShapeableImageView shapeMessage,
      @NonNull AppCompatImageView star1, @NonNull AppCompatImageView star2,
      @NonNull AppCompatImageView star3, @NonNull AppCompatImageView star4,
      @NonNull AppCompatImageView star5, @NonNull LinearLayoutCompat starsContainer,
      @NonNull TextView textMessageHint, @NonNull TextView textSkip, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.messageInput = messageInput;
    this.messageInputLayout = messageInputLayout;
    this.shapeMessage = shapeMessage;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starsContainer = starsContainer;
    this.textMessageHint = textMessageHint;
    this.textSkip = textSkip;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to be resolved against;
    // attachToParent is false, so no parent is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent, which is the view bind must receive.
    View root = inflater.inflate(LayoutIds.rate_us_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsFragmentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = ViewIdentifiers.button_submit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // The message field and its TextInputLayout are looked up separately, each by its own id,
      // and either one missing stops the binding.
      id = ViewIdentifiers.message_input;
      TextInputEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = ViewIdentifiers.message_input_layout;
      TextInputLayout messageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInputLayout == null) {
        break missingId;
      }

      id = ViewIdentifiers.shape_message;
      ShapeableImageView shapeMessage = ViewBindings.findChildViewById(rootView, id);
      if (shapeMessage == null) {
        break missingId;
      }

      // Each star needs its own id; if star_3 is absent, the lookups of star_4, star_5 and every
      // later id are skipped and star_3 is reported.
      id = ViewIdentifiers.star_1;
      AppCompatImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = ViewIdentifiers.star_2;
      AppCompatImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = ViewIdentifiers.star_3;
      AppCompatImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = ViewIdentifiers.star_4;
      AppCompatImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = ViewIdentifiers.star_5;
      AppCompatImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = ViewIdentifiers.stars_container;
      LinearLayoutCompat starsContainer = ViewBindings.findChildViewById(rootView, id);
      if (starsContainer == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_message_hint;
      TextView textMessageHint = ViewBindings.findChildViewById(rootView, id);
      if (textMessageHint == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_skip;
      TextView textSkip = ViewBindings.findChildViewById(rootView, id);
      if (textSkip == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout and throws
      // ClassCastException otherwise, even after all thirteen lookups succeeded.
      return new RateUsFragmentBinding((ConstraintLayout) rootView, buttonSubmit, messageInput,
          messageInputLayout, shapeMessage, star1, star2, star3, star4, star5, starsContainer,
          textMessageHint, textSkip, textTitle);
    }
    // getResourceName turns the stored id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
