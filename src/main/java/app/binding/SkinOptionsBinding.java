/*
 * Binds a ConstraintLayout root to ten named children: buttons, a title, a background image, and
 * one nested binding for an included subtree. bind looks up each child by id in name order and
 * throws on the first one that is absent. For top_part it wraps the view it found in
 * GoalTextBinding rather than storing the view itself. Callers pass an already inflated root to
 * bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources5.ViewIdentifiers;

public final class SkinOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialButton optionFreshLook;

  @NonNull
  public final MaterialButton optionLiftCheek;

  @NonNull
  public final MaterialButton optionNone;

  @NonNull
  public final MaterialButton optionRemoveBlemishes;

  @NonNull
  public final MaterialButton optionRemovePuffiness;

  @NonNull
  public final MaterialButton optionSculptFace;

  @NonNull
  public final TextView textTitle;

  /**
   * A nested binding, not a view: bind wraps the child found at top_part with
   * GoalTextBinding.bind, and that binding gives access to the subtree.
   */
  @NonNull
  public final GoalTextBinding topPart;

  @NonNull
  public final ImageView viewBackground;

  /**
   * Private; bind passes topPart already wrapped, so this constructor never sees the raw view.
   */
  private SkinOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContinue, @NonNull MaterialButton optionFreshLook,
      @NonNull MaterialButton optionLiftCheek, @NonNull MaterialButton optionNone,
      @NonNull MaterialButton optionRemoveBlemishes, @NonNull MaterialButton optionRemovePuffiness,
      @NonNull MaterialButton optionSculptFace, @NonNull TextView textTitle,
      @NonNull GoalTextBinding topPart, @NonNull ImageView viewBackground) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.optionFreshLook = optionFreshLook;
    this.optionLiftCheek = optionLiftCheek;
    this.optionNone = optionNone;
    this.optionRemoveBlemishes = optionRemoveBlemishes;
    this.optionRemovePuffiness = optionRemovePuffiness;
    this.optionSculptFace = optionSculptFace;
    this.textTitle = textTitle;
    this.topPart = topPart;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinOptionsBinding bind(@NonNull View view) {
      int id;
      // id is reassigned before every lookup, so when a break fires it holds the id that was not
      // found.
      missingId: {
          id = ViewIdentifiers.button_continue;
          MaterialButton buttonContinue = ViewBindings.findChildViewById(view, id);
          if (buttonContinue == null) {
              break missingId;
          }

          id = ViewIdentifiers.option_fresh_look;
          MaterialButton optionFreshLook = ViewBindings.findChildViewById(view, id);
          if (optionFreshLook == null) {
              break missingId;
          }

          id = ViewIdentifiers.option_lift_cheek;
          MaterialButton optionLiftCheek = ViewBindings.findChildViewById(view, id);
          if (optionLiftCheek == null) {
              break missingId;
          }

          id = ViewIdentifiers.option_none;
          MaterialButton optionNone = ViewBindings.findChildViewById(view, id);
          if (optionNone == null) {
              break missingId;
          }

          id = ViewIdentifiers.option_remove_blemishes;
          MaterialButton optionRemoveBlemishes = ViewBindings.findChildViewById(view, id);
          if (optionRemoveBlemishes == null) {
              break missingId;
          }

          id = ViewIdentifiers.option_remove_puffiness;
          MaterialButton optionRemovePuffiness = ViewBindings.findChildViewById(view, id);
          if (optionRemovePuffiness == null) {
              break missingId;
          }

          id = ViewIdentifiers.option_sculpt_face;
          MaterialButton optionSculptFace = ViewBindings.findChildViewById(view, id);
          if (optionSculptFace == null) {
              break missingId;
          }

          id = ViewIdentifiers.text_title;
          TextView textTitle = ViewBindings.findChildViewById(view, id);
          if (textTitle == null) {
              break missingId;
          }

          id = ViewIdentifiers.top_part;
          // Looked up as a plain View, because only the nested GoalTextBinding needs the subtree's
          // specific types.
          View topPartView = ViewBindings.findChildViewById(view, id);
          if (topPartView == null) {
              break missingId;
          }
          // Called before view_background is checked, so if view_background is absent, the nested
          // binding built here is dropped when the break fires.
          GoalTextBinding topPart = GoalTextBinding.bind(topPartView);

          id = ViewIdentifiers.view_background;
          ImageView viewBackground = ViewBindings.findChildViewById(view, id);
          if (viewBackground == null) {
              break missingId;
          }

          // The cast requires the root itself to be a ConstraintLayout; the children above were
          // checked by id only.
          return new SkinOptionsBinding((ConstraintLayout) view, buttonContinue, optionFreshLook,
                  optionLiftCheek, optionNone, optionRemoveBlemishes, optionRemovePuffiness,
                  optionSculptFace, textTitle, topPart, viewBackground);
      }
      // Reached only by a break. For example, if option_none is missing, three lookups succeed, id
      // is set to ViewIdentifiers.option_none, and getResourceName gives the name reported in the
      // exception.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
