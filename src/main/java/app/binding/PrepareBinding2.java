/*
 * Gives typed access to the eleven views of a prepare screen: a background view, four option
 * cards, a group, a linear progress indicator and four text views. There is no inflate method, so
 * the caller supplies a root that is already inflated. bind searches for each child by id in a
 * fixed order. It returns a binding holding all eleven references, or throws naming the first id
 * that had no view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import face.yoga.skincare.common.ui.view.OptionTwoIconsView;
import app.resources5.ViewIdentifiers;

public final class PrepareBinding2 implements ViewBinding {
  /**
   * Root of the tree. bind casts the given view to ConstraintLayout only after the lookups
   * succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View backgroundPrepare;

  /**
   * Each of the four cards must be an OptionTwoIconsView or a subclass of it; a view of another
   * class under the same id fails the lookup's cast with ClassCastException.
   */
  @NonNull
  public final OptionTwoIconsView cardNormal;

  @NonNull
  public final OptionTwoIconsView cardOily;

  @NonNull
  public final OptionTwoIconsView cardPimples;

  @NonNull
  public final OptionTwoIconsView cardPuffiness;

  /**
   * A ConstraintLayout helper whose visibility is applied to the views it references.
   */
  @NonNull
  public final Group groupPrepare;

  @NonNull
  public final LinearProgressIndicator progressPrepare;

  @NonNull
  public final TextView textPrepare;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances are made only by bind once every argument has been found non-null.
   */
  private PrepareBinding2(@NonNull ConstraintLayout rootView, @NonNull View backgroundPrepare,
      @NonNull OptionTwoIconsView cardNormal, @NonNull OptionTwoIconsView cardOily,
      @NonNull OptionTwoIconsView cardPimples, @NonNull OptionTwoIconsView cardPuffiness,
      @NonNull Group groupPrepare, @NonNull LinearProgressIndicator progressPrepare,
      @NonNull TextView textPrepare, @NonNull TextView textQuestion, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.backgroundPrepare = backgroundPrepare;
    this.cardNormal = cardNormal;
    this.cardOily = cardOily;
    this.cardPimples = cardPimples;
    this.cardPuffiness = cardPuffiness;
    this.groupPrepare = groupPrepare;
    this.progressPrepare = progressPrepare;
    this.textPrepare = textPrepare;
    this.textQuestion = textQuestion;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepareBinding2 bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after an early break it still identifies the missing
    // view.
    int id;
    // A failed lookup breaks out of this block to the error path. The return inside runs only when
    // all eleven views exist.
    missingId: {
      id = ViewIdentifiers.background_prepare;
      View backgroundPrepare = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPrepare == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_normal;
      OptionTwoIconsView cardNormal = ViewBindings.findChildViewById(rootView, id);
      if (cardNormal == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_oily;
      OptionTwoIconsView cardOily = ViewBindings.findChildViewById(rootView, id);
      if (cardOily == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_pimples;
      OptionTwoIconsView cardPimples = ViewBindings.findChildViewById(rootView, id);
      if (cardPimples == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_puffiness;
      OptionTwoIconsView cardPuffiness = ViewBindings.findChildViewById(rootView, id);
      if (cardPuffiness == null) {
        break missingId;
      }

      id = ViewIdentifiers.group_prepare;
      Group groupPrepare = ViewBindings.findChildViewById(rootView, id);
      if (groupPrepare == null) {
        break missingId;
      }

      id = ViewIdentifiers.progress_prepare;
      LinearProgressIndicator progressPrepare = ViewBindings.findChildViewById(rootView, id);
      if (progressPrepare == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_prepare;
      TextView textPrepare = ViewBindings.findChildViewById(rootView, id);
      if (textPrepare == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_question;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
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

      // Every argument is non-null by now, matching the @NonNull fields.
      return new PrepareBinding2((ConstraintLayout) rootView, backgroundPrepare, cardNormal,
          cardOily, cardPimples, cardPuffiness, groupPrepare, progressPrepare, textPrepare,
          textQuestion, textSubtitle, textTitle);
    }
    // Resolves the id to its full resource name for the message. For example, if card_oily is
    // absent, only the two lookups before it succeed and the message names card_oily.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
