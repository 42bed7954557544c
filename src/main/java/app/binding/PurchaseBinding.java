/*
 * Binds a ScrollView root to the ten named views it contains, so other code can reach them through
 * final fields instead of repeated id lookups. bind checks each id in turn below the root and only
 * builds the binding once all ten are found; the first absent id stops the process with a
 * NullPointerException that names it. Two of the fields use a custom view class, and the lookup
 * does not check its type beyond the cast made when the result is assigned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import face.yoga.skincare.app.purchase.SelectablePurchaseBoxView;

import app.resources5.ViewIdentifiers;

public final class PurchaseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageStars;

  /**
   * Uses a custom view class, so the view under item_first has to be that class; any other View
   * subclass fails in bind with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final SelectablePurchaseBoxView itemFirst;

  @NonNull
  public final SelectablePurchaseBoxView itemSecond;

  @NonNull
  public final TextView textDisclaimer;

  @NonNull
  public final TextView textPolicy;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; bind is the only caller, and it passes only views that it has already found.
   */
  private PurchaseBinding(@NonNull ScrollView rootView, @NonNull MaterialButton buttonClose,
      @NonNull MaterialButton buttonContinue, @NonNull ImageView imageBg,
      @NonNull ImageView imageStars, @NonNull SelectablePurchaseBoxView itemFirst,
      @NonNull SelectablePurchaseBoxView itemSecond, @NonNull TextView textDisclaimer,
      @NonNull TextView textPolicy, @NonNull TextView textTerms, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonContinue = buttonContinue;
    this.imageBg = imageBg;
    this.imageStars = imageStars;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.textDisclaimer = textDisclaimer;
    this.textPolicy = textPolicy;
    this.textTerms = textTerms;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseBinding bind(@NonNull View view) {
      int id;
      // id keeps the most recently looked-up identifier, so the error path after the block can
      // name whichever lookup broke out.
      missingId: {
          id = ViewIdentifiers.button_close;
          MaterialButton buttonClose = ViewBindings.findChildViewById(view, id);
          if (buttonClose == null) {
              break missingId;
          }

          id = ViewIdentifiers.button_continue;
          MaterialButton buttonContinue = ViewBindings.findChildViewById(view, id);
          if (buttonContinue == null) {
              break missingId;
          }

          id = ViewIdentifiers.image_bg;
          ImageView imageBg = ViewBindings.findChildViewById(view, id);
          if (imageBg == null) {
              break missingId;
          }

          id = ViewIdentifiers.image_stars;
          ImageView imageStars = ViewBindings.findChildViewById(view, id);
          if (imageStars == null) {
              break missingId;
          }

          id = ViewIdentifiers.item_first;
          SelectablePurchaseBoxView itemFirst = ViewBindings.findChildViewById(view, id);
          if (itemFirst == null) {
              break missingId;
          }

          id = ViewIdentifiers.item_second;
          SelectablePurchaseBoxView itemSecond = ViewBindings.findChildViewById(view, id);
          if (itemSecond == null) {
              break missingId;
          }

          id = ViewIdentifiers.text_disclaimer;
          TextView textDisclaimer = ViewBindings.findChildViewById(view, id);
          if (textDisclaimer == null) {
              break missingId;
          }

          id = ViewIdentifiers.text_policy;
          TextView textPolicy = ViewBindings.findChildViewById(view, id);
          if (textPolicy == null) {
              break missingId;
          }

          id = ViewIdentifiers.text_terms;
          TextView textTerms = ViewBindings.findChildViewById(view, id);
          if (textTerms == null) {
              break missingId;
          }

          id = ViewIdentifiers.text_title;
          TextView textTitle = ViewBindings.findChildViewById(view, id);
          if (textTitle == null) {
              break missingId;
          }

          // The cast requires the root view to be a ScrollView; a different root type fails at
          // this point even if all ten children exist.
          return new PurchaseBinding((ScrollView) view, buttonClose, buttonContinue, imageBg,
              imageStars, itemFirst, itemSecond, textDisclaimer, textPolicy, textTerms, textTitle);
      }
      // Reached only by a break. For example, if text_terms is missing, eight lookups succeed, id
      // becomes ViewIdentifiers.text_terms, the break fires, and getResourceName turns that number
      // into the readable name used in the message.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
