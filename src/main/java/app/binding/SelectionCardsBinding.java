/*
 * Collects the views of a selection screen: four OptionTwoIconsView cards, a picker card, texts,
 * images, a continue button and an included top section. bind looks up fifteen ids in order,
 * builds a YourGoalBinding2 from the view under top_part, and throws a NullPointerException naming
 * the first id it cannot find. Two fields differ from their ids: barrier is read from
 * barrier_cards and continueButton from button_continue, so searching the layout by field name
 * will not find them. Only bind exists, so the view tree must be inflated elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import face.yoga.skincare.common.ui.view.OptionTwoIconsView;

import app.resources5.ViewIdentifiers;

public final class SelectionCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Read from the id barrier_cards. Barrier is a ConstraintLayout helper, but it must still exist
   * as a view with that id.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Read from button_continue, not continue_button.
   */
  @NonNull
  public final MaterialButton continueButton;

  /**
   * Each of the four option cards must be an OptionTwoIconsView or a subclass for its typed lookup
   * to succeed.
   */
  @NonNull
  public final OptionTwoIconsView cardAfternoon;

  @NonNull
  public final OptionTwoIconsView cardBeforeSleep;

  @NonNull
  public final OptionTwoIconsView cardBreakfast;

  @NonNull
  public final MaterialCardView cardPicker;

  @NonNull
  public final OptionTwoIconsView cardWalkingUp;

  @NonNull
  public final ImageView imageIconDown;

  @NonNull
  public final TextView textMaybe;

  @NonNull
  public final TextView textPerfect;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final YourGoalBinding2 topPart;

  /**
   * Typed as ImageView, so the view under view_background must be one or a subclass of it.
   */
  @NonNull
  public final ImageView viewBackground;

  /**
   * Private, so every instance comes from bind with all fifteen references already found.
   */
  private SelectionCardsBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull MaterialButton continueButton, @NonNull OptionTwoIconsView cardAfternoon,
      @NonNull OptionTwoIconsView cardBeforeSleep, @NonNull OptionTwoIconsView cardBreakfast,
      @NonNull MaterialCardView cardPicker, @NonNull OptionTwoIconsView cardWalkingUp,
      @NonNull ImageView imageIconDown, @NonNull TextView textMaybe, @NonNull TextView textPerfect,
      @NonNull TextView textSubtitle, @NonNull TextView textTime, @NonNull TextView textTitle,
      @NonNull YourGoalBinding2 topPart, @NonNull ImageView viewBackground) {
    this.root = root;
    this.barrier = barrier;
    this.continueButton = continueButton;
    this.cardAfternoon = cardAfternoon;
    this.cardBeforeSleep = cardBeforeSleep;
    this.cardBreakfast = cardBreakfast;
    this.cardPicker = cardPicker;
    this.cardWalkingUp = cardWalkingUp;
    this.imageIconDown = imageIconDown;
    this.textMaybe = textMaybe;
    this.textPerfect = textPerfect;
    this.textSubtitle = textSubtitle;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.topPart = topPart;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectionCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First in the order, so a tree with none of these views reports barrier_cards.
      id = ViewIdentifiers.barrier_cards;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIdentifiers.button_continue;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_afternoon;
      OptionTwoIconsView cardAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (cardAfternoon == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_before_sleep;
      OptionTwoIconsView cardBeforeSleep = ViewBindings.findChildViewById(rootView, id);
      if (cardBeforeSleep == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_breakfast;
      OptionTwoIconsView cardBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (cardBreakfast == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_picker;
      MaterialCardView cardPicker = ViewBindings.findChildViewById(rootView, id);
      if (cardPicker == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_walking_up;
      OptionTwoIconsView cardWalkingUp = ViewBindings.findChildViewById(rootView, id);
      if (cardWalkingUp == null) {
        break missingId;
      }

      id = ViewIdentifiers.image_icon_down;
      ImageView imageIconDown = ViewBindings.findChildViewById(rootView, id);
      if (imageIconDown == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_maybe;
      TextView textMaybe = ViewBindings.findChildViewById(rootView, id);
      if (textMaybe == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_perfect;
      TextView textPerfect = ViewBindings.findChildViewById(rootView, id);
      if (textPerfect == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.top_part;
      // Only presence is checked here; YourGoalBinding2.bind below resolves the views inside this
      // included part.
      View topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }
      // Runs before view_background is searched, so whatever it throws reaches the caller ahead of
      // any report that view_background is missing.
      YourGoalBinding2 binding_topPart = YourGoalBinding2.bind(topPart);

      id = ViewIdentifiers.view_background;
      ImageView viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only once all fifteen ids have resolved; the cast of the root to ConstraintLayout
      // comes last.
      return new SelectionCardsBinding((ConstraintLayout) rootView, barrier, continueButton,
          cardAfternoon, cardBeforeSleep, cardBreakfast, cardPicker, cardWalkingUp, imageIconDown,
          textMaybe, textPerfect, textSubtitle, textTime, textTitle, binding_topPart,
          viewBackground);
    }
    // For example, with card_breakfast missing, the first four lookups succeed, id holds
    // card_breakfast, and the message ends in :id/card_breakfast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
