/*
 * Wraps a ConstraintLayout with four OptionTwoIconsView cards, three text views and a nested block
 * held as a YourGoalBinding. bind resolves the eight direct children, then hands the top_part view
 * to YourGoalBinding.bind, so callers reach that block's views through topPart. There is no
 * inflate method, so the view must already exist when bind is called.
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

/**
 * <p>Binds the following views in the layout</p>
 * <p>{@link app.resources5.ViewIdentifiers#card_combination}</p>
 * <p>{@link app.resources5.ViewIdentifiers#card_dry}</p>
 * <p>{@link app.resources5.ViewIdentifiers#card_normal}</p>
 * <p>{@link app.resources5.ViewIdentifiers#card_oily}</p>
 * <p>{@link app.resources5.ViewIdentifiers#text_discover}</p>
 * <p>{@link app.resources5.ViewIdentifiers#text_subtitle}</p>
 * <p>{@link app.resources5.ViewIdentifiers#text_title}</p>
 * <p>{@link app.resources5.ViewIdentifiers#top_part}</p>
 */
public final class SkinTypeOptionsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final OptionTwoIconsView cardCombination;

  @NonNull
  public final OptionTwoIconsView cardDry;

  @NonNull
  public final OptionTwoIconsView cardNormal;

  @NonNull
  public final OptionTwoIconsView cardOily;

  /**
   * Bound from the id text_discover.
   */
  @NonNull
  public final TextView discover;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Holds a binding object rather than a view, built from the top_part child during bind.
   */
  @NonNull
  public final YourGoalBinding topPart;

  private SkinTypeOptionsBinding(@NonNull ConstraintLayout root,
      @NonNull OptionTwoIconsView cardCombination, @NonNull OptionTwoIconsView cardDry,
      @NonNull OptionTwoIconsView cardNormal, @NonNull OptionTwoIconsView cardOily,
      @NonNull TextView discover, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull YourGoalBinding topPart) {
    this.root = root;
    this.cardCombination = cardCombination;
    this.cardDry = cardDry;
    this.cardNormal = cardNormal;
    this.cardOily = cardOily;
    this.discover = discover;
    this.subtitle = subtitle;
    this.title = title;
    this.topPart = topPart;
  }

  /**
   * Looks up card_combination, card_dry, card_normal, card_oily, text_discover, text_subtitle,
   * text_title and top_part in that order. The first one not found is the only one named in the
   * exception. A child of the wrong class throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static SkinTypeOptionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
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

      id = ViewIdentifiers.text_discover;
      TextView discover = ViewBindings.findChildViewById(rootView, id);
      if (discover == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIdentifiers.text_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIdentifiers.top_part;
      // Fetched as plain View, so any class carrying top_part passes this check. Typed handling is
      // left to the nested bind that follows.
      View topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }
      // Runs only after top_part is found and outside the missing-id path, so anything this nested
      // bind throws propagates unchanged and is never reported through the message below.
      YourGoalBinding binding_topPart = YourGoalBinding.bind(topPart);

      // Requires the root to be a ConstraintLayout; stores the nested binding, not the raw
      // top_part view.
      return new SkinTypeOptionsBinding((ConstraintLayout) rootView, cardCombination, cardDry,
          cardNormal, cardOily, discover, subtitle, title, binding_topPart);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
