/*
 * Binds a selection screen rooted at a ConstraintLayout with four OptionTwoIconsView cards and two
 * text views. bind finds the six children by id in a fixed order and passes them to the private
 * constructor. The first absent id stops the search and is reported in a NullPointerException with
 * its resource name. The fields are final and public, so after bind returns they give direct typed
 * access with no further lookups.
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

public final class SkinTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The four cards share one type, so each field is tied to its card only by id. Swapping two card
   * ids in the layout would still bind without error, with each field attached to the other card.
   */
  @NonNull
  public final OptionTwoIconsView cardCombination;

  @NonNull
  public final OptionTwoIconsView cardDry;

  @NonNull
  public final OptionTwoIconsView cardNormal;

  @NonNull
  public final OptionTwoIconsView cardOily;

  @NonNull
  public final TextView textNotKnow;

  @NonNull
  public final TextView textTitle;

  private SkinTypeSelectionBinding(@NonNull ConstraintLayout root,
      @NonNull OptionTwoIconsView cardCombination, @NonNull OptionTwoIconsView cardDry,
      @NonNull OptionTwoIconsView cardNormal, @NonNull OptionTwoIconsView cardOily,
      @NonNull TextView textNotKnow, @NonNull TextView textTitle) {
    this.root = root;
    this.cardCombination = cardCombination;
    this.cardDry = cardDry;
    this.cardNormal = cardNormal;
    this.cardOily = cardOily;
    this.textNotKnow = textNotKnow;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkinTypeSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tried in the order card_combination, card_dry, card_normal, card_oily, then the two
    // texts. When several are absent, the message names the earliest one in this order.
    missingId: {
      id = ViewIdentifiers.card_combination;
      OptionTwoIconsView cardCombination = ViewBindings.findChildViewById(rootView, id);
      if (cardCombination == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_dry;
      OptionTwoIconsView cardDry = ViewBindings.findChildViewById(rootView, id);
      if (cardDry == null) {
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

      id = ViewIdentifiers.text_not_know;
      TextView textNotKnow = ViewBindings.findChildViewById(rootView, id);
      if (textNotKnow == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows all lookups, so a root of another type passes every
      // check and fails only here with ClassCastException.
      return new SkinTypeSelectionBinding((ConstraintLayout) rootView, cardCombination, cardDry,
          cardNormal, cardOily, textNotKnow, textTitle);
    }
    // getResourceName yields a name such as package:id/card_dry for the message rather than the
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
