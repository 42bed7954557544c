/*
 * Binds a choice screen with three OptionTwoIconsView options, two texts and an included top
 * section whose own views are wrapped by a nested GoalTextBinding. bind looks up each child of an
 * already inflated ConstraintLayout root in a fixed order, stops at the first missing ID and
 * throws, naming it. When all are found, it builds the nested binding and then this one.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import face.yoga.skincare.common.ui.view.OptionTwoIconsView;

import app.resources5.ViewIdentifiers;

public final class CardChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final OptionTwoIconsView card5To15;

  @NonNull
  public final OptionTwoIconsView cardLess5;

  @NonNull
  public final OptionTwoIconsView cardMore15;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * A nested binding rather than a view; the top section's children are reached through its
   * fields, not through this class.
   */
  @NonNull
  public final GoalTextBinding topPart;

  private CardChoiceBinding(@NonNull ConstraintLayout root,
      @NonNull OptionTwoIconsView card5To15, @NonNull OptionTwoIconsView cardLess5,
      @NonNull OptionTwoIconsView cardMore15, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull GoalTextBinding topPart) {
    this.root = root;
    this.card5To15 = card5To15;
    this.cardLess5 = cardLess5;
    this.cardMore15 = cardMore15;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.topPart = topPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three option cards are all OptionTwoIconsView, so mixing up their IDs or constructor
      // positions would compile yet bind the wrong option to a field.
      id = ViewIdentifiers.card_5_15;
      OptionTwoIconsView card5To15 = ViewBindings.findChildViewById(rootView, id);
      if (card5To15 == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_less_5;
      OptionTwoIconsView cardLess5 = ViewBindings.findChildViewById(rootView, id);
      if (cardLess5 == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_more_15;
      OptionTwoIconsView cardMore15 = ViewBindings.findChildViewById(rootView, id);
      if (cardMore15 == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.top_part;
      // Found as a plain View because only its ID is checked here; its type and contents are left
      // to GoalTextBinding.bind.
      View topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }
      // Runs only after the top view is found, so a missing include is reported under top_part by
      // this method before the nested binding is tried.
      GoalTextBinding binding_topPart = GoalTextBinding.bind(topPart);

      // Receives the nested binding, not the raw top view, so callers never bind the top section a
      // second time themselves.
      return new CardChoiceBinding((ConstraintLayout) rootView, card5To15, cardLess5, cardMore15,
          subtitleText, titleText, binding_topPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
