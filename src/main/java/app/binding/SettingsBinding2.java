/*
 * Binds a layout whose LinearLayout root holds a toolbar, a scroll view, a contact button and ten
 * option views, giving callers typed fields instead of repeated findViewById calls. Only bind is
 * offered, so the layout is inflated elsewhere and its root passed in. bind resolves the thirteen
 * ids in alphabetical order of their names and constructs the binding once all are present. The
 * first absent id in that order is named in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import face.yoga.skincare.common.ui.view.OptionTwoIconsView;

import app.resources5.ViewIdentifiers;

public final class SettingsBinding2 implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialButton buttonContactUs;

  /**
   * The ten OptionTwoIconsView fields are told apart only by id, so bind cannot detect two ids
   * swapped in the layout, because the types match.
   */
  @NonNull
  public final OptionTwoIconsView cardAboutUs;

  @NonNull
  public final OptionTwoIconsView cardAmbassador;

  @NonNull
  public final OptionTwoIconsView cardChangeLanguage;

  @NonNull
  public final OptionTwoIconsView cardDeleteProfile;

  @NonNull
  public final OptionTwoIconsView cardEditDetails;

  @NonNull
  public final OptionTwoIconsView cardHelpCenter;

  @NonNull
  public final OptionTwoIconsView cardManageSubscription;

  @NonNull
  public final OptionTwoIconsView cardProfileDetails;

  @NonNull
  public final OptionTwoIconsView cardRedeemPromocode;

  @NonNull
  public final OptionTwoIconsView cardReminders;

  /**
   * Found by id under the root like the cards; bind does not check whether the cards sit inside
   * this scroll view.
   */
  @NonNull
  public final ScrollView scroll;

  /**
   * Looked up last, so a missing toolbar is reported only after every other id has passed.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private SettingsBinding2(@NonNull LinearLayout root, @NonNull MaterialButton buttonContactUs,
      @NonNull OptionTwoIconsView cardAboutUs, @NonNull OptionTwoIconsView cardAmbassador,
      @NonNull OptionTwoIconsView cardChangeLanguage,
      @NonNull OptionTwoIconsView cardDeleteProfile, @NonNull OptionTwoIconsView cardEditDetails,
      @NonNull OptionTwoIconsView cardHelpCenter, @NonNull OptionTwoIconsView cardManageSubscription,
      @NonNull OptionTwoIconsView cardProfileDetails,
      @NonNull OptionTwoIconsView cardRedeemPromocode, @NonNull OptionTwoIconsView cardReminders,
      @NonNull ScrollView scroll, @NonNull MaterialToolbar toolbar) {
    // Fields are assigned straight from bind's checked lookups, and the private constructor makes
    // bind the only way to get an instance.
    this.root = root;
    this.buttonContactUs = buttonContactUs;
    this.cardAboutUs = cardAboutUs;
    this.cardAmbassador = cardAmbassador;
    this.cardChangeLanguage = cardChangeLanguage;
    this.cardDeleteProfile = cardDeleteProfile;
    this.cardEditDetails = cardEditDetails;
    this.cardHelpCenter = cardHelpCenter;
    this.cardManageSubscription = cardManageSubscription;
    this.cardProfileDetails = cardProfileDetails;
    this.cardRedeemPromocode = cardRedeemPromocode;
    this.cardReminders = cardReminders;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Requires rootView to be a LinearLayout with all thirteen ids present below it; otherwise it
   * throws rather than returning a partial binding.
   */
  @NonNull
  public static SettingsBinding2 bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    missingId: {
      // Checked first, so if every child is missing the message names button_contact_us.
      id = ViewIdentifiers.button_contact_us;
      MaterialButton buttonContactUs = ViewBindings.findChildViewById(rootView, id);
      if (buttonContactUs == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_about_us;
      OptionTwoIconsView cardAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (cardAboutUs == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_ambassador;
      OptionTwoIconsView cardAmbassador = ViewBindings.findChildViewById(rootView, id);
      if (cardAmbassador == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_change_language;
      OptionTwoIconsView cardChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cardChangeLanguage == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_delete_profile;
      OptionTwoIconsView cardDeleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardDeleteProfile == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_edit_details;
      OptionTwoIconsView cardEditDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardEditDetails == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_help_center;
      OptionTwoIconsView cardHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (cardHelpCenter == null) {
        break missingId;
      }

      // For example, a layout without card_manage_subscription gets through the first seven
      // lookups, breaks here with id set to that entry, and the later five are never looked up.
      id = ViewIdentifiers.card_manage_subscription;
      OptionTwoIconsView cardManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cardManageSubscription == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_profile_details;
      OptionTwoIconsView cardProfileDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardProfileDetails == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_redeem_promocode;
      OptionTwoIconsView cardRedeemPromocode = ViewBindings.findChildViewById(rootView, id);
      if (cardRedeemPromocode == null) {
        break missingId;
      }

      id = ViewIdentifiers.card_reminders;
      OptionTwoIconsView cardReminders = ViewBindings.findChildViewById(rootView, id);
      if (cardReminders == null) {
        break missingId;
      }

      id = ViewIdentifiers.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = ViewIdentifiers.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All thirteen views are non-null here, and the LinearLayout cast is the last point that can
      // fail.
      return new SettingsBinding2((LinearLayout) rootView, buttonContactUs, cardAboutUs,
          cardAmbassador, cardChangeLanguage, cardDeleteProfile, cardEditDetails, cardHelpCenter,
          cardManageSubscription, cardProfileDetails, cardRedeemPromocode, cardReminders, scroll,
          toolbar);
    }
    // getResourceName turns the numeric id into package:type/entry text so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
