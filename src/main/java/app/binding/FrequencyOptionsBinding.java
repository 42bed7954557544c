/*
 * Binds a frequency options screen made of four option cards, a title, a subtitle and a nested
 * section bound through YourGoalBinding. bind checks each child id in order and breaks to a single
 * throw that reports the first missing id by resource name. When all seven are found, it builds
 * the nested binding and then this instance from the found views and the cast root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.ViewIdentifiers;

import face.yoga.skincare.common.ui.view.OptionTwoIconsView;

public final class FrequencyOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OptionTwoIconsView cardEveryday;

  @NonNull
  public final OptionTwoIconsView cardNotMakeup;

  @NonNull
  public final OptionTwoIconsView cardRarely;

  @NonNull
  public final OptionTwoIconsView cardSeveralTimes;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Binding for the nested section found at ViewIdentifiers.top_part, not the view itself; that
   * section's own children are reached through it.
   */
  @NonNull
  public final YourGoalBinding topPart;

  private FrequencyOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptionTwoIconsView cardEveryday, @NonNull OptionTwoIconsView cardNotMakeup,
      @NonNull OptionTwoIconsView cardRarely, @NonNull OptionTwoIconsView cardSeveralTimes,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle, @NonNull YourGoalBinding topPart) {
    this.rootView = rootView;
    this.cardEveryday = cardEveryday;
    this.cardNotMakeup = cardNotMakeup;
    this.cardRarely = cardRarely;
    this.cardSeveralTimes = cardSeveralTimes;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.topPart = topPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException for the first of the seven ids that is absent; any exception
   * thrown by YourGoalBinding.bind also leaves this method.
   */
  @NonNull
  public static FrequencyOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.card_everyday;
      OptionTwoIconsView cardEveryday = ViewBindings.findChildViewById(rootView, id);
      if (cardEveryday == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_not_makeup;
      OptionTwoIconsView cardNotMakeup = ViewBindings.findChildViewById(rootView, id);
      if (cardNotMakeup == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_rarely;
      OptionTwoIconsView cardRarely = ViewBindings.findChildViewById(rootView, id);
      if (cardRarely == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_several_times;
      OptionTwoIconsView cardSeveralTimes = ViewBindings.findChildViewById(rootView, id);
      if (cardSeveralTimes == null) {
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

      // Located as a plain View because only its presence is checked here; its children are bound
      // in the next step.
      id = ViewIdentifiers.top_part;
      View topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }
      // Runs only after all seven ids of this layout have been found, so a missing id here is
      // reported before any lookup inside the nested section.
      YourGoalBinding binding_topPart = YourGoalBinding.bind(topPart);

      return new FrequencyOptionsBinding((ConstraintLayout) rootView, cardEveryday, cardNotMakeup,
          cardRarely, cardSeveralTimes, textSubtitle, textTitle, binding_topPart);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
